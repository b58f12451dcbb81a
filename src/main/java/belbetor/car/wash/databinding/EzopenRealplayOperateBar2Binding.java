/*
 * Binds the ezopen_realplay_operate_bar2 layout, whose root is a HorizontalScrollView. Several
 * buttons have a LinearLayout with a matching _ly2 id. The ssl control adds a RelativeLayout, a
 * ProgressBar and a TextView, and the video controls include a FrameLayout container and a
 * LinearLayout. inflate produces the root and passes it to bind, which checks nineteen children by
 * id in a fixed order and returns the holder only if none is null. The root also appears as
 * ezopenRealplayOperateBar2, so the binding carries twenty public view references besides
 * rootView.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class EzopenRealplayOperateBar2Binding implements ViewBinding {
  /**
   * The same HorizontalScrollView is also stored in ezopenRealplayOperateBar2; bind assigns both
   * from the root.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * An alias of the root. It is never looked up, so it cannot cause the missing-view exception.
   */
  @NonNull
  public final HorizontalScrollView ezopenRealplayOperateBar2;

  /**
   * Looked up first, so a layout that lacks this RelativeLayout is reported by its id alone.
   */
  @NonNull
  public final RelativeLayout realplayOperateLy2;

  @NonNull
  public final ImageButton realplayPreviouslyBtn2;

  /**
   * Each _ly2 LinearLayout is its own required lookup, separate from the button it is named after.
   */
  @NonNull
  public final LinearLayout realplayPreviouslyBtnLy2;

  @NonNull
  public final ImageButton realplayPrivacyBtn2;

  @NonNull
  public final LinearLayout realplayPrivacyBtnLy2;

  @NonNull
  public final TextView realplayPrivacyTv2;

  @NonNull
  public final ImageButton realplayPtzBtn2;

  @NonNull
  public final LinearLayout realplayPtzBtnLy2;

  /**
   * Unlike the ImageButton fields, this is a Button. If the layout's view with this id were an
   * ImageButton, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final Button realplaySslBtn2;

  /**
   * The ssl group has five references: button, LinearLayout, RelativeLayout, ProgressBar and
   * TextView, each checked on its own.
   */
  @NonNull
  public final LinearLayout realplaySslBtnLy2;

  @NonNull
  public final RelativeLayout realplaySslBtnRl2;

  @NonNull
  public final ProgressBar realplaySslProgress2;

  @NonNull
  public final TextView realplaySslTv2;

  @NonNull
  public final ImageButton realplayTalkBtn2;

  @NonNull
  public final LinearLayout realplayTalkBtnLy2;

  @NonNull
  public final ImageButton realplayVideoBtn2;

  /**
   * Typed as FrameLayout, so callers get ViewGroup methods such as addView without casting; the
   * binding puts nothing in it.
   */
  @NonNull
  public final FrameLayout realplayVideoContainer2;

  /**
   * Both realplay_video_container2 and realplay_video_container_ly2 must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout realplayVideoContainerLy2;

  @NonNull
  public final ImageButton realplayVideoStartBtn2;

  /**
   * Private; only bind constructs it, after all nineteen lookups succeed.
   */
  private EzopenRealplayOperateBar2Binding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView ezopenRealplayOperateBar2,
      @NonNull RelativeLayout realplayOperateLy2, @NonNull ImageButton realplayPreviouslyBtn2,
      @NonNull LinearLayout realplayPreviouslyBtnLy2, @NonNull ImageButton realplayPrivacyBtn2,
      @NonNull LinearLayout realplayPrivacyBtnLy2, @NonNull TextView realplayPrivacyTv2,
      @NonNull ImageButton realplayPtzBtn2, @NonNull LinearLayout realplayPtzBtnLy2,
      @NonNull Button realplaySslBtn2, @NonNull LinearLayout realplaySslBtnLy2,
      @NonNull RelativeLayout realplaySslBtnRl2, @NonNull ProgressBar realplaySslProgress2,
      @NonNull TextView realplaySslTv2, @NonNull ImageButton realplayTalkBtn2,
      @NonNull LinearLayout realplayTalkBtnLy2, @NonNull ImageButton realplayVideoBtn2,
      @NonNull FrameLayout realplayVideoContainer2,
      @NonNull LinearLayout realplayVideoContainerLy2, @NonNull ImageButton realplayVideoStartBtn2) {
    this.rootView = rootView;
    this.ezopenRealplayOperateBar2 = ezopenRealplayOperateBar2;
    this.realplayOperateLy2 = realplayOperateLy2;
    this.realplayPreviouslyBtn2 = realplayPreviouslyBtn2;
    this.realplayPreviouslyBtnLy2 = realplayPreviouslyBtnLy2;
    this.realplayPrivacyBtn2 = realplayPrivacyBtn2;
    this.realplayPrivacyBtnLy2 = realplayPrivacyBtnLy2;
    this.realplayPrivacyTv2 = realplayPrivacyTv2;
    this.realplayPtzBtn2 = realplayPtzBtn2;
    this.realplayPtzBtnLy2 = realplayPtzBtnLy2;
    this.realplaySslBtn2 = realplaySslBtn2;
    this.realplaySslBtnLy2 = realplaySslBtnLy2;
    this.realplaySslBtnRl2 = realplaySslBtnRl2;
    this.realplaySslProgress2 = realplaySslProgress2;
    this.realplaySslTv2 = realplaySslTv2;
    this.realplayTalkBtn2 = realplayTalkBtn2;
    this.realplayTalkBtnLy2 = realplayTalkBtnLy2;
    this.realplayVideoBtn2 = realplayVideoBtn2;
    this.realplayVideoContainer2 = realplayVideoContainer2;
    this.realplayVideoContainerLy2 = realplayVideoContainerLy2;
    this.realplayVideoStartBtn2 = realplayVideoStartBtn2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the scroll view, the same object as ezopenRealplayOperateBar2; callers attach this
    // to show the bar.
    return rootView;
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the scroll view itself; passing parent still lets the
    // inflater derive layout params from it.
    View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a HorizontalScrollView throws
      // ClassCastException before any missing child could be reported.
      HorizontalScrollView ezopenRealplayOperateBar2 = (HorizontalScrollView) rootView;

      // Lookups run in the order written, and the first null breaks out. For example, if both
      // realplay_ptz_btn2 and realplay_talk_btn2 are absent, only realplay_ptz_btn2 is named,
      // because it is checked earlier.
      id = R.id.realplay_operate_ly2;
      RelativeLayout realplayOperateLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayOperateLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn2;
      ImageButton realplayPreviouslyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPreviouslyBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn_ly2;
      LinearLayout realplayPreviouslyBtnLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPreviouslyBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn2;
      ImageButton realplayPrivacyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn_ly2;
      LinearLayout realplayPrivacyBtnLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_tv2;
      TextView realplayPrivacyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyTv2 == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn2;
      ImageButton realplayPtzBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPtzBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn_ly2;
      LinearLayout realplayPtzBtnLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayPtzBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn2;
      Button realplaySslBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_ly2;
      LinearLayout realplaySslBtnLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_rl2;
      RelativeLayout realplaySslBtnRl2 = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtnRl2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_progress2;
      ProgressBar realplaySslProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslProgress2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_tv2;
      TextView realplaySslTv2 = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslTv2 == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn2;
      ImageButton realplayTalkBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayTalkBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn_ly2;
      LinearLayout realplayTalkBtnLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayTalkBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_btn2;
      ImageButton realplayVideoBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_container2;
      // An absent container fails bind just as an absent button does; every lookup here is
      // required.
      FrameLayout realplayVideoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoContainer2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_container_ly2;
      LinearLayout realplayVideoContainerLy2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoContainerLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_start_btn2;
      ImageButton realplayVideoStartBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoStartBtn2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Several arguments share a type, so a swapped
      // pair would compile and bind the wrong views.
      return new EzopenRealplayOperateBar2Binding((HorizontalScrollView) rootView,
          ezopenRealplayOperateBar2, realplayOperateLy2, realplayPreviouslyBtn2,
          realplayPreviouslyBtnLy2, realplayPrivacyBtn2, realplayPrivacyBtnLy2, realplayPrivacyTv2,
          realplayPtzBtn2, realplayPtzBtnLy2, realplaySslBtn2, realplaySslBtnLy2, realplaySslBtnRl2,
          realplaySslProgress2, realplaySslTv2, realplayTalkBtn2, realplayTalkBtnLy2,
          realplayVideoBtn2, realplayVideoContainer2, realplayVideoContainerLy2,
          realplayVideoStartBtn2);
    }
    // Reached only by break, with id still holding the id of the failed lookup; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
