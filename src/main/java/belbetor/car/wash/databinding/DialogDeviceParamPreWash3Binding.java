/*
 * Gives typed access to the views of the dialog_device_param_pre_wash3 layout: two EditTexts and
 * three TextViews under a LinearLayout root. The inflate overloads create the view tree and pass
 * its root to bind. bind searches for the five children once each and throws on the first one it
 * cannot find, so no instance is ever built with a missing view.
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

public final class DialogDeviceParamPreWash3Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be a
   * LinearLayout.
   */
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

  @NonNull
  public final TextView title;

  /**
   * Private; instances are created only by bind after all of its null checks.
   */
  private DialogDeviceParamPreWash3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText runCount, @NonNull EditText runSpeed,
      @NonNull TextView sureBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.runCount = runCount;
    this.runSpeed = runSpeed;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamPreWash3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamPreWash3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent, if given, only supplies layout params, and addView
    // attaches the view afterwards, failing if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_param_pre_wash3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamPreWash3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // These checks run in order and stop at the first failure; with sure_btn and runSpeed both
      // missing, the message names runSpeed, because runSpeed is checked before sure_btn.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only once every one of the five lookups has found a view.
      return new DialogDeviceParamPreWash3Binding((LinearLayout) rootView, cancelBtn, runCount,
          runSpeed, sureBtn, title);
    }
    // Uses getResourceName to turn the failed id into a readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
