/*
 * Wraps an inflated operate-bar layout whose root is a HorizontalScrollView and exposes that root
 * plus twenty public view fields, so callers reach each control without repeated lookups. Both
 * inflate overloads end in bind. Bind resolves every required child by id and passes all of them
 * to the private constructor in a single call. Each field is final and assigned only there, so a
 * binding stays tied to the one view tree it was built from, and each new inflation yields a
 * separate binding. If any child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class EzopenRealplayOperateBarBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is private, but ezopenRealplayOperateBar holds the very same
   * object, so both give access to the root.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same instance as rootView: bind casts the root itself rather than searching for it, so no
   * lookup can report this one missing.
   */
  @NonNull
  public final HorizontalScrollView ezopenRealplayOperateBar;

  @NonNull
  public final LinearLayout realplayOperateLy;

  @NonNull
  public final ImageButton realplayPreviouslyBtn;

  @NonNull
  public final LinearLayout realplayPreviouslyBtnLy;

  @NonNull
  public final ImageButton realplayPrivacyBtn;

  @NonNull
  public final LinearLayout realplayPrivacyBtnLy;

  @NonNull
  public final TextView realplayPrivacyTv;

  @NonNull
  public final ImageButton realplayPtzBtn;

  @NonNull
  public final LinearLayout realplayPtzBtnLy;

  /**
   * Typed as Button, unlike the other controls here, which are ImageButton; if the layout's view
   * with this id is another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button realplaySslBtn;

  @NonNull
  public final LinearLayout realplaySslBtnLy;

  @NonNull
  public final RelativeLayout realplaySslBtnRl;

  @NonNull
  public final ProgressBar realplaySslProgress;

  @NonNull
  public final TextView realplaySslTv;

  @NonNull
  public final ImageButton realplayTalkBtn;

  @NonNull
  public final LinearLayout realplayTalkBtnLy;

  @NonNull
  public final ImageButton realplayVideoBtn;

  @NonNull
  public final LinearLayout realplayVideoContainer;

  @NonNull
  public final LinearLayout realplayVideoContainerLy;

  @NonNull
  public final ImageButton realplayVideoStartBtn;

  /**
   * Private so instances come only from bind, which passes every argument non-null and taken from
   * the same inflated tree.
   */
  private EzopenRealplayOperateBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView ezopenRealplayOperateBar, @NonNull LinearLayout realplayOperateLy,
      @NonNull ImageButton realplayPreviouslyBtn, @NonNull LinearLayout realplayPreviouslyBtnLy,
      @NonNull ImageButton realplayPrivacyBtn, @NonNull LinearLayout realplayPrivacyBtnLy,
      @NonNull TextView realplayPrivacyTv, @NonNull ImageButton realplayPtzBtn,
      @NonNull LinearLayout realplayPtzBtnLy, @NonNull Button realplaySslBtn,
      @NonNull LinearLayout realplaySslBtnLy, @NonNull RelativeLayout realplaySslBtnRl,
      @NonNull ProgressBar realplaySslProgress, @NonNull TextView realplaySslTv,
      @NonNull ImageButton realplayTalkBtn, @NonNull LinearLayout realplayTalkBtnLy,
      @NonNull ImageButton realplayVideoBtn, @NonNull LinearLayout realplayVideoContainer,
      @NonNull LinearLayout realplayVideoContainerLy, @NonNull ImageButton realplayVideoStartBtn) {
    this.rootView = rootView;
    this.ezopenRealplayOperateBar = ezopenRealplayOperateBar;
    this.realplayOperateLy = realplayOperateLy;
    this.realplayPreviouslyBtn = realplayPreviouslyBtn;
    this.realplayPreviouslyBtnLy = realplayPreviouslyBtnLy;
    this.realplayPrivacyBtn = realplayPrivacyBtn;
    this.realplayPrivacyBtnLy = realplayPrivacyBtnLy;
    this.realplayPrivacyTv = realplayPrivacyTv;
    this.realplayPtzBtn = realplayPtzBtn;
    this.realplayPtzBtnLy = realplayPtzBtnLy;
    this.realplaySslBtn = realplaySslBtn;
    this.realplaySslBtnLy = realplaySslBtnLy;
    this.realplaySslBtnRl = realplaySslBtnRl;
    this.realplaySslProgress = realplaySslProgress;
    this.realplaySslTv = realplaySslTv;
    this.realplayTalkBtn = realplayTalkBtn;
    this.realplayTalkBtnLy = realplayTalkBtnLy;
    this.realplayVideoBtn = realplayVideoBtn;
    this.realplayVideoContainer = realplayVideoContainer;
    this.realplayVideoContainerLy = realplayVideoContainerLy;
    this.realplayVideoStartBtn = realplayVideoStartBtn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to HorizontalScrollView, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must supply params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzopenRealplayOperateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it turn the root's layout_
    // attributes into LayoutParams of the parent's type, without adding the view yet.
    View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the add happens
    // before bind, so a bind failure still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzopenRealplayOperateBarBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it holds exactly the id of the first view
    // that was not found.
    int id;
    // Labeled block gives one shared failure exit: every missing view breaks out to the error code
    // below, while success returns from inside the block.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      HorizontalScrollView ezopenRealplayOperateBar = (HorizontalScrollView) rootView;

      id = R.id.realplay_operate_ly;
      // findChildViewById searches the descendants of rootView, not rootView itself; null means no
      // view below the root carries this id.
      LinearLayout realplayOperateLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayOperateLy == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several ids are absent only the first is reported;
      // with both realplay_ptz_btn and realplay_talk_btn gone, the message names realplay_ptz_btn.
      id = R.id.realplay_previously_btn;
      ImageButton realplayPreviouslyBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayPreviouslyBtn == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn_ly;
      LinearLayout realplayPreviouslyBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayPreviouslyBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn;
      ImageButton realplayPrivacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn_ly;
      LinearLayout realplayPrivacyBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_tv;
      TextView realplayPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (realplayPrivacyTv == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn;
      ImageButton realplayPtzBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayPtzBtn == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn_ly;
      LinearLayout realplayPtzBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayPtzBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn;
      Button realplaySslBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtn == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_ly;
      LinearLayout realplaySslBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_rl;
      RelativeLayout realplaySslBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslBtnRl == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_progress;
      ProgressBar realplaySslProgress = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslProgress == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_tv;
      TextView realplaySslTv = ViewBindings.findChildViewById(rootView, id);
      if (realplaySslTv == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn;
      ImageButton realplayTalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayTalkBtn == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn_ly;
      LinearLayout realplayTalkBtnLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayTalkBtnLy == null) {
        break missingId;
      }

      id = R.id.realplay_video_btn;
      ImageButton realplayVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoBtn == null) {
        break missingId;
      }

      id = R.id.realplay_video_container;
      LinearLayout realplayVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoContainer == null) {
        break missingId;
      }

      id = R.id.realplay_video_container_ly;
      LinearLayout realplayVideoContainerLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoContainerLy == null) {
        break missingId;
      }

      id = R.id.realplay_video_start_btn;
      ImageButton realplayVideoStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayVideoStartBtn == null) {
        break missingId;
      }

      // Reached only after all nineteen child lookups succeed; the root is cast again and passed
      // twice, once as rootView and once as ezopenRealplayOperateBar.
      return new EzopenRealplayOperateBarBinding((HorizontalScrollView) rootView,
          ezopenRealplayOperateBar, realplayOperateLy, realplayPreviouslyBtn,
          realplayPreviouslyBtnLy, realplayPrivacyBtn, realplayPrivacyBtnLy, realplayPrivacyTv,
          realplayPtzBtn, realplayPtzBtnLy, realplaySslBtn, realplaySslBtnLy, realplaySslBtnRl,
          realplaySslProgress, realplaySslTv, realplayTalkBtn, realplayTalkBtnLy, realplayVideoBtn,
          realplayVideoContainer, realplayVideoContainerLy, realplayVideoStartBtn);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the error
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, which is the type callers must catch if they
    // want to handle a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
