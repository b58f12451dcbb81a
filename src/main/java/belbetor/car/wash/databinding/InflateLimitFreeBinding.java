/*
 * Wraps the inflate_limit_free layout, a LinearLayout root with twelve TextViews exposed as public
 * final fields. The inflate overloads build the tree and pass it to bind, which searches the
 * twelve IDs in order and constructs the object only if every one resolves. A missing ID makes
 * bind throw a NullPointerException naming it, and later IDs are not searched. Two fields,
 * getRecord and useRecord, come from the snake_case IDs get_record and use_record, while the rest
 * match their IDs by name.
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

public final class InflateLimitFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allInfo;

  @NonNull
  public final TextView countInfo;

  @NonNull
  public final TextView expireInfo;

  /**
   * Filled from R.id.get_record, not an ID spelled getRecord, so renaming the layout ID changes
   * the lookup in bind.
   */
  @NonNull
  public final TextView getRecord;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Filled from R.id.use_record, the last ID bind searches.
   */
  @NonNull
  public final TextView useRecord;

  /**
   * Private, so a binding exists only after bind has found all twelve children. Parameters follow
   * the lookup order in bind.
   */
  private InflateLimitFreeBinding(@NonNull LinearLayout rootView, @NonNull TextView allInfo,
      @NonNull TextView countInfo, @NonNull TextView expireInfo, @NonNull TextView getRecord,
      @NonNull TextView price, @NonNull TextView progress, @NonNull TextView show,
      @NonNull TextView statusInfo, @NonNull TextView stop, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView useRecord) {
    this.rootView = rootView;
    this.allInfo = allInfo;
    this.countInfo = countInfo;
    this.expireInfo = expireInfo;
    this.getRecord = getRecord;
    this.price = price;
    this.progress = progress;
    this.show = show;
    this.statusInfo = statusInfo;
    this.stop = stop;
    this.time = time;
    this.title = title;
    this.useRecord = useRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the addView below does it only when asked. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.inflate_limit_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLimitFreeBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits with id holding the ID that was not found. If allInfo, countInfo and
    // expireInfo resolve but get_record does not, the message names get_record and the eight IDs
    // after it are skipped.
    missingId: {
      id = R.id.allInfo;
      TextView allInfo = ViewBindings.findChildViewById(rootView, id);
      if (allInfo == null) {
        break missingId;
      }

      id = R.id.countInfo;
      TextView countInfo = ViewBindings.findChildViewById(rootView, id);
      if (countInfo == null) {
        break missingId;
      }

      id = R.id.expireInfo;
      TextView expireInfo = ViewBindings.findChildViewById(rootView, id);
      if (expireInfo == null) {
        break missingId;
      }

      // The snake_case ID is looked up here and stored in the camelCase variable getRecord.
      id = R.id.get_record;
      TextView getRecord = ViewBindings.findChildViewById(rootView, id);
      if (getRecord == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.statusInfo;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, construction below cannot fail except on the root cast.
      id = R.id.use_record;
      TextView useRecord = ViewBindings.findChildViewById(rootView, id);
      if (useRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new InflateLimitFreeBinding((LinearLayout) rootView, allInfo, countInfo, expireInfo,
          getRecord, price, progress, show, statusInfo, stop, time, title, useRecord);
    }
    // Reached only via a break. The numeric ID is turned into its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
