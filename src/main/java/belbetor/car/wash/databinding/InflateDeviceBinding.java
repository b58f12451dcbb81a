/*
 * Binds the inflate_device layout: a LinearLayout root holding one ImageView and four TextViews,
 * exposed as public final fields. The inflate overloads create the tree and pass the root to bind,
 * which finds each child by ID and builds the object only if all five exist. Any missing child
 * makes bind throw with that child's resource name.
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

public final class InflateDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expire;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView status;

  private InflateDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView expire,
      @NonNull ImageView img, @NonNull TextView location, @NonNull TextView serial,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.expire = expire;
    this.img = img;
    this.location = location;
    this.serial = serial;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and the check below adds the root when asked. Passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.inflate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID ends the search. id keeps that value for the message after the block,
    // and later IDs are not searched.
    missingId: {
      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.img;
      // findChildViewById is generic, so its return type is inferred as ImageView from this
      // variable. A view with this ID of another type fails with ClassCastException at this
      // assignment rather than giving null.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new InflateDeviceBinding((LinearLayout) rootView, expire, img, location, serial,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
