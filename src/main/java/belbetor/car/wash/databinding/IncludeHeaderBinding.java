/*
 * Binds the include_header layout: a LinearLayout root with a title TextView, an XUIAlphaImageView
 * back button and a TextView named rightBtn. Callers either inflate it, optionally adding it to a
 * parent, or pass an existing root to bind. bind resolves the three children by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import belbetor.car.wash.R;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final TextView rightBtn;

  private IncludeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitle,
      @NonNull XUIAlphaImageView ivBack, @NonNull TextView rightBtn) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivBack = ivBack;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root whether or not it was attached, so lookups start from the header
    // itself rather than from the parent.
    return bind(root);
  }

  /**
   * Also accepts a root that is already part of a view tree. It must be a LinearLayout with all
   * three child IDs somewhere below it.
   */
  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups of header_title, iv_back and rightBtn run in that order. The first null exits
    // the block, so later IDs are not searched.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IncludeHeaderBinding((LinearLayout) rootView, headerTitle, ivBack, rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
