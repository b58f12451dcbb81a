/*
 * Binds activity_member_list's views to typed fields. inflate builds the layout and passes its
 * root to bind, which looks up the five required children by id and either builds the holder or
 * throws, naming the first one absent. With no include, every field is a plain view found under
 * the root. The private constructor only stores what bind found, so the fields stay fixed for the
 * binding's life.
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

import belbetor.car.wash.R;

/**
 * Holds the views of activity_member_list: the search bar (name field and clear button), the
 * member count and the refreshable list. No header include.
 */
public final class ActivityMemberListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
      @NonNull EditText deviceName, @NonNull TextView memberCount,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deviceName = deviceName;
    this.memberCount = memberCount;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional attach, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each null lookup breaks out with id still holding the failing id; since lookups run from
    // cancelButton to swipeRefreshLayout, the first absent one in that order is the one reported.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMemberListBinding((LinearLayout) rootView, cancelButton, deviceName,
          memberCount, recyclerView, swipeRefreshLayout);
    }
    // Only reached by break; the resource name turns the numeric id into a readable
    // package:type/name for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
