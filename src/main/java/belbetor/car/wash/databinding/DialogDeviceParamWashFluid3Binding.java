/*
 * Binds the dialog_device_param_wash_fluid3 layout to the same four ids that
 * DialogDeviceParamWashFluid2Binding uses, with the same types: cancel_btn and sure_btn as
 * TextViews, runCount and runSpeed as EditTexts. inflate produces the view tree and passes it to
 * bind. bind finds each child in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing id.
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

/**
 * The constructor is private and every field is final, so each instance comes from bind and its
 * view references never change afterwards.
 */
public final class DialogDeviceParamWashFluid3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText runCount;

  @NonNull
  public final EditText runSpeed;

  @NonNull
  public final TextView sureBtn;

  private DialogDeviceParamWashFluid3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText runCount, @NonNull EditText runSpeed,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.runCount = runCount;
    this.runSpeed = runSpeed;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamWashFluid3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamWashFluid3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout params. Attaching
    // happens in the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_device_param_wash_fluid3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamWashFluid3Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.runCount;
      // The assignment casts the found view to EditText, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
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

      // The cast requires the layout root to be a LinearLayout.
      return new DialogDeviceParamWashFluid3Binding((LinearLayout) rootView, cancelBtn, runCount,
          runSpeed, sureBtn);
    }
    // Only the first failed lookup is reported. If runCount and sure_btn are both absent, the
    // message names runCount, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
