/*
 * Binds the wash-record layout, whose root is a DrawerLayout. It holds a header, start and end
 * time labels, a count label, a main list inside a pull-to-refresh wrapper, and two more lists.
 * bind casts the root first, then looks up eight IDs in order and throws on the first one it
 * cannot find. inflate builds the tree and delegates to bind.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityWashRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so callers can reach the drawer through a
   * named field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView modelRecyclerView;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView washCount;

  private ActivityWashRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView endTime,
      @NonNull IncludeHeaderBinding header, @NonNull RecyclerView modelRecyclerView,
      @NonNull RecyclerView payTypeRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView startTime, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView washCount) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.header = header;
    this.modelRecyclerView = modelRecyclerView;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.washCount = washCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. If the root is not a DrawerLayout, ClassCastException
      // is thrown before any ID is checked, and no "Missing required view" message appears.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.modelRecyclerView;
      // Three RecyclerViews are told apart only by their IDs here; mixing up the IDs would still
      // compile but fill the wrong field.
      RecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modelRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTypeRecyclerView;
      RecyclerView payTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.washCount;
      TextView washCount = ViewBindings.findChildViewById(rootView, id);
      if (washCount == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside drawerLayout, so both fields point at the same
      // view.
      return new ActivityWashRecordBinding((DrawerLayout) rootView, drawerLayout, endTime,
          binding_header, modelRecyclerView, payTypeRecyclerView, recyclerView, startTime,
          swipeRefreshLayout, washCount);
    }
    // Example: if endTime and header exist but modelRecyclerView does not, id holds
    // R.id.modelRecyclerView at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
