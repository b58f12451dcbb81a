/*
 * Exposes the eighteen child views of the inflate_income_record layout as public final fields on
 * an object that also holds its LinearLayout root. The children are one ImageView, three nested
 * LinearLayouts and fourteen TextViews. The inflate overloads create the view tree and delegate to
 * bind, which searches the IDs one after another and stops with an exception at the first missing
 * one. Only when all eighteen are found does bind call the private constructor, so a returned
 * binding has every field set. The field order, constructor parameters and lookups all follow the
 * same alphabetical sequence of IDs.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class InflateIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addExtra;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView expireStatus;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView memberName;

  /**
   * A nested LinearLayout rather than text. bind requires it like every other child, so the layout
   * must keep this ID on a LinearLayout.
   */
  @NonNull
  public final LinearLayout memberWrap;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView recharge;

  /**
   * Another required nested LinearLayout. Changing its view type in the layout makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rechargeWrap;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView siteInfo;

  @NonNull
  public final TextView siteType;

  /**
   * The third nested LinearLayout, resolved near the end of bind, just before time and type.
   */
  @NonNull
  public final LinearLayout siteWrap;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. Arguments must keep
   * this order, which matches the call in bind.
   */
  private InflateIncomeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView addExtra,
      @NonNull TextView device, @NonNull TextView expireStatus, @NonNull TextView expireTime,
      @NonNull TextView give, @NonNull TextView memberName, @NonNull LinearLayout memberWrap,
      @NonNull TextView mobile, @NonNull TextView money, @NonNull TextView payType,
      @NonNull TextView recharge, @NonNull LinearLayout rechargeWrap, @NonNull TextView refund,
      @NonNull TextView siteInfo, @NonNull TextView siteType, @NonNull LinearLayout siteWrap,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.addExtra = addExtra;
    this.device = device;
    this.expireStatus = expireStatus;
    this.expireTime = expireTime;
    this.give = give;
    this.memberName = memberName;
    this.memberWrap = memberWrap;
    this.mobile = mobile;
    this.money = money;
    this.payType = payType;
    this.recharge = recharge;
    this.rechargeWrap = rechargeWrap;
    this.refund = refund;
    this.siteInfo = siteInfo;
    this.siteType = siteType;
    this.siteWrap = siteWrap;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, and the caller adds getRoot wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. The manual addView below runs only when requested,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.inflate_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateIncomeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the child just searched. For example, if the
    // first six IDs resolve but memberWrap does not, id is R.id.memberWrap, the message names it,
    // and the remaining eleven lookups never run.
    missingId: {
      id = R.id.addExtra;
      // The generic lookup infers ImageView from this variable. A view with this ID of another
      // type throws ClassCastException at this assignment.
      ImageView addExtra = ViewBindings.findChildViewById(rootView, id);
      if (addExtra == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.expireStatus;
      TextView expireStatus = ViewBindings.findChildViewById(rootView, id);
      if (expireStatus == null) {
        break missingId;
      }

      id = R.id.expireTime;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberWrap;
      // Here the inferred type is LinearLayout, so the layout must declare memberWrap as a
      // LinearLayout or this assignment throws.
      LinearLayout memberWrap = ViewBindings.findChildViewById(rootView, id);
      if (memberWrap == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.rechargeWrap;
      LinearLayout rechargeWrap = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWrap == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.siteInfo;
      TextView siteInfo = ViewBindings.findChildViewById(rootView, id);
      if (siteInfo == null) {
        break missingId;
      }

      id = R.id.siteType;
      TextView siteType = ViewBindings.findChildViewById(rootView, id);
      if (siteType == null) {
        break missingId;
      }

      id = R.id.siteWrap;
      LinearLayout siteWrap = ViewBindings.findChildViewById(rootView, id);
      if (siteWrap == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups returned non-null. The root cast throws
      // ClassCastException when the root is not a LinearLayout.
      return new InflateIncomeRecordBinding((LinearLayout) rootView, addExtra, device, expireStatus,
          expireTime, give, memberName, memberWrap, mobile, money, payType, recharge, rechargeWrap,
          refund, siteInfo, siteType, siteWrap, time, type);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of the failed ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
