/*
 * Binds the inflate_btn layout, which is a single TextView with no children, so no ID lookups are
 * made. rootView and tv both refer to that one TextView.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belbetor.car.wash.R;

import java.util.Objects;

public final class InflateBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateBtnBinding bind(@NonNull View rootView) {
    // A cast alone would let null through, so this check makes a null root fail at once. The
    // NullPointerException carries the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here.
    TextView tv_ = (TextView) rootView;

    return new InflateBtnBinding((TextView) rootView, tv_);
  }

  private InflateBtnBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }
}
