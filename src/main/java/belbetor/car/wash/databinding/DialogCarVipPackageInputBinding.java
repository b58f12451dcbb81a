/*
 * Binds the dialog_car_vip_package_input layout, giving callers its LinearLayout root and ten
 * required children as final fields: two TextViews, one LinearLayout, two RadioButtons, a
 * RadioGroup, a RecyclerView and three EditTexts. inflate builds the view tree and delegates to
 * bind, which looks up each child and constructs the object only after all ten are found. If one
 * is missing, bind throws a NullPointerException that names it.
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

public final class DialogCarVipPackageInputBinding implements ViewBinding {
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

  /**
   * fastModel and fineModel are bound as separate fields beside this group, and the binding sets
   * no checked state on any of them.
   */
  @NonNull
  public final RadioGroup modelRadio;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final EditText tvQuantity;

  /**
   * Private, so only bind creates instances; the arguments arrive in the same order bind resolves
   * them.
   */
  private DialogCarVipPackageInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout dayWrap, @NonNull RadioButton fastModel,
      @NonNull RadioButton fineModel, @NonNull RadioGroup modelRadio, @NonNull TextView sureBtn,
      @NonNull RecyclerView timeRecyclerView, @NonNull EditText tvDay, @NonNull EditText tvMoney,
      @NonNull EditText tvQuantity) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dayWrap = dayWrap;
    this.fastModel = fastModel;
    this.fineModel = fineModel;
    this.modelRadio = modelRadio;
    this.sureBtn = sureBtn;
    this.timeRecyclerView = timeRecyclerView;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarVipPackageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent and no layout parameters taken
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarVipPackageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root itself, which bind
    // needs. Attaching, if requested, is a separate addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_car_vip_package_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarVipPackageInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one assigns id first. The first null breaks out with
    // id naming that view. For example, a layout lacking both tvMoney and tvQuantity fails on
    // tvMoney, because it is checked first.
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

      id = R.id.tvDay;
      EditText tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      EditText tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // All ten views were found by this point. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new DialogCarVipPackageInputBinding((LinearLayout) rootView, cancelBtn, dayWrap,
          fastModel, fineModel, modelRadio, sureBtn, timeRecyclerView, tvDay, tvMoney, tvQuantity);
    }
    // Turns the numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
