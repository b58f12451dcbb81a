/*
 * Collects typed references to the activity_income_list layout, whose root is a DrawerLayout that
 * also serves as the drawerLayout field. The bound views are two EditTexts, three RecyclerViews, a
 * SwipeRefreshLayout, a LinearLayout, four TextViews and the included header. inflate creates the
 * tree. bind then resolves twelve children by id, the header among them, in a fixed order, and
 * only a fully resolved set reaches the private constructor. The failure path reports the resource
 * name of the first child not found.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityIncomeListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView fromRecyclerView;

  @NonNull
  public final LinearLayout fromWrap;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final EditText maxMoney;

  @NonNull
  public final EditText minMoney;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIncome;

  /**
   * rootView and drawerLayout receive the same reference from bind.
   */
  private ActivityIncomeListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView endTime,
      @NonNull RecyclerView fromRecyclerView, @NonNull LinearLayout fromWrap,
      @NonNull IncludeHeaderBinding header, @NonNull EditText maxMoney, @NonNull EditText minMoney,
      @NonNull RecyclerView payTypeRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView startTime, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.endTime = endTime;
    this.fromRecyclerView = fromRecyclerView;
    this.fromWrap = fromWrap;
    this.header = header;
    this.maxMoney = maxMoney;
    this.minMoney = minMoney;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCount = tvCount;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated DrawerLayout itself is returned and bound; with attach
    // true, LayoutInflater would return the parent. Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Runs before id is first assigned, which is allowed because no break happens before that
      // assignment. If the root is not a DrawerLayout, this throws ClassCastException rather than
      // the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fromRecyclerView;
      RecyclerView fromRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fromRecyclerView == null) {
        break missingId;
      }

      id = R.id.fromWrap;
      LinearLayout fromWrap = ViewBindings.findChildViewById(rootView, id);
      if (fromWrap == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is located by its own id as a plain View; IncludeHeaderBinding.bind then binds
      // its inner views.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.maxMoney;
      EditText maxMoney = ViewBindings.findChildViewById(rootView, id);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.minMoney;
      EditText minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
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
      // Looked up among the root's descendants like the other views, not taken from the root.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Repeats the cast done for drawerLayout on the same object, so both constructor arguments
      // are identical.
      return new ActivityIncomeListBinding((DrawerLayout) rootView, drawerLayout, endTime,
          fromRecyclerView, fromWrap, binding_header, maxMoney, minMoney, payTypeRecyclerView,
          recyclerView, startTime, swipeRefreshLayout, tvCount, tvIncome);
    }
    // id holds the failed lookup. For example, with maxMoney and minMoney both absent, maxMoney is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
