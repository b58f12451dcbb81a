/*
 * Binds the dialog_device_param_wash_fluid layout to eight typed child views and its LinearLayout
 * root: two TextViews, a SwitchButton and five EditTexts. Either inflate overload inflates the
 * layout and passes the root to bind. bind can also be called directly on an inflated root. bind
 * resolves the eight ids in a fixed order, so when several are missing the error names only the
 * earliest one in that order. A binding it returns always has every field non-null.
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

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import belbetor.car.wash.R;

/**
 * Every field is final and assigned only in the private constructor, so bind is the single way to
 * build an instance and the view references never change afterwards.
 */
public final class DialogDeviceParamWashFluidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText fluidRotateSpeed;

  @NonNull
  public final EditText fluidRunSpeed;

  @NonNull
  public final EditText runCount;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final EditText washRotateSpeed;

  @NonNull
  public final EditText washRunSpeed;

  private DialogDeviceParamWashFluidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText fluidRotateSpeed,
      @NonNull EditText fluidRunSpeed, @NonNull EditText runCount, @NonNull TextView sureBtn,
      @NonNull SwitchButton switchBtn, @NonNull EditText washRotateSpeed,
      @NonNull EditText washRunSpeed) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fluidRotateSpeed = fluidRotateSpeed;
    this.fluidRunSpeed = fluidRunSpeed;
    this.runCount = runCount;
    this.sureBtn = sureBtn;
    this.switchBtn = switchBtn;
    this.washRotateSpeed = washRotateSpeed;
    this.washRunSpeed = washRunSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamWashFluidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container apply to the inflated root until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamWashFluidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params, because attachToRoot is false. The
    // addView below does the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_param_wash_fluid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamWashFluidBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fluidRotateSpeed;
      // The result is cast to EditText on assignment. A view with this id but a different type
      // throws ClassCastException rather than reaching the missing-id message.
      EditText fluidRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fluidRotateSpeed == null) {
        break missingId;
      }

      id = R.id.fluidRunSpeed;
      EditText fluidRunSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fluidRunSpeed == null) {
        break missingId;
      }

      id = R.id.runCount;
      EditText runCount = ViewBindings.findChildViewById(rootView, id);
      if (runCount == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.washRotateSpeed;
      EditText washRotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (washRotateSpeed == null) {
        break missingId;
      }

      id = R.id.washRunSpeed;
      EditText washRunSpeed = ViewBindings.findChildViewById(rootView, id);
      if (washRunSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDeviceParamWashFluidBinding((LinearLayout) rootView, cancelBtn,
          fluidRotateSpeed, fluidRunSpeed, runCount, sureBtn, switchBtn, washRotateSpeed,
          washRunSpeed);
    }
    // id holds the first lookup that returned null. For example, if both fluidRunSpeed and
    // washRunSpeed are absent, the message names fluidRunSpeed, because it is checked third and
    // washRunSpeed is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
