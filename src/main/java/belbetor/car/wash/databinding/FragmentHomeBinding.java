/*
 * Resolves the fragment_home layout into a LinearLayout root plus twenty-nine typed descendant
 * views, ranging from TextViews and LinearLayouts to a RecyclerView, a SwipeRefreshLayout and a
 * TextBannerView from the textbannerlibrary dependency. Either inflate overload feeds the inflated
 * root into bind, which looks up every id in a fixed order and hands all results to the private
 * constructor at once. Fields are final and set only there, so a binding always reflects one view
 * tree, and a new inflation gives a new binding. A single missing id aborts binding with an
 * exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.superluo.textbannerlibrary.TextBannerView;

import belbetor.car.wash.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases it, because every public field here is found by
   * searching below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertInfo;

  @NonNull
  public final LinearLayout dataWrap;

  @NonNull
  public final TextView discountBtn;

  @NonNull
  public final TextView discountDesc;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final LinearLayout errorDevice;

  @NonNull
  public final LinearLayout incomeWrap;

  @NonNull
  public final TextView limitFreeBtn;

  @NonNull
  public final TextView limitFreeDesc;

  @NonNull
  public final TextView limitFreeTitle;

  /**
   * The layout must declare this class, or a subclass of it, under this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextBannerView maintainBanner;

  @NonNull
  public final LinearLayout memberWrap;

  @NonNull
  public final LinearLayout offlineDevice;

  @NonNull
  public final LinearLayout onlineDevice;

  /**
   * bind checks only that this id exists somewhere below the root, not where it sits relative to
   * swipeRefreshLayout or any other view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout todayWash;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWashCar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private so every instance holds thirty non-null references, which bind ensures by checking
   * each lookup before calling.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertInfo,
      @NonNull LinearLayout dataWrap, @NonNull TextView discountBtn, @NonNull TextView discountDesc,
      @NonNull TextView discountTitle, @NonNull LinearLayout errorDevice,
      @NonNull LinearLayout incomeWrap, @NonNull TextView limitFreeBtn,
      @NonNull TextView limitFreeDesc, @NonNull TextView limitFreeTitle,
      @NonNull TextBannerView maintainBanner, @NonNull LinearLayout memberWrap,
      @NonNull LinearLayout offlineDevice, @NonNull LinearLayout onlineDevice,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout todayWash, @NonNull TextView tvException, @NonNull TextView tvIncome,
      @NonNull TextView tvMember, @NonNull TextView tvOffline, @NonNull TextView tvOnline,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle, @NonNull TextView tvWashCar,
      @NonNull TextView userName, @NonNull TextView vipBtn, @NonNull TextView vipDesc,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.dataWrap = dataWrap;
    this.discountBtn = discountBtn;
    this.discountDesc = discountDesc;
    this.discountTitle = discountTitle;
    this.errorDevice = errorDevice;
    this.incomeWrap = incomeWrap;
    this.limitFreeBtn = limitFreeBtn;
    this.limitFreeDesc = limitFreeDesc;
    this.limitFreeTitle = limitFreeTitle;
    this.maintainBanner = maintainBanner;
    this.memberWrap = memberWrap;
    this.offlineDevice = offlineDevice;
    this.onlineDevice = onlineDevice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayWash = todayWash;
    this.tvException = tvException;
    this.tvIncome = tvIncome;
    this.tvMember = tvMember;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.tvWashCar = tvWashCar;
    this.userName = userName;
    this.vipBtn = vipBtn;
    this.vipDesc = vipDesc;
    this.vipTitle = vipTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers can use the root's layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent throws NullPointerException here; the view is added before
    // bind runs, so it stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is exited early it still identifies the id
    // that failed.
    int id;
    // Labeled block collects all failures into one exit: any null lookup breaks to the shared
    // error code after it, while success returns from inside.
    missingId: {
      // The root is not cast before the lookups, so a missing id is reported even when the root
      // has the wrong type.
      id = R.id.alertInfo;
      // findChildViewById searches only views below rootView; a view carrying this id as the root
      // itself would not be found.
      ImageView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.dataWrap;
      LinearLayout dataWrap = ViewBindings.findChildViewById(rootView, id);
      if (dataWrap == null) {
        break missingId;
      }

      id = R.id.discount_btn;
      TextView discountBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountBtn == null) {
        break missingId;
      }

      id = R.id.discount_desc;
      TextView discountDesc = ViewBindings.findChildViewById(rootView, id);
      if (discountDesc == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.errorDevice;
      LinearLayout errorDevice = ViewBindings.findChildViewById(rootView, id);
      if (errorDevice == null) {
        break missingId;
      }

      id = R.id.incomeWrap;
      LinearLayout incomeWrap = ViewBindings.findChildViewById(rootView, id);
      if (incomeWrap == null) {
        break missingId;
      }

      id = R.id.limit_free_btn;
      TextView limitFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeBtn == null) {
        break missingId;
      }

      id = R.id.limit_free_desc;
      TextView limitFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeDesc == null) {
        break missingId;
      }

      id = R.id.limit_free_title;
      TextView limitFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeTitle == null) {
        break missingId;
      }

      id = R.id.maintainBanner;
      TextBannerView maintainBanner = ViewBindings.findChildViewById(rootView, id);
      if (maintainBanner == null) {
        break missingId;
      }

      id = R.id.memberWrap;
      LinearLayout memberWrap = ViewBindings.findChildViewById(rootView, id);
      if (memberWrap == null) {
        break missingId;
      }

      id = R.id.offlineDevice;
      LinearLayout offlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (offlineDevice == null) {
        break missingId;
      }

      id = R.id.onlineDevice;
      LinearLayout onlineDevice = ViewBindings.findChildViewById(rootView, id);
      if (onlineDevice == null) {
        break missingId;
      }

      // Order decides which id the error reports: with both recyclerView and tvTitle absent, the
      // message names recyclerView, since it is searched first.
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

      id = R.id.todayWash;
      LinearLayout todayWash = ViewBindings.findChildViewById(rootView, id);
      if (todayWash == null) {
        break missingId;
      }

      id = R.id.tvException;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWashCar;
      TextView tvWashCar = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty-nine lookups succeed; a root of
      // another type throws ClassCastException here instead of the missing-id error.
      return new FragmentHomeBinding((LinearLayout) rootView, alertInfo, dataWrap, discountBtn,
          discountDesc, discountTitle, errorDevice, incomeWrap, limitFreeBtn, limitFreeDesc,
          limitFreeTitle, maintainBanner, memberWrap, offlineDevice, onlineDevice, recyclerView,
          swipeRefreshLayout, todayWash, tvException, tvIncome, tvMember, tvOffline, tvOnline,
          tvRecharge, tvTitle, tvWashCar, userName, vipBtn, vipDesc, vipTitle);
    }
    // Builds the full resource name, such as package:id/entry, from the id left by the failed
    // lookup, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, so code that tolerates a layout without one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
