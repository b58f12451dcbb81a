/*
 * Binds the activity_ezreal_play layout, which has only the included header and a SurfaceView
 * named player. inflate builds the tree, and bind finds both by id, the header first. If either is
 * absent, bind throws with the missing id's resource name.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityEzrealPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final SurfaceView player;

  private ActivityEzrealPlayBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull SurfaceView player) {
    this.rootView = rootView;
    this.header = header;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzrealPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzrealPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root is what gets bound; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ezreal_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzrealPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header's inner views are bound by IncludeHeaderBinding.bind on the view just
      // found.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.player;
      SurfaceView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityEzrealPlayBinding((LinearLayout) rootView, binding_header, player);
    }
    // id holds whichever lookup failed. With both views missing, the header is reported because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
