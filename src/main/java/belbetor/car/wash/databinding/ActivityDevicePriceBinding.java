/*
 * Connects the five required views of the activity_device_price layout to typed fields. inflate
 * produces the root and passes it to bind. bind checks the ids addBtn, header, tvInfo, tvPrice and
 * wrap in that order, turns the header view into an IncludeHeaderBinding, and builds an instance
 * only when all five are found. Otherwise it throws, naming the first missing id.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityDevicePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Private; only bind calls it, with arguments in the same order as the fields.
   */
  private ActivityDevicePriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull IncludeHeaderBinding header, @NonNull TextView tvInfo, @NonNull EditText tvPrice,
      @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.header = header;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced when attaching.
   */
  @NonNull
  public static ActivityDevicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the root gets layout parameters from parent without being added
    // twice; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_device_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after header proved non-null; the nested binding is stored in place of the
      // raw view.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // The cast requires the root of activity_device_price to be a LinearLayout, or a
      // ClassCastException follows.
      return new ActivityDevicePriceBinding((LinearLayout) rootView, addBtn, binding_header, tvInfo,
          tvPrice, wrap);
    }
    // id still holds the id whose lookup failed. For example, a missing tvPrice after addBtn,
    // header and tvInfo were found yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
