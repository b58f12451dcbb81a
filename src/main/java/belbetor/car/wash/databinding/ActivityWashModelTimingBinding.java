/*
 * Binds the wash-mode timing layout. It holds four TextView/ImageView pairs whose IDs share fast
 * or fine prefixes, a LinearLayout wrapper, an info text and a header. inflate builds the tree and
 * hands the root to bind. bind checks eleven IDs one at a time, wraps the header in its own
 * binding, and throws with the first absent ID's resource name. Every public field of a returned
 * object is final and non-null.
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

public final class ActivityWashModelTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fastClose;

  @NonNull
  public final ImageView fastCloseImg;

  @NonNull
  public final TextView fastOpen;

  @NonNull
  public final ImageView fastOpenImg;

  @NonNull
  public final TextView fineClose;

  @NonNull
  public final ImageView fineCloseImg;

  @NonNull
  public final TextView fineOpen;

  @NonNull
  public final ImageView fineOpenImg;

  @NonNull
  public final LinearLayout fineWashWrap;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView tvInfo;

  /**
   * Parameters alternate between TextView and ImageView. Two TextViews or two ImageViews swapped
   * in a call would compile unnoticed, so the order in bind must match this list.
   */
  private ActivityWashModelTimingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fastClose, @NonNull ImageView fastCloseImg, @NonNull TextView fastOpen,
      @NonNull ImageView fastOpenImg, @NonNull TextView fineClose, @NonNull ImageView fineCloseImg,
      @NonNull TextView fineOpen, @NonNull ImageView fineOpenImg,
      @NonNull LinearLayout fineWashWrap, @NonNull IncludeHeaderBinding header,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.fastClose = fastClose;
    this.fastCloseImg = fastCloseImg;
    this.fastOpen = fastOpen;
    this.fastOpenImg = fastOpenImg;
    this.fineClose = fineClose;
    this.fineCloseImg = fineCloseImg;
    this.fineOpen = fineOpen;
    this.fineOpenImg = fineOpenImg;
    this.fineWashWrap = fineWashWrap;
    this.header = header;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashModelTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashModelTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its root takes layout params from parent; it is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wash_model_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashModelTimingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fastClose;
      // A null result stops binding at once; no later IDs are checked, so only the first absent ID
      // is reported.
      TextView fastClose = ViewBindings.findChildViewById(rootView, id);
      if (fastClose == null) {
        break missingId;
      }

      id = R.id.fastCloseImg;
      ImageView fastCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (fastCloseImg == null) {
        break missingId;
      }

      id = R.id.fastOpen;
      TextView fastOpen = ViewBindings.findChildViewById(rootView, id);
      if (fastOpen == null) {
        break missingId;
      }

      id = R.id.fastOpenImg;
      ImageView fastOpenImg = ViewBindings.findChildViewById(rootView, id);
      if (fastOpenImg == null) {
        break missingId;
      }

      id = R.id.fineClose;
      TextView fineClose = ViewBindings.findChildViewById(rootView, id);
      if (fineClose == null) {
        break missingId;
      }

      id = R.id.fineCloseImg;
      ImageView fineCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (fineCloseImg == null) {
        break missingId;
      }

      id = R.id.fineOpen;
      TextView fineOpen = ViewBindings.findChildViewById(rootView, id);
      if (fineOpen == null) {
        break missingId;
      }

      id = R.id.fineOpenImg;
      ImageView fineOpenImg = ViewBindings.findChildViewById(rootView, id);
      if (fineOpenImg == null) {
        break missingId;
      }

      id = R.id.fineWashWrap;
      // The cast to LinearLayout happens on assignment, so a view of another class with this ID
      // throws ClassCastException rather than reaching the null check.
      LinearLayout fineWashWrap = ViewBindings.findChildViewById(rootView, id);
      if (fineWashWrap == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding, and only that binding is stored.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The twelve constructor arguments must stay in
      // parameter order because several neighbours share a type.
      return new ActivityWashModelTimingBinding((LinearLayout) rootView, fastClose, fastCloseImg,
          fastOpen, fastOpenImg, fineClose, fineCloseImg, fineOpen, fineOpenImg, fineWashWrap,
          binding_header, tvInfo);
    }
    // Example: if all views up to fineWashWrap exist but header does not, id is R.id.header when
    // the break runs. The message then names that ID as "package:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
