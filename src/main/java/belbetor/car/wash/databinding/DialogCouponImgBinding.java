/*
 * Binds the dialog_coupon_img layout. inflate builds the view tree, and bind finds five required
 * children (cancelBtn, img, imgWrap, sureBtn and tvCoupon) and only then constructs the object, so
 * each field is non-null. getRoot hands back the LinearLayout root.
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

public final class DialogCouponImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView img;

  /**
   * Held as its own field beside img, so callers can reach the container and the image separately.
   */
  @NonNull
  public final LinearLayout imgWrap;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvCoupon;

  private DialogCouponImgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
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
  public static DialogCouponImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_coupon_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. With cancel_btn
    // present and img absent, the block stops at img and the message names img.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after all lookups succeeded.
      return new DialogCouponImgBinding((LinearLayout) rootView, cancelBtn, img, imgWrap, sureBtn,
          tvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
