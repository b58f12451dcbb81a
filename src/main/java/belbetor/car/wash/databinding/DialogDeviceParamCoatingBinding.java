/*
 * Provides typed fields for the dialog_device_param_coating layout: three EditTexts, three
 * TextViews and a SwitchButton, all under a LinearLayout root. Both inflate overloads end in bind,
 * and bind can also be called directly on an already inflated root. bind fetches the seven
 * children in a fixed order and throws on the first one it cannot find. A binding it returns
 * therefore holds a non-null view in every field.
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

public final class DialogDeviceParamCoatingBinding implements ViewBinding {
  /**
   * Because bind casts the view it is given to LinearLayout, the layout has to use a LinearLayout
   * as its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText rotateSpeed;

  @NonNull
  public final EditText runCount;

  @NonNull
  public final EditText runSpeed;

  @NonNull
  public final TextView sureBtn;

  /**
   * SwitchButton is a widget type from the imported XUI library rather than a platform view.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and has already checked every view for null.
   */
  private DialogDeviceParamCoatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText rotateSpeed, @NonNull EditText runCount,
      @NonNull EditText runSpeed, @NonNull TextView sureBtn, @NonNull SwitchButton switchBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rotateSpeed = rotateSpeed;
    this.runCount = runCount;
    this.runSpeed = runSpeed;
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
  public static DialogDeviceParamCoatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamCoatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params, and attachToParent
    // then attaches by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_param_coating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamCoatingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The lookup order decides the reported id: with rotateSpeed and switchBtn both missing, id
      // stops at R.id.rotateSpeed.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.rotateSpeed;
      EditText rotateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rotateSpeed == null) {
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

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // The lookup is generic; if the view found under this id is not a SwitchButton, the
      // assignment throws ClassCastException rather than reporting a missing view.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed.
      return new DialogDeviceParamCoatingBinding((LinearLayout) rootView, cancelBtn, rotateSpeed,
          runCount, runSpeed, sureBtn, switchBtn, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
