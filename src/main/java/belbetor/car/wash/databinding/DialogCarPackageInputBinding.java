/*
 * Binds the dialog_car_package_input layout and exposes its twelve named child views as final
 * fields next to the LinearLayout root: two TextViews, two LinearLayouts, two RadioButtons, a
 * RadioGroup, a RecyclerView and four EditTexts. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves every child by ID in a fixed order and only then calls the
 * private constructor, so an instance never exists with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class DialogCarPackageInputBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it typed as LinearLayout, which is why bind casts the view
   * it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout dayWrap;

  @NonNull
  public final RadioButton fastModel;

  @NonNull
  public final RadioButton fineModel;

  @NonNull
  public final LinearLayout minWashWrap;

  @NonNull
  public final RadioGroup modelRadio;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final EditText tvCount;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final EditText tvMinWashCount;

  @NonNull
  public final EditText tvMoney;

  /**
   * Takes views already resolved by bind and stores them without checking, so the non-null promise
   * rests on bind's checks.
   */
  private DialogCarPackageInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout dayWrap, @NonNull RadioButton fastModel,
      @NonNull RadioButton fineModel, @NonNull LinearLayout minWashWrap,
      @NonNull RadioGroup modelRadio, @NonNull TextView sureBtn,
      @NonNull RecyclerView timeRecyclerView, @NonNull EditText tvCount, @NonNull EditText tvDay,
      @NonNull EditText tvMinWashCount, @NonNull EditText tvMoney) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dayWrap = dayWrap;
    this.fastModel = fastModel;
    this.fineModel = fineModel;
    this.minWashWrap = minWashWrap;
    this.modelRadio = modelRadio;
    this.sureBtn = sureBtn;
    this.timeRecyclerView = timeRecyclerView;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvMinWashCount = tvMinWashCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarPackageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarPackageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than the parent.
    // When attachToParent is true the root is added to parent below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_car_package_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarPackageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first
    // missing view. For example, if tvDay is absent but every view checked before it exists, the
    // block stops at tvDay and the lookups of tvMinWashCount and tvMoney never run.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dayWrap;
      LinearLayout dayWrap = ViewBindings.findChildViewById(rootView, id);
      if (dayWrap == null) {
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

      id = R.id.minWashWrap;
      LinearLayout minWashWrap = ViewBindings.findChildViewById(rootView, id);
      if (minWashWrap == null) {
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

      id = R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      EditText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      EditText tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMinWashCount;
      EditText tvMinWashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWashCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. A root that is not a LinearLayout
      // makes the cast throw ClassCastException here.
      return new DialogCarPackageInputBinding((LinearLayout) rootView, cancelBtn, dayWrap,
          fastModel, fineModel, minWashWrap, modelRadio, sureBtn, timeRecyclerView, tvCount, tvDay,
          tvMinWashCount, tvMoney);
    }
    // In the tvDay example, id is R.id.tvDay and the message ends with that ID's full resource
    // name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
