/*
 * Binds R.layout.activity_param_setting2. That layout holds pairs of TextView and ImageView fields
 * (airdryInfo with airdryInfoImg, and so on), a brushWrap LinearLayout and the nested header
 * binding. Callers get an instance through inflate, which creates the tree and delegates to bind,
 * or through bind on a tree they already have. bind checks twelve children in a fixed order and
 * returns a fully populated object or throws, naming the first absent one. All fields are final
 * and set once in the private constructor, so a binding always reflects the tree it was created
 * from.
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

public final class ActivityParamSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airdryInfo;

  @NonNull
  public final ImageView airdryInfoImg;

  @NonNull
  public final TextView brush;

  @NonNull
  public final ImageView brushImg;

  @NonNull
  public final LinearLayout brushWrap;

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
   * Private; bind is the only caller, so no instance can hold a null reference despite the long
   * argument list.
   */
  private ActivityParamSetting2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView airdryInfo, @NonNull ImageView airdryInfoImg, @NonNull TextView brush,
      @NonNull ImageView brushImg, @NonNull LinearLayout brushWrap, @NonNull TextView fluidInfo,
      @NonNull ImageView fluidInfoImg, @NonNull TextView flushInfo,
      @NonNull ImageView flushInfoImg, @NonNull IncludeHeaderBinding header,
      @NonNull TextView preFlushInfo, @NonNull ImageView preFlushInfoImg) {
    this.rootView = rootView;
    this.airdryInfo = airdryInfo;
    this.airdryInfoImg = airdryInfoImg;
    this.brush = brush;
    this.brushImg = brushImg;
    this.brushWrap = brushWrap;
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
    // Returns the same LinearLayout whether the tree was inflated here or supplied by the caller
    // to bind.
    return rootView;
  }

  @NonNull
  public static ActivityParamSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds getRoot
    // to a hierarchy itself, or uses it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root. If it attached, it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_param_setting2, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes inflate throw from bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParamSetting2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step first stores the id, so that a break leaves the failing id behind for the
      // message below.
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

      id = R.id.brush;
      TextView brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.brushImg;
      ImageView brushImg = ViewBindings.findChildViewById(rootView, id);
      if (brushImg == null) {
        break missingId;
      }

      id = R.id.brushWrap;
      // Assigning to LinearLayout means a view of another class at R.id.brushWrap raises a
      // ClassCastException rather than breaking out.
      LinearLayout brushWrap = ViewBindings.findChildViewById(rootView, id);
      if (brushWrap == null) {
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs only after header is known to be non-null, and it applies its own
      // checks to the header's children.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityParamSetting2Binding((LinearLayout) rootView, airdryInfo, airdryInfoImg,
          brush, brushImg, brushWrap, fluidInfo, fluidInfoImg, flushInfo, flushInfoImg,
          binding_header, preFlushInfo, preFlushInfoImg);
    }
    // For example, if brush and fluidInfo are both missing, the block breaks at brush, so brush's
    // resource name is reported and fluidInfo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
