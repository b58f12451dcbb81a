/*
 * Gives typed access to the seven TextViews of the inflate_coupon_list layout, which has a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind resolves each child
 * ID in a fixed order and stops at the first one it cannot find, throwing instead of returning a
 * partial object. Because the constructor is private, every instance has passed those lookups, so
 * all fields are non-null for its lifetime.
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

public final class InflateCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countInfo;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView getTime;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView source;

  private InflateCouponListBinding(@NonNull LinearLayout rootView, @NonNull TextView countInfo,
      @NonNull TextView expire, @NonNull TextView getTime, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull TextView overTime, @NonNull TextView source) {
    this.rootView = rootView;
    this.countInfo = countInfo;
    this.expire = expire;
    this.getTime = getTime;
    this.mobile = mobile;
    this.name = name;
    this.overTime = overTime;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the result has no parent and no parent-derived layout parameters, and
    // the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here, and attaching is a separate
    // explicit step. Passing attachToParent true without a parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.inflate_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCouponListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the ID that was just searched. If countInfo, expire and
    // getTime resolve but mobile does not, id equals R.id.mobile, and name, overTime and source
    // are skipped.
    missingId: {
      id = R.id.countInfo;
      TextView countInfo = ViewBindings.findChildViewById(rootView, id);
      if (countInfo == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.getTime;
      TextView getTime = ViewBindings.findChildViewById(rootView, id);
      if (getTime == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overTime;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is some other view type.
      return new InflateCouponListBinding((LinearLayout) rootView, countInfo, expire, getTime,
          mobile, name, overTime, source);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
