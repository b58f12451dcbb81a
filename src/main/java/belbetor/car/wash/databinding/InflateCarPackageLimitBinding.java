/*
 * Binds the inflate_car_package_limit layout, a LinearLayout row. Its lookups cover the same four
 * IDs as InflateCarPackageBinding (count, del, expire, price) plus an expireWrap LinearLayout and
 * a mini TextView. inflate builds the row and calls bind, which returns a binding only when all
 * six views are found. Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class InflateCarPackageLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView expire;

  @NonNull
  public final LinearLayout expireWrap;

  @NonNull
  public final TextView mini;

  @NonNull
  public final TextView price;

  private InflateCarPackageLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView del, @NonNull TextView expire, @NonNull LinearLayout expireWrap,
      @NonNull TextView mini, @NonNull TextView price) {
    this.rootView = rootView;
    this.count = count;
    this.del = del;
    this.expire = expire;
    this.expireWrap = expireWrap;
    this.mini = mini;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCarPackageLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCarPackageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row is returned rather than the parent, because attachToRoot is false.
    // Attaching is done with addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_car_package_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCarPackageLimitBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. For example, if mini is absent, the first four succeed and the
    // fifth returns null. The break leaves id at R.id.mini, so the message names mini and price is
    // never searched.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a LinearLayout. A view with this ID of an
      // unrelated type makes the assignment throw ClassCastException.
      id = R.id.expireWrap;
      LinearLayout expireWrap = ViewBindings.findChildViewById(rootView, id);
      if (expireWrap == null) {
        break missingId;
      }

      id = R.id.mini;
      TextView mini = ViewBindings.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new InflateCarPackageLimitBinding((LinearLayout) rootView, count, del, expire,
          expireWrap, mini, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
