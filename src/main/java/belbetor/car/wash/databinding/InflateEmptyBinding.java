/*
 * Wraps the inflate_empty layout, whose LinearLayout root has no child views bound, so the object
 * carries only the root returned by getRoot.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belbetor.car.wash.R;

public final class InflateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InflateEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, and this explicit null test is the
    // only check, using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new InflateEmptyBinding((LinearLayout) rootView);
  }
}
