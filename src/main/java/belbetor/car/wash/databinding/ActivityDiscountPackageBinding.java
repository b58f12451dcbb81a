/*
 * Connects the six required views of the activity_discount_package layout to typed fields, one of
 * them a RecyclerView. inflate creates the root and hands it to bind. bind looks each id up
 * beneath the root in a fixed order, wraps the header in an IncludeHeaderBinding, and constructs
 * the binding only after every view is present. Any missing view ends bind with a
 * NullPointerException naming it, so no instance has a null field.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityDiscountPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWrap;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the sole caller, and its argument order must match the fields.
   */
  private ActivityDiscountPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWrap, @NonNull IncludeHeaderBinding header,
      @NonNull ImageView imgStatus, @NonNull RecyclerView recyclerView, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.addWrap = addWrap;
    this.header = header;
    this.imgStatus = imgStatus;
    this.recyclerView = recyclerView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static ActivityDiscountPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent given yields layout parameters suited to parent
    // while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.activity_discount_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.addWrap;
      LinearLayout addWrap = ViewBindings.findChildViewById(rootView, id);
      if (addWrap == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after header was found, replacing the raw view with its nested binding.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Found by id like the other views; only the RecyclerView type is checked here, and no
      // adapter or layout manager is set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout; all six lookups have passed by
      // this point.
      return new ActivityDiscountPackageBinding((LinearLayout) rootView, addWrap, binding_header,
          imgStatus, recyclerView, tvStatus, tvTime);
    }
    // id is left at the failed lookup. If tvTime alone were absent, the message would name tvTime,
    // because the five lookups before it returned views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
