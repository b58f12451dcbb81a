/*
 * Wraps the layout R.layout.activity_numberplate so callers reach its header and RecyclerView as
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves each required child by id and throws if one is absent, so an instance
 * only exists with every field set. getRoot returns the same LinearLayout that bind received.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityNumberplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNumberplateBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated with no parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root itself rather than
    // the parent; attaching happens separately below. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_numberplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberplateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityNumberplateBinding((LinearLayout) rootView, binding_header, recyclerView);
    }
    // Reached only after a break. id still holds the first failing lookup, for example header when
    // both children are missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
