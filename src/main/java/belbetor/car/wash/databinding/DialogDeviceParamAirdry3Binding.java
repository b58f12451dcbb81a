/*
 * Binds the dialog_device_param_airdry3 layout and exposes its LinearLayout root and five required
 * views: the TextViews cancelBtn, sureBtn and title, and the EditTexts runCount and runSpeed.
 * inflate creates the tree and passes it to bind, which looks up each view by ID and builds the
 * binding only when all are present.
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

public final class DialogDeviceParamAirdry3Binding implements ViewBinding {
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
   * Private. bind is the sole caller and supplies views it has already checked.
   */
  private DialogDeviceParamAirdry3Binding(@NonNull LinearLayout rootView,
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
  public static DialogDeviceParamAirdry3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no parent is
    // used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamAirdry3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. When attachToParent is
    // true the root is added to parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_device_param_airdry3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamAirdry3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out with id intact. So if
    // runCount is missing, the message names runCount even when later views are also absent.
    missingId: {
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

      return new DialogDeviceParamAirdry3Binding((LinearLayout) rootView, cancelBtn, runCount,
          runSpeed, sureBtn, title);
    }
    // getResourceName converts id to its full resource name for the message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
