/*
 * Binds the dialog_device_param_wash_bottom layout to five typed fields: a root LinearLayout, two
 * TextViews, an EditText and a SwitchButton. It resolves the same ids, in the same order, as
 * DialogDeviceParamWashBottom3Binding, but inflates a different layout resource. inflate creates
 * the view tree and then defers to bind. bind either returns a complete binding or throws naming
 * the first id it could not find.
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
 * The constructor is private and every field is final, so bind is the only way to build an
 * instance and the view references never change afterwards.
 */
public final class DialogDeviceParamWashBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText duringTv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView title;

  private DialogDeviceParamWashBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull EditText duringTv, @NonNull TextView sureBtn,
      @NonNull SwitchButton switchBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.duringTv = duringTv;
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
  public static DialogDeviceParamWashBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamWashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: parent is used only to create layout params, and
    // the explicit addView attaches the root. This requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.dialog_device_param_wash_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamWashBottomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.duringTv;
      // Each lookup's result is cast to its declared type on assignment, so a view with this id
      // that is not an EditText throws ClassCastException rather than falling through to the
      // missing-view path.
      EditText duringTv = ViewBindings.findChildViewById(rootView, id);
      if (duringTv == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDeviceParamWashBottomBinding((LinearLayout) rootView, cancelBtn, duringTv,
          sureBtn, switchBtn, title);
    }
    // The message is built from the id of the first lookup that came back null. Later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
