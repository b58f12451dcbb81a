/*
 * Binds the dialog_recharge_input layout: a LinearLayout root holding cancel and confirm text
 * views and two editable fields, tvMoney and tvGive. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four children by id and wraps them, with the root, in a
 * holder whose fields are final. A missing child stops the lookup at once and raises a
 * NullPointerException carrying that child's resource name.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class DialogRechargeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * Editable fields; the binding only exposes them and does not read or check what is typed.
   */
  @NonNull
  public final EditText tvGive;

  @NonNull
  public final EditText tvMoney;

  private DialogRechargeInputBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView sureBtn, @NonNull EditText tvGive, @NonNull EditText tvMoney) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
    this.tvGive = tvGive;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching happens through addView below, so bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_recharge_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tvGive;
      EditText tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout whose root is another type passes
      // every lookup and then fails with ClassCastException.
      return new DialogRechargeInputBinding((LinearLayout) rootView, cancelBtn, sureBtn, tvGive,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
