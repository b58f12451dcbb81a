/*
 * Binds the activity_limit_free_coupon layout to three typed fields: a LinearLayout named addWrap,
 * the included header's binding and a RecyclerView. inflate builds the view tree, and bind
 * resolves those children in that order before constructing the instance. If one is missing, bind
 * throws with the resource name of the first missing id.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityLimitFreeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWrap;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLimitFreeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addWrap, @NonNull IncludeHeaderBinding header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addWrap = addWrap;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root is returned and bound; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_limit_free_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitFreeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.addWrap;
      LinearLayout addWrap = ViewBindings.findChildViewById(rootView, id);
      if (addWrap == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View; its inner views are then bound by
      // IncludeHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLimitFreeCouponBinding((LinearLayout) rootView, addWrap, binding_header,
          recyclerView);
    }
    // For example, a missing recyclerView with addWrap and header present gives a message ending
    // in package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
