/*
 * Binds R.layout.activity_numberplate_input, exposing its widgets as final fields: an InputView,
 * an EditText, a RadioGroup with two RadioButtons, a wrapping LinearLayout, a TextView and the
 * nested header binding. There is one path in: inflate creates the tree and calls bind, or a
 * caller passes an existing tree to bind directly. bind resolves eight required children in a
 * fixed order and either builds the object with all of them or throws, naming the first one
 * absent. Instances share no state; each bind call makes a fresh set of references into the given
 * tree.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.parkingwang.keyboard.view.InputView;

import belbetor.car.wash.R;

public final class ActivityNumberplateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoInputWrap;

  @NonNull
  public final RadioButton fast;

  @NonNull
  public final RadioButton fine;

  /**
   * A binding over the included header layout, built by IncludeHeaderBinding.bind from the view
   * found at R.id.header.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final EditText inputWrap;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final TextView tvNew;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityNumberplateInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoInputWrap, @NonNull RadioButton fast, @NonNull RadioButton fine,
      @NonNull IncludeHeaderBinding header, @NonNull InputView inputView,
      @NonNull EditText inputWrap, @NonNull RadioGroup rgModel, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.autoInputWrap = autoInputWrap;
    this.fast = fast;
    this.fine = fine;
    this.header = header;
    this.inputView = inputView;
    this.inputWrap = inputWrap;
    this.rgModel = rgModel;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberplateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberplateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it.
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_numberplate_input, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberplateInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the earliest one is reported,
      // for example autoInputWrap ahead of tvNew.
      id = R.id.autoInputWrap;
      LinearLayout autoInputWrap = ViewBindings.findChildViewById(rootView, id);
      if (autoInputWrap == null) {
        break missingId;
      }

      id = R.id.fast;
      RadioButton fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.fine;
      RadioButton fine = ViewBindings.findChildViewById(rootView, id);
      if (fine == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header binding, not this class, resolves the
      // header's inner widgets.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.inputView;
      // The found view is assigned to the InputView type, so a view of another class at this id
      // fails with a ClassCastException rather than a null.
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.inputWrap;
      EditText inputWrap = ViewBindings.findChildViewById(rootView, id);
      if (inputWrap == null) {
        break missingId;
      }

      id = R.id.rgModel;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityNumberplateInputBinding((LinearLayout) rootView, autoInputWrap, fast, fine,
          binding_header, inputView, inputWrap, rgModel, tvNew);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
