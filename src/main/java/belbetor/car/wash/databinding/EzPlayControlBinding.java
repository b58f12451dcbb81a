/*
 * Binds the ez_play_control layout: a LinearLayout with play, sound and quality buttons, a flow
 * text view and four plain View lines. Callers inflate it or hand an existing view to bind, which
 * looks up eight children by id and also exposes the root itself as realplayControlRl. Lookups run
 * in a fixed order, and the first one that returns null ends the block, so the exception names the
 * earliest missing id in that order. Once built, the binding's fields point at the same views for
 * its whole life.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class EzPlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View flowLine;

  @NonNull
  public final View mirrorLine;

  @NonNull
  public final View qualityLine;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout realplayControlRl;

  @NonNull
  public final TextView realplayFlowTv;

  @NonNull
  public final ImageButton realplayPlayBtn;

  @NonNull
  public final Button realplayQualityBtn;

  @NonNull
  public final ImageButton realplaySoundBtn;

  @NonNull
  public final View soundLine;

  private EzPlayControlBinding(@NonNull LinearLayout rootView, @NonNull View flowLine,
      @NonNull View mirrorLine, @NonNull View qualityLine, @NonNull LinearLayout realplayControlRl,
      @NonNull TextView realplayFlowTv, @NonNull ImageButton realplayPlayBtn,
      @NonNull Button realplayQualityBtn, @NonNull ImageButton realplaySoundBtn,
      @NonNull View soundLine) {
    this.rootView = rootView;
    this.flowLine = flowLine;
    this.mirrorLine = mirrorLine;
    this.qualityLine = qualityLine;
    this.realplayControlRl = realplayControlRl;
    this.realplayFlowTv = realplayFlowTv;
    this.realplayPlayBtn = realplayPlayBtn;
    this.realplayQualityBtn = realplayQualityBtn;
    this.realplaySoundBtn = realplaySoundBtn;
    this.soundLine = soundLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind always gets the inflated root, never the parent.
    View root = inflater.inflate(R.layout.ez_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzPlayControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flow_line;
      View flowLine = ViewBindings.findChildViewById(rootView, id);
      if (flowLine == null) {
        break missingId;
      }

      id = R.id.mirror_line;
      View mirrorLine = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLine == null) {
        break missingId;
      }

      id = R.id.quality_line;
      View qualityLine = ViewBindings.findChildViewById(rootView, id);
      if (qualityLine == null) {
        break missingId;
      }

      // There is no lookup here: the root is the view, so it cannot be missing, but the cast
      // throws ClassCastException if the root is not a LinearLayout. Because this cast comes after
      // three lookups, a root of the wrong type with flow_line absent reports the missing id
      // instead of the failed cast.
      LinearLayout realplayControlRl = (LinearLayout) rootView;

      id = R.id.realplay_flow_tv;
      TextView realplayFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (realplayFlowTv == null) {
        break missingId;
      }

      id = R.id.realplay_play_btn;
      ImageButton realplayPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_quality_btn;
      Button realplayQualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplayQualityBtn == null) {
        break missingId;
      }

      id = R.id.realplay_sound_btn;
      ImageButton realplaySoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (realplaySoundBtn == null) {
        break missingId;
      }

      id = R.id.sound_line;
      View soundLine = ViewBindings.findChildViewById(rootView, id);
      if (soundLine == null) {
        break missingId;
      }

      return new EzPlayControlBinding((LinearLayout) rootView, flowLine, mirrorLine, qualityLine,
          realplayControlRl, realplayFlowTv, realplayPlayBtn, realplayQualityBtn, realplaySoundBtn,
          soundLine);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
