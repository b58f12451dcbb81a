/*
 * Exposes the views of the dialog_device_param_brush layout as fields: two EditTexts plus three
 * TextViews under a LinearLayout root. The inflate overloads only create the view tree and then
 * delegate to bind. bind resolves the five children in a fixed order and throws on the first one
 * it cannot find, so it either returns a fully populated binding or none at all.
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

public final class DialogDeviceParamBrushBinding implements ViewBinding {
  /**
   * bind casts its argument straight to LinearLayout, so a layout with a different root element
   * raises a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText brushCount;

  @NonNull
  public final EditText brushFlushCount;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView title;

  /**
   * Private constructor; the only caller is bind, which has already ensured none of these
   * arguments is null.
   */
  private DialogDeviceParamBrushBinding(@NonNull LinearLayout rootView,
      @NonNull EditText brushCount, @NonNull EditText brushFlushCount,
      @NonNull TextView cancelBtn, @NonNull TextView sureBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.brushCount = brushCount;
    this.brushFlushCount = brushFlushCount;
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
  public static DialogDeviceParamBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout params;
    // attachToParent then adds it by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_device_param_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamBrushBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Lookups run in this order, so with brushFlushCount and sure_btn both absent, id stops at
      // R.id.brushFlushCount and that name is reported.
      id = R.id.brushCount;
      EditText brushCount = ViewBindings.findChildViewById(rootView, id);
      if (brushCount == null) {
        break missingId;
      }

      id = R.id.brushFlushCount;
      EditText brushFlushCount = ViewBindings.findChildViewById(rootView, id);
      if (brushFlushCount == null) {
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

      // Reached only after all five lookups succeed; no partially filled binding is ever built.
      return new DialogDeviceParamBrushBinding((LinearLayout) rootView, brushCount, brushFlushCount,
          cancelBtn, sureBtn, title);
    }
    // Turns the id recorded by the failed lookup into a resource name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
