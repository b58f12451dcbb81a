/*
 * Binds the main screen's layout to typed fields: a fragment container and a radio-button tab bar.
 * inflate inflates unattached, adds the root to parent only when asked, and calls bind. bind finds
 * six required children by id, and the group itself is looked up last, after its four buttons. The
 * first child that is absent decides which id the NullPointerException names.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

/**
 * Holds the views of activity_main: the fragment container and the tab group with its four radio
 * buttons (home, message, wallet, my, in that order).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbWallet;

  /**
   * The radio buttons are found from the root, not from tabsRg, so bind does not check that they
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup tabsRg;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContent,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMsg, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbWallet, @NonNull RadioGroup tabsRg) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rbHome = rbHome;
    this.rbMsg = rbMsg;
    this.rbMy = rbMy;
    this.rbWallet = rbWallet;
    this.tabsRg = tabsRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is built without parent layout params
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // True with a null parent throws at addView; false leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the tree under rootView by id; if two views share an id, the first
      // one found is taken.
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMsg;
      RadioButton rbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rbMy;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.tabsRg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContent, rbHome, rbMsg, rbMy,
          rbWallet, tabsRg);
    }
    // id still holds the last id tried, which is the missing one; for example, if rbMy is absent,
    // rbHome and rbMsg were found and the message names the rbMy entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
