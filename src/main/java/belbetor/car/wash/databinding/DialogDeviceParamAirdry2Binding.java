/*
 * Binds the dialog_device_param_airdry2 layout to a LinearLayout root plus seven required views:
 * five TextViews (cancelBtn, endTime, startTime, sureBtn, title) and two EditTexts (runCount,
 * runSpeed). Both inflate overloads end in bind, which resolves each ID in turn and returns a
 * binding only when all seven exist. Otherwise it throws a NullPointerException with the missing
 * ID's resource name.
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

public final class DialogDeviceParamAirdry2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * endTime and startTime are bound as TextView, not EditText like runCount and runSpeed.
   */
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
  public final TextView title;

  /**
   * Only bind calls this, after every lookup returned non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private DialogDeviceParamAirdry2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView endTime, @NonNull EditText runCount,
      @NonNull EditText runSpeed, @NonNull TextView startTime, @NonNull TextView sureBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.endTime = endTime;
    this.runCount = runCount;
    this.runSpeed = runSpeed;
    this.startTime = startTime;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamAirdry2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamAirdry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below keeps the returned view the layout root, as
    // bind requires. A true attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.dialog_device_param_airdry2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamAirdry2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides the error: cancel_btn, endTime, runCount, runSpeed, startTime,
    // sure_btn, title. If only runSpeed and title are missing, id is R.id.runSpeed at the break
    // and the message names runSpeed.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching getRoot's return type; any other
      // root throws ClassCastException.
      return new DialogDeviceParamAirdry2Binding((LinearLayout) rootView, cancelBtn, endTime,
          runCount, runSpeed, startTime, sureBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
