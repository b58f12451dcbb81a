/*
 * Gives typed access to the device-search layout: a back icon, a text field with two icons beside
 * it, an "all" text, a count label, a pull-to-refresh wrapper and a list. inflate builds the tree
 * and hands its root to bind. bind resolves eight child views by ID in a fixed order and stops at
 * the first one it cannot find, throwing an exception that carries that view's resource name. On
 * success, every public field is final and non-null, so callers can read the fields without
 * further lookups or null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import belbetor.car.wash.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Several parameters share a type (two TextViews, two ImageViews), so arguments passed in the
   * wrong order would still compile but wire the wrong view to a field.
   */
  private ActivitySearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
      @NonNull ImageView cancelButton, @NonNull TextView deviceCount, @NonNull EditText deviceName,
      @NonNull XUIAlphaImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.cancelButton = cancelButton;
    this.deviceCount = deviceCount;
    this.deviceName = deviceName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached so its layout params still come from parent. It
    // is attached only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.all_button;
      // A null result means no view under rootView carries this ID. id already names that ID when
      // the lookup fails, so the break can report it.
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deviceCount;
      TextView deviceCount = ViewBindings.findChildViewById(rootView, id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById returns a generic type, so the cast happens on assignment. If the view
      // with this ID is not an XUIAlphaImageView, this line throws ClassCastException instead of
      // breaking out.
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The argument order must match the constructor
      // because neighbouring TextView and ImageView arguments can be swapped without a compile
      // error.
      return new ActivitySearchDeviceBinding((LinearLayout) rootView, allButton, cancelButton,
          deviceCount, deviceName, ivBack, recyclerView, searchIcon, swipeRefreshLayout);
    }
    // Example: if the first seven views exist but swipeRefreshLayout does not, id ends as
    // R.id.swipeRefreshLayout. getResourceName then returns its full "package:id/name" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
