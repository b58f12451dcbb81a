/*
 * Wraps the dialog_ask_delete_msg layout so callers get its root and its two TextViews, cancelBtn
 * and sureBtn, without repeated lookups. Either inflate overload leads into bind, which looks up
 * both children and builds the instance through the private constructor, so every instance holds
 * non-null views.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class DialogAskDeleteMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  /**
   * Private, so bind is the only path to an instance, and each view is checked for null before it
   * arrives here.
   */
  private DialogAskDeleteMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskDeleteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskDeleteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout parameters and the root
    // itself is returned. Attaching happens separately below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_delete_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskDeleteMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets a failed lookup jump past the return while id still holds the ID that failed.
    // cancel_btn is checked first, so if both views are absent the message names cancel_btn.
    missingId: {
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

      return new DialogAskDeleteMsgBinding((LinearLayout) rootView, cancelBtn, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
