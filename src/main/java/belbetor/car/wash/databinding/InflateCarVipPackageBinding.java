/*
 * Wraps the inflate_car_vip_package layout in an object whose public final fields point at the six
 * TextViews inside its LinearLayout root. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up every required child by ID and calls the private constructor only when
 * all six are found, so a returned instance never has a null field. Callers may also call bind on
 * a view they inflated themselves, and getRoot returns the root for placing on screen.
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

public final class InflateCarVipPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  private InflateCarVipPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView del,
      @NonNull TextView expire, @NonNull TextView info, @NonNull TextView model,
      @NonNull TextView price, @NonNull TextView type) {
    this.rootView = rootView;
    this.del = del;
    this.expire = expire;
    this.info = info;
    this.model = model;
    this.price = price;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCarVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCarVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the parent only supplies layout
    // parameters during inflation. With attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.inflate_car_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCarVipPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. For example, if del and expire are found but info is not, id is R.id.info, the
    // message names that ID, and model, price and type are never searched.
    missingId: {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new InflateCarVipPackageBinding((LinearLayout) rootView, del, expire, info, model,
          price, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
