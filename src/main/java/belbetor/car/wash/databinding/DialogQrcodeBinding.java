/*
 * Holds typed references to the views of the dialog_qrcode layout: a LinearLayout root, two text
 * buttons, an image view, a LinearLayout named imgWrap and a coupon text view. Callers can inflate
 * the layout with either inflate method, both of which end in bind, or they can call bind directly
 * on a view that is already inflated. bind looks up all five children by id in a fixed order and
 * builds the object only when every one is found. Otherwise it throws an exception naming the
 * first absent id. The references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgWrap;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private DialogQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView img, @NonNull LinearLayout imgWrap, @NonNull TextView sureBtn,
      @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.img = img;
    this.imgWrap = imgWrap;
    this.sureBtn = sureBtn;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching stays
    // false here and is done below, so the returned view is the layout root either way.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgWrap;
      LinearLayout imgWrap = ViewBindings.findChildViewById(rootView, id);
      if (imgWrap == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new DialogQrcodeBinding((LinearLayout) rootView, cancelBtn, img, imgWrap, sureBtn,
          tvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
