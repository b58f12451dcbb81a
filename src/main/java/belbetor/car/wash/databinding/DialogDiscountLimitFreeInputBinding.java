/*
 * Binds the dialog_discount_limit_free_input layout to eleven typed child views and its
 * LinearLayout root. These include a RadioGroup, two RadioButtons, five EditTexts and three
 * TextViews. inflate creates the view tree and hands it to bind. bind looks up each id in a fixed
 * order and builds the binding only when all eleven are found. Otherwise it throws, naming the
 * first id that is missing.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

/**
 * The constructor is private and every field is final, so instances come only from bind and their
 * view references never change.
 */
public final class DialogDiscountLimitFreeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RadioButton fastModel;

  @NonNull
  public final RadioButton fineModel;

  /**
   * The group and its two buttons are found independently of each other; bind does not check that
   * fastModel and fineModel sit inside modelRadio.
   */
  @NonNull
  public final RadioGroup modelRadio;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final EditText tvAll;

  @NonNull
  public final EditText tvCount;

  /**
   * tvDeadline is declared as a plain TextView, unlike the other tv fields, which are EditTexts,
   * so callers get only the TextView API through this field.
   */
  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final EditText tvExpire;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final EditText tvTitle;

  private DialogDiscountLimitFreeInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RadioButton fastModel, @NonNull RadioButton fineModel,
      @NonNull RadioGroup modelRadio, @NonNull TextView sureBtn, @NonNull EditText tvAll,
      @NonNull EditText tvCount, @NonNull TextView tvDeadline, @NonNull EditText tvExpire,
      @NonNull EditText tvPrice, @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fastModel = fastModel;
    this.fineModel = fineModel;
    this.modelRadio = modelRadio;
    this.sureBtn = sureBtn;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvDeadline = tvDeadline;
    this.tvExpire = tvExpire;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountLimitFreeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountLimitFreeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params because attachToRoot is false. The addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_discount_limit_free_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountLimitFreeInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fastModel;
      RadioButton fastModel = ViewBindings.findChildViewById(rootView, id);
      if (fastModel == null) {
        break missingId;
      }

      id = R.id.fineModel;
      RadioButton fineModel = ViewBindings.findChildViewById(rootView, id);
      if (fineModel == null) {
        break missingId;
      }

      id = R.id.modelRadio;
      RadioGroup modelRadio = ViewBindings.findChildViewById(rootView, id);
      if (modelRadio == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tvAll;
      EditText tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      EditText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      // The assignment casts to TextView. Because EditText extends TextView, an EditText with this
      // id in the layout would still bind here.
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      EditText tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDiscountLimitFreeInputBinding((LinearLayout) rootView, cancelBtn, fastModel,
          fineModel, modelRadio, sureBtn, tvAll, tvCount, tvDeadline, tvExpire, tvPrice, tvTitle);
    }
    // Only the earliest failed lookup is reported. For example, if tvCount and tvPrice are both
    // missing, the message names tvCount, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
