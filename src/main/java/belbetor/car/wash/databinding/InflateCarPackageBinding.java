/*
 * Binds the inflate_car_package layout: a LinearLayout row with four TextViews whose IDs are
 * count, del, expire and price. inflate creates the row, optionally adds it to a parent, and
 * passes it to bind. bind finds all four by ID and throws a NullPointerException naming the first
 * one missing.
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

public final class InflateCarPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView price;

  private InflateCarPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView del, @NonNull TextView expire, @NonNull TextView price) {
    this.rootView = rootView;
    this.count = count;
    this.del = del;
    this.expire = expire;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCarPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCarPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while attachToRoot is false keeps the returned view the row
    // itself. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_car_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCarPackageBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order count, del, expire, price. If del and price are both absent, only
    // del's ID is reported, because the block exits at the first null.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root other than a LinearLayout throws
      // ClassCastException.
      return new InflateCarPackageBinding((LinearLayout) rootView, count, del, expire, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
