/*
 * Gives typed access to the views of the activity_discount_user_recharge_setting layout: a
 * LinearLayout container, a status icon, two TextViews, a RecyclerView and the included header.
 * inflate builds the tree and passes its root to bind. bind resolves every required child by id
 * before the private constructor runs, so a partly bound instance is never returned. Only the
 * RecyclerView reference is kept here; its adapter and content are not set.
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

public final class ActivityDiscountUserRechargeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addWrap;

  /**
   * Binding of the included header rather than its raw view.
   */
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

  private ActivityDiscountUserRechargeSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDiscountUserRechargeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountUserRechargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated root, not the parent, comes back. Attaching
    // is done by hand afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_user_recharge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountUserRechargeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Checks run addWrap, header, imgStatus, recyclerView, tvStatus, tvTime; the first absent view
    // ends the search and is the one reported.
    missingId: {
      id = R.id.addWrap;
      LinearLayout addWrap = ViewBindings.findChildViewById(rootView, id);
      if (addWrap == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found by its own id as a plain View, then its inner views are bound by
      // IncludeHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDiscountUserRechargeSettingBinding((LinearLayout) rootView, addWrap,
          binding_header, imgStatus, recyclerView, tvStatus, tvTime);
    }
    // id still holds the failed lookup; for example, a missing recyclerView yields a message
    // ending in package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
