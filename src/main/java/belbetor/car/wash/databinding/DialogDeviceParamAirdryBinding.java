/*
 * Wraps the views of the dialog_device_param_airdry layout in typed fields: five TextViews, two
 * EditTexts and a SwitchButton, all under a LinearLayout root. Both inflate overloads pass the
 * inflated root to bind, and bind is also the entry point for an already inflated view. bind
 * resolves each of the eight children once and either builds the binding or throws, so every field
 * of a constructed instance holds a view. The fields are final, so the references stay fixed for
 * the life of the binding.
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

public final class DialogDeviceParamAirdryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout without checking, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText runCount;

  @NonNull
  public final EditText runSpeed;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogDeviceParamAirdryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView endTime, @NonNull EditText runCount,
      @NonNull EditText runSpeed, @NonNull TextView startTime, @NonNull TextView sureBtn,
      @NonNull SwitchButton switchBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.endTime = endTime;
    this.runCount = runCount;
    this.runSpeed = runSpeed;
    this.startTime = startTime;
    this.sureBtn = sureBtn;
    this.switchBtn = switchBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamAirdryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamAirdryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and attaching
    // is done by the addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_device_param_airdry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamAirdryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: with both
      // runCount and title missing, id is left at R.id.runCount.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.runCount;
      EditText runCount = ViewBindings.findChildViewById(rootView, id);
      if (runCount == null) {
        break missingId;
      }

      id = R.id.runSpeed;
      EditText runSpeed = ViewBindings.findChildViewById(rootView, id);
      if (runSpeed == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // SwitchButton comes from the imported XUI widget library; findChildViewById is generic, so
      // a view of some other type under this id fails the assignment with a ClassCastException.
      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned views.
      return new DialogDeviceParamAirdryBinding((LinearLayout) rootView, cancelBtn, endTime,
          runCount, runSpeed, startTime, sureBtn, switchBtn, title);
    }
    // getResourceName turns the numeric id left by the failing lookup into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
