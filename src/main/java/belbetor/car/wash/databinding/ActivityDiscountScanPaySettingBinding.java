/*
 * Holds typed references to the views of the activity_discount_scan_pay_setting layout, so callers
 * need no id lookups of their own. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id and wraps the included header in its own
 * IncludeHeaderBinding. Only then does it call the private constructor, so no instance is ever
 * created with a view missing. All fields are final and set once, which ties one instance to one
 * inflated view tree.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityDiscountScanPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataWrap;

  @NonNull
  public final EditText fastCount;

  @NonNull
  public final EditText fastPrice;

  @NonNull
  public final EditText fineCount;

  @NonNull
  public final EditText finePrice;

  /**
   * Holds the binding of the included header layout rather than its root view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ActivityDiscountScanPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataWrap, @NonNull EditText fastCount, @NonNull EditText fastPrice,
      @NonNull EditText fineCount, @NonNull EditText finePrice,
      @NonNull IncludeHeaderBinding header, @NonNull ImageView imgStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dataWrap = dataWrap;
    this.fastCount = fastCount;
    this.fastPrice = fastPrice;
    this.fineCount = fineCount;
    this.finePrice = finePrice;
    this.header = header;
    this.imgStatus = imgStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountScanPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountScanPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it, but attach is always false.
    // With attach true, LayoutInflater would return the parent instead of the inflated root, and
    // the root is what bind needs. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_scan_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountScanPaySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in a fixed order, dataWrap first and tvTime last, so when several views are
    // absent only the first one in that order is reported.
    missingId: {
      id = R.id.dataWrap;
      LinearLayout dataWrap = ViewBindings.findChildViewById(rootView, id);
      if (dataWrap == null) {
        break missingId;
      }

      id = R.id.fastCount;
      EditText fastCount = ViewBindings.findChildViewById(rootView, id);
      if (fastCount == null) {
        break missingId;
      }

      id = R.id.fastPrice;
      EditText fastPrice = ViewBindings.findChildViewById(rootView, id);
      if (fastPrice == null) {
        break missingId;
      }

      id = R.id.fineCount;
      EditText fineCount = ViewBindings.findChildViewById(rootView, id);
      if (fineCount == null) {
        break missingId;
      }

      id = R.id.finePrice;
      EditText finePrice = ViewBindings.findChildViewById(rootView, id);
      if (finePrice == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is an included layout; its children are bound next by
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

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityDiscountScanPaySettingBinding((LinearLayout) rootView, dataWrap, fastCount,
          fastPrice, fineCount, finePrice, binding_header, imgStatus, tvStatus, tvTime);
    }
    // Reached only through a break, while id still holds the id that failed. For example, a
    // missing fastCount gives a message ending in a name of the form package:id/fastCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
