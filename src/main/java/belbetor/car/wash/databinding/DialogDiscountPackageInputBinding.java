/*
 * Binds the dialog_discount_package_input layout to seven typed child views and its LinearLayout
 * root: a RadioGroup with two RadioButtons, two EditTexts and two TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind can also be called on a root that
 * already exists. bind resolves the ids in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find.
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
 * All fields are final and set only by the private constructor, so bind is the one way to obtain
 * an instance.
 */
public final class DialogDiscountPackageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RadioButton fastModel;

  @NonNull
  public final RadioButton fineModel;

  /**
   * modelRadio, fastModel and fineModel are each looked up by their own id. The binding holds the
   * group and both buttons without linking them.
   */
  @NonNull
  public final RadioGroup modelRadio;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final EditText tvCount;

  @NonNull
  public final EditText tvMoney;

  private DialogDiscountPackageInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RadioButton fastModel, @NonNull RadioButton fineModel,
      @NonNull RadioGroup modelRadio, @NonNull TextView sureBtn, @NonNull EditText tvCount,
      @NonNull EditText tvMoney) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fastModel = fastModel;
    this.fineModel = fineModel;
    this.modelRadio = modelRadio;
    this.sureBtn = sureBtn;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountPackageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountPackageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lets the inflater build matching layout params.
    // Attaching happens through addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_discount_package_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountPackageInputBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCount;
      // The assignment casts to EditText, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      EditText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDiscountPackageInputBinding((LinearLayout) rootView, cancelBtn, fastModel,
          fineModel, modelRadio, sureBtn, tvCount, tvMoney);
    }
    // For example, if the first six lookups succeed but tvMoney is missing, id is R.id.tvMoney and
    // the message names its resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
