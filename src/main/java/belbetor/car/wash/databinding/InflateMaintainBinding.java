/*
 * Binds the inflate_maintain layout, a LinearLayout root with five TextViews, btn among them,
 * exposed as public final fields. inflate builds the tree and calls bind, which resolves the five
 * IDs in order and constructs the object only when all are present. A missing ID makes bind throw
 * with that ID's resource name.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class InflateMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView component;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView way;

  private InflateMaintainBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView component, @NonNull TextView cycle, @NonNull TextView title,
      @NonNull TextView way) {
    this.rootView = rootView;
    this.btn = btn;
    this.component = component;
    this.cycle = cycle;
    this.title = title;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the code below adds the root only on request. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.inflate_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateMaintainBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first missing ID. If btn and component resolve but cycle does not, id
    // is R.id.cycle and title and way are never searched.
    missingId: {
      id = R.id.btn;
      // btn is looked up as a TextView, so the layout must keep this ID on a TextView or a
      // subclass, otherwise the assignment throws ClassCastException.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.component;
      TextView component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        break missingId;
      }

      id = R.id.cycle;
      TextView cycle = ViewBindings.findChildViewById(rootView, id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      // Runs only when all five children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new InflateMaintainBinding((LinearLayout) rootView, btn, component, cycle, title, way);
    }
    // After a break, getResourceName converts the failed ID into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
