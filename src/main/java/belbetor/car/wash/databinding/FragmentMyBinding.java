/*
 * Gives typed, non-null access to the nine views of the fragment_my layout under a LinearLayout
 * root: three TextViews, an ImageView, RelativeLayout rows with IDs such as loginOut,
 * modifyPassword, deviceMaintain and goAbout, and a serverTel container. Inflation goes through
 * the three-argument inflate, which passes the new tree to bind. bind resolves every child by ID
 * and throws a NullPointerException naming the first one absent, so a returned binding has all
 * fields set.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descInfo;

  @NonNull
  public final RelativeLayout deviceMaintain;

  @NonNull
  public final RelativeLayout goAbout;

  @NonNull
  public final RelativeLayout loginOut;

  @NonNull
  public final RelativeLayout modifyPassword;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView myInfo;

  @NonNull
  public final LinearLayout serverTel;

  @NonNull
  public final TextView tvTel;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView descInfo,
      @NonNull RelativeLayout deviceMaintain, @NonNull RelativeLayout goAbout,
      @NonNull RelativeLayout loginOut, @NonNull RelativeLayout modifyPassword,
      @NonNull ImageView myImg, @NonNull TextView myInfo, @NonNull LinearLayout serverTel,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.descInfo = descInfo;
    this.deviceMaintain = deviceMaintain;
    this.goAbout = goAbout;
    this.loginOut = loginOut;
    this.modifyPassword = modifyPassword;
    this.myImg = myImg;
    this.myInfo = myInfo;
    this.serverTel = serverTel;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added after inflation, so bind receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks out with id still set to
    // that view's ID, which skips the constructor.
    missingId: {
      id = R.id.descInfo;
      TextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.deviceMaintain;
      RelativeLayout deviceMaintain = ViewBindings.findChildViewById(rootView, id);
      if (deviceMaintain == null) {
        break missingId;
      }

      id = R.id.goAbout;
      RelativeLayout goAbout = ViewBindings.findChildViewById(rootView, id);
      if (goAbout == null) {
        break missingId;
      }

      id = R.id.loginOut;
      RelativeLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.modifyPassword;
      RelativeLayout modifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (modifyPassword == null) {
        break missingId;
      }

      // Field names are camel-cased forms of the underscored resource IDs: my_img becomes myImg
      // and my_info becomes myInfo.
      id = R.id.my_img;
      ImageView myImg = ViewBindings.findChildViewById(rootView, id);
      if (myImg == null) {
        break missingId;
      }

      id = R.id.my_info;
      TextView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.serverTel;
      LinearLayout serverTel = ViewBindings.findChildViewById(rootView, id);
      if (serverTel == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new FragmentMyBinding((LinearLayout) rootView, descInfo, deviceMaintain, goAbout,
          loginOut, modifyPassword, myImg, myInfo, serverTel, tvTel);
    }
    // Reached only after a break. For example, if only the last lookup fails, the message carries
    // a resource name ending in id/tvTel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
