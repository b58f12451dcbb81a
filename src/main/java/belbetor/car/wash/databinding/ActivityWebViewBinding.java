/*
 * Binds the web-view layout: a header, a progress bar and a CustomWebView. inflate builds the tree
 * and hands it to bind. bind finds the three views in that order and throws with the name of the
 * first ID it cannot find.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import basic.common.widget.CustomWebView;

import belbetor.car.wash.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CustomWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull ProgressBar pb,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is stored as its own binding, built from the found view.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to CustomWebView on assignment, so a view with this ID of another class
      // throws ClassCastException instead of breaking out.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, binding_header, pb, webView);
    }
    // Example: if header and pb exist but webView does not, id is R.id.webView, and the message
    // ends with its "package:id/webView" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
