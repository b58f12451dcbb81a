/*
 * Binds the ez_realplay_prompt_layout layout. Its RelativeLayout root holds the
 * realplayFullPtzPromptIv image, a ratio text view, and record views: an image, a text view and a
 * LinearLayout. bind resolves five children by id, reuses the root as realplayPromptRl, and
 * returns a holder only when all five are present. Otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads produce the root and hand it to bind.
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

public final class EzRealplayPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView realplayFullPtzPromptIv;

  /**
   * Refers to the root view itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout realplayPromptRl;

  @NonNull
  public final TextView realplayRatioTv;

  @NonNull
  public final ImageView realplayRecordIv;

  @NonNull
  public final LinearLayout realplayRecordLy;

  @NonNull
  public final TextView realplayRecordTv;

  private EzRealplayPromptLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView realplayFullPtzPromptIv, @NonNull RelativeLayout realplayPromptRl,
      @NonNull TextView realplayRatioTv, @NonNull ImageView realplayRecordIv,
      @NonNull LinearLayout realplayRecordLy, @NonNull TextView realplayRecordTv) {
    this.rootView = rootView;
    this.realplayFullPtzPromptIv = realplayFullPtzPromptIv;
    this.realplayPromptRl = realplayPromptRl;
    this.realplayRatioTv = realplayRatioTv;
    this.realplayRecordIv = realplayRecordIv;
    this.realplayRecordLy = realplayRecordLy;
    this.realplayRecordTv = realplayRecordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the RelativeLayout root is what
    // bind receives.
    View root = inflater.inflate(R.layout.ez_realplay_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzRealplayPromptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.realplay_full_ptz_prompt_iv;
      ImageView realplayFullPtzPromptIv = ViewBindings.findChildViewById(rootView, id);
      if (realplayFullPtzPromptIv == null) {
        break missingId;
      }

      // Cast rather than looked up. Because it runs after the first lookup, a missing
      // realplay_full_ptz_prompt_iv is reported before a root of the wrong type could raise
      // ClassCastException.
      RelativeLayout realplayPromptRl = (RelativeLayout) rootView;

      id = R.id.realplay_ratio_tv;
      TextView realplayRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (realplayRatioTv == null) {
        break missingId;
      }

      id = R.id.realplay_record_iv;
      ImageView realplayRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (realplayRecordIv == null) {
        break missingId;
      }

      id = R.id.realplay_record_ly;
      // realplay_record_ly and the record image and text views are each looked up by their own id,
      // so removing any one of them from the layout makes bind fail.
      LinearLayout realplayRecordLy = ViewBindings.findChildViewById(rootView, id);
      if (realplayRecordLy == null) {
        break missingId;
      }

      id = R.id.realplay_record_tv;
      TextView realplayRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (realplayRecordTv == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both casts yield the same
      // object.
      return new EzRealplayPromptLayoutBinding((RelativeLayout) rootView,
          realplayFullPtzPromptIv, realplayPromptRl, realplayRatioTv, realplayRecordIv,
          realplayRecordLy, realplayRecordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
