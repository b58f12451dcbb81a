/*
 * Provides typed references to the seven views of the fragment_wallet layout under a LinearLayout
 * root: two income TextViews, an incomeOperator row, a showInfo container and three ImageViews.
 * inflate creates the tree and delegates to bind. bind finds each view by ID in a fixed order and
 * builds the binding only once all are present. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allIncome;

  @NonNull
  public final RelativeLayout incomeOperator;

  @NonNull
  public final LinearLayout showInfo;

  @NonNull
  public final ImageView tmpName;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final ImageView wallet1;

  @NonNull
  public final ImageView wallet3;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView allIncome,
      @NonNull RelativeLayout incomeOperator, @NonNull LinearLayout showInfo,
      @NonNull ImageView tmpName, @NonNull TextView tvIncome, @NonNull ImageView wallet1,
      @NonNull ImageView wallet3) {
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.incomeOperator = incomeOperator;
    this.showInfo = showInfo;
    this.tmpName = tmpName;
    this.tvIncome = tvIncome;
    this.wallet1 = wallet1;
    this.wallet3 = wallet3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The returned root is detached and has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root. When attachToParent is
    // true, the root is added with addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order allIncome, incomeOperator, showInfo, tmp_name, tvIncome, wallet1,
    // wallet3. If showInfo and wallet1 are both absent, id is left at showInfo's ID and only that
    // one is reported.
    missingId: {
      id = R.id.allIncome;
      TextView allIncome = ViewBindings.findChildViewById(rootView, id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.incomeOperator;
      RelativeLayout incomeOperator = ViewBindings.findChildViewById(rootView, id);
      if (incomeOperator == null) {
        break missingId;
      }

      id = R.id.showInfo;
      LinearLayout showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      // The underscored ID tmp_name maps to the camel-cased field tmpName.
      id = R.id.tmp_name;
      ImageView tmpName = ViewBindings.findChildViewById(rootView, id);
      if (tmpName == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.wallet1;
      ImageView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet3;
      ImageView wallet3 = ViewBindings.findChildViewById(rootView, id);
      if (wallet3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWalletBinding((LinearLayout) rootView, allIncome, incomeOperator, showInfo,
          tmpName, tvIncome, wallet1, wallet3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
