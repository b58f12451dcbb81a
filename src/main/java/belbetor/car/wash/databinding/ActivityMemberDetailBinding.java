/*
 * Binds activity_member_detail's views to typed fields. inflate builds the layout and passes its
 * root to bind, which looks up every required child by id and either builds the holder or throws,
 * naming the first id it could not find. The header id is found as a plain View and wrapped by
 * IncludeHeaderBinding.bind, so callers reach the included views through header. Every field is
 * final and set once in the private constructor, so a binding never changes which views it points
 * at.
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

/**
 * Holds the views of activity_member_detail: the header include, the member's source icon and the
 * texts for name, mobile, balance, wash counts and time.
 */
public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView fastCount;

  @NonNull
  public final TextView fineCount;

  /**
   * Holds the included header's own binding; its views are reached as header's fields, not as
   * fields here.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind, which has already found every view these non-null
   * fields need.
   */
  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView fastCount, @NonNull TextView fineCount,
      @NonNull IncludeHeaderBinding header, @NonNull ImageView icon, @NonNull TextView mobile,
      @NonNull TextView tvTime, @NonNull TextView userName) {
    this.rootView = rootView;
    this.balance = balance;
    this.fastCount = fastCount;
    this.fineCount = fineCount;
    this.header = header;
    this.icon = icon;
    this.mobile = mobile;
    this.tvTime = tvTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and each miss jumps to the throw below with id still set, so a
    // layout lacking both balance and mobile reports balance.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.fastCount;
      TextView fastCount = ViewBindings.findChildViewById(rootView, id);
      if (fastCount == null) {
        break missingId;
      }

      id = R.id.fineCount;
      TextView fineCount = ViewBindings.findChildViewById(rootView, id);
      if (fineCount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include is found as a plain View because its children belong to IncludeHeaderBinding,
      // which builds the header field from it.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, balance, fastCount, fineCount,
          binding_header, icon, mobile, tvTime, userName);
    }
    // Only reached through a break; getResourceName turns the int into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
