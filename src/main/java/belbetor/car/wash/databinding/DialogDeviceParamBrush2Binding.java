/*
 * Binds the dialog_device_param_brush2 layout to fields: one EditText and three TextViews under a
 * LinearLayout root. Either inflate overload hands its inflated root to bind, which looks up the
 * four children once and throws if any is absent. As a result, a constructed instance never holds
 * a null view.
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

public final class DialogDeviceParamBrush2Binding implements ViewBinding {
  /**
   * Has to be a LinearLayout, because bind casts the root it is given without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brushCount;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once each child has passed its null check.
   */
  private DialogDeviceParamBrush2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText brushCount, @NonNull TextView cancelBtn, @NonNull TextView sureBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brushCount = brushCount;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamBrush2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is left detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamBrush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout params. Attaching
    // goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_param_brush2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamBrush2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // brushCount is checked first, so if it and title were both missing, the message would name
      // brushCount.
      id = R.id.brushCount;
      EditText brushCount = ViewBindings.findChildViewById(rootView, id);
      if (brushCount == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new DialogDeviceParamBrush2Binding((LinearLayout) rootView, brushCount, cancelBtn,
          sureBtn, title);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
