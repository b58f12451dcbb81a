/*
 * Maps the activity_ezreal_play_all layout to typed fields: a SurfaceView, two PtzControlAngleView
 * widgets, an ImageButton, two TextViews and several containers. inflate creates the tree, and
 * bind fills every field or fails with the id of the first child it cannot find. Unlike the other
 * fields, realplayPageLy is not searched for by id but taken as the root itself. realplayPageLy
 * and getRoot() therefore return the same LinearLayout, and bind relies on the layout's root being
 * of that type.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import basic.common.widget.PtzControlAngleView;

import belbetor.car.wash.R;

public final class ActivityEzrealPlayAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PtzControlAngleView horizontalAngle;

  @NonNull
  public final ImageButton realplayFullAnimBtn;

  /**
   * Same object as the private rootView; bind sets both from the root view passed in.
   */
  @NonNull
  public final LinearLayout realplayPageLy;

  @NonNull
  public final RelativeLayout realplayPlayRl;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final TextView tvDecodeType;

  @NonNull
  public final TextView tvStreamType;

  @NonNull
  public final PtzControlAngleView verticalAngle;

  @NonNull
  public final LinearLayout vgPlayInfo;

  @NonNull
  public final RelativeLayout vgPlayWindow;

  private ActivityEzrealPlayAllBinding(@NonNull LinearLayout rootView,
      @NonNull PtzControlAngleView horizontalAngle, @NonNull ImageButton realplayFullAnimBtn,
      @NonNull LinearLayout realplayPageLy, @NonNull RelativeLayout realplayPlayRl,
      @NonNull SurfaceView realplaySv, @NonNull TextView tvDecodeType,
      @NonNull TextView tvStreamType, @NonNull PtzControlAngleView verticalAngle,
      @NonNull LinearLayout vgPlayInfo, @NonNull RelativeLayout vgPlayWindow) {
    this.rootView = rootView;
    this.horizontalAngle = horizontalAngle;
    this.realplayFullAnimBtn = realplayFullAnimBtn;
    this.realplayPageLy = realplayPageLy;
    this.realplayPlayRl = realplayPlayRl;
    this.realplaySv = realplaySv;
    this.tvDecodeType = tvDecodeType;
    this.tvStreamType = tvStreamType;
    this.verticalAngle = verticalAngle;
    this.vgPlayInfo = vgPlayInfo;
    this.vgPlayWindow = vgPlayWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzrealPlayAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzrealPlayAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root is returned and bound, while parent still shapes
    // its layout params. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_ezreal_play_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzrealPlayAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in the order of the fields, horizontal_angle first and vg_play_window last, so
    // only the earliest missing one is reported.
    missingId: {
      id = R.id.horizontal_angle;
      PtzControlAngleView horizontalAngle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAngle == null) {
        break missingId;
      }

      id = R.id.realplay_full_anim_btn;
      ImageButton realplayFullAnimBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayFullAnimBtn == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is the page container itself. If the root is
      // not a LinearLayout, the cast throws ClassCastException rather than the missing-view
      // exception below.
      LinearLayout realplayPageLy = (LinearLayout) rootView;

      id = R.id.realplay_play_rl;
      RelativeLayout realplayPlayRl = ViewBindings.findChildViewById(rootView, id);
      if (realplayPlayRl == null) {
        break missingId;
      }

      id = R.id.realplay_sv;
      SurfaceView realplaySv = ViewBindings.findChildViewById(rootView, id);
      if (realplaySv == null) {
        break missingId;
      }

      id = R.id.tv_decode_type;
      TextView tvDecodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDecodeType == null) {
        break missingId;
      }

      id = R.id.tv_stream_type;
      TextView tvStreamType = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamType == null) {
        break missingId;
      }

      id = R.id.vertical_angle;
      PtzControlAngleView verticalAngle = ViewBindings.findChildViewById(rootView, id);
      if (verticalAngle == null) {
        break missingId;
      }

      id = R.id.vg_play_info;
      LinearLayout vgPlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgPlayInfo == null) {
        break missingId;
      }

      id = R.id.vg_play_window;
      RelativeLayout vgPlayWindow = ViewBindings.findChildViewById(rootView, id);
      if (vgPlayWindow == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as realplayPageLy.
      return new ActivityEzrealPlayAllBinding((LinearLayout) rootView, horizontalAngle,
          realplayFullAnimBtn, realplayPageLy, realplayPlayRl, realplaySv, tvDecodeType,
          tvStreamType, verticalAngle, vgPlayInfo, vgPlayWindow);
    }
    // Reached only through a break. For example, if tv_stream_type is absent while every earlier
    // view is found, the message ends in package:id/tv_stream_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
