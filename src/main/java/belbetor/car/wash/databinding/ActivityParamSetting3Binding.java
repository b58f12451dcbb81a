/*
 * Binds R.layout.activity_param_setting3, giving typed access to its TextView and ImageView pairs
 * (airdryInfo, bottomTime, coatingInfo, fluidInfo, flushInfo and preFlushInfo, each with a
 * matching Img field), a bottomWrap LinearLayout and the nested header binding. inflate creates
 * the view tree and passes it to bind; bind can also be called on an existing tree. bind checks
 * fourteen children one by one in a fixed order. It either passes them all to the private
 * constructor or throws, naming the first absent one. Every field is final and non-null once an
 * instance exists.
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

public final class ActivityParamSetting3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airdryInfo;

  @NonNull
  public final ImageView airdryInfoImg;

  @NonNull
  public final TextView bottomTime;

  @NonNull
  public final ImageView bottomTimeImg;

  /**
   * Typed as LinearLayout, so the view at R.id.bottomWrap has to be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout bottomWrap;

  @NonNull
  public final TextView coatingInfo;

  @NonNull
  public final ImageView coatingInfoImg;

  @NonNull
  public final TextView fluidInfo;

  @NonNull
  public final ImageView fluidInfoImg;

  @NonNull
  public final TextView flushInfo;

  @NonNull
  public final ImageView flushInfoImg;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView preFlushInfo;

  @NonNull
  public final ImageView preFlushInfoImg;

  /**
   * Private so that only bind, which has already checked every reference, can create an instance.
   */
  private ActivityParamSetting3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView airdryInfo, @NonNull ImageView airdryInfoImg, @NonNull TextView bottomTime,
      @NonNull ImageView bottomTimeImg, @NonNull LinearLayout bottomWrap,
      @NonNull TextView coatingInfo, @NonNull ImageView coatingInfoImg, @NonNull TextView fluidInfo,
      @NonNull ImageView fluidInfoImg, @NonNull TextView flushInfo,
      @NonNull ImageView flushInfoImg, @NonNull IncludeHeaderBinding header,
      @NonNull TextView preFlushInfo, @NonNull ImageView preFlushInfoImg) {
    this.rootView = rootView;
    this.airdryInfo = airdryInfo;
    this.airdryInfoImg = airdryInfoImg;
    this.bottomTime = bottomTime;
    this.bottomTimeImg = bottomTimeImg;
    this.bottomWrap = bottomWrap;
    this.coatingInfo = coatingInfo;
    this.coatingInfoImg = coatingInfoImg;
    this.fluidInfo = fluidInfo;
    this.fluidInfoImg = fluidInfoImg;
    this.flushInfo = flushInfo;
    this.flushInfoImg = flushInfoImg;
    this.header = header;
    this.preFlushInfo = preFlushInfo;
    this.preFlushInfoImg = preFlushInfoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityParamSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamSetting3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root that bind expects rather
    // than the parent. The parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_param_setting3, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, and with attachToParent true the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParamSetting3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The assignment order fixes which missing id is reported: the first one in this sequence,
      // starting from airdryInfo.
      id = R.id.airdryInfo;
      TextView airdryInfo = ViewBindings.findChildViewById(rootView, id);
      if (airdryInfo == null) {
        break missingId;
      }

      id = R.id.airdryInfoImg;
      ImageView airdryInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (airdryInfoImg == null) {
        break missingId;
      }

      id = R.id.bottomTime;
      TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomTime == null) {
        break missingId;
      }

      id = R.id.bottomTimeImg;
      ImageView bottomTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTimeImg == null) {
        break missingId;
      }

      id = R.id.bottomWrap;
      // A view of another class at this id causes a ClassCastException on assignment, not a break
      // to the missing-view path.
      LinearLayout bottomWrap = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrap == null) {
        break missingId;
      }

      id = R.id.coatingInfo;
      TextView coatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (coatingInfo == null) {
        break missingId;
      }

      id = R.id.coatingInfoImg;
      ImageView coatingInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (coatingInfoImg == null) {
        break missingId;
      }

      id = R.id.fluidInfo;
      TextView fluidInfo = ViewBindings.findChildViewById(rootView, id);
      if (fluidInfo == null) {
        break missingId;
      }

      id = R.id.fluidInfoImg;
      ImageView fluidInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (fluidInfoImg == null) {
        break missingId;
      }

      id = R.id.flushInfo;
      TextView flushInfo = ViewBindings.findChildViewById(rootView, id);
      if (flushInfo == null) {
        break missingId;
      }

      id = R.id.flushInfoImg;
      ImageView flushInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (flushInfoImg == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View; IncludeHeaderBinding.bind below resolves the header's own
      // children and applies its own checks.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.preFlushInfo;
      TextView preFlushInfo = ViewBindings.findChildViewById(rootView, id);
      if (preFlushInfo == null) {
        break missingId;
      }

      id = R.id.preFlushInfoImg;
      ImageView preFlushInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (preFlushInfoImg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityParamSetting3Binding((LinearLayout) rootView, airdryInfo, airdryInfoImg,
          bottomTime, bottomTimeImg, bottomWrap, coatingInfo, coatingInfoImg, fluidInfo,
          fluidInfoImg, flushInfo, flushInfoImg, binding_header, preFlushInfo, preFlushInfoImg);
    }
    // id holds the first failing lookup. For example, if coatingInfo is missing, the earlier seven
    // succeeded, so coatingInfo is named and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
