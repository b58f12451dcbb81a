/*
 * Connects the sixteen required views of the activity_device_status layout to typed fields, so
 * callers work with TextView and LinearLayout references instead of looking up ids. inflate turns
 * the layout into a root view and passes it to bind. bind walks the ids in alphabetical order,
 * swaps the header view for an IncludeHeaderBinding, and calls the private constructor only after
 * all sixteen are found. A missing id stops the walk with a NullPointerException naming that id,
 * so a returned binding never carries a null field.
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

import belbetor.car.wash.R;

/**
 * Instances exist only through bind, so each public field refers to a view found beneath the root.
 */
public final class ActivityDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and set once by the constructor; later code reads them but cannot replace
   * them.
   */
  @NonNull
  public final TextView alarmingInfo;

  @NonNull
  public final LinearLayout alarmingInfoWrap;

  @NonNull
  public final TextView canWash;

  @NonNull
  public final TextView emergencyStop;

  /**
   * Holds the nested binding of the header rather than its View, giving direct access to the
   * header's own children.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView licenseCamera;

  @NonNull
  public final LinearLayout licenseCameraWrap;

  @NonNull
  public final LinearLayout oldWrap;

  @NonNull
  public final TextView rockArm;

  @NonNull
  public final TextView runStatus;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWave;

  @NonNull
  public final TextView washStatus;

  /**
   * Private and called only from bind. Most parameters are TextView, so the call in bind must list
   * them in this exact order: a mismatch would compile and silently wire the wrong views.
   */
  private ActivityDeviceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmingInfo, @NonNull LinearLayout alarmingInfoWrap,
      @NonNull TextView canWash, @NonNull TextView emergencyStop,
      @NonNull IncludeHeaderBinding header, @NonNull TextView licenseCamera,
      @NonNull LinearLayout licenseCameraWrap, @NonNull LinearLayout oldWrap,
      @NonNull TextView rockArm, @NonNull TextView runStatus, @NonNull TextView time,
      @NonNull TextView tvRssi, @NonNull TextView tvSerial, @NonNull TextView tvStatus,
      @NonNull TextView tvWave, @NonNull TextView washStatus) {
    this.rootView = rootView;
    this.alarmingInfo = alarmingInfo;
    this.alarmingInfoWrap = alarmingInfoWrap;
    this.canWash = canWash;
    this.emergencyStop = emergencyStop;
    this.header = header;
    this.licenseCamera = licenseCamera;
    this.licenseCameraWrap = licenseCameraWrap;
    this.oldWrap = oldWrap;
    this.rockArm = rockArm;
    this.runStatus = runStatus;
    this.time = time;
    this.tvRssi = tvRssi;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvWave = tvWave;
    this.washStatus = washStatus;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater size the root for that parent while the
    // explicit addView below controls attachment, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view expected to contain this layout's ids. Lookups run in a fixed order, and the
   * first null result ends them with id left at that lookup's id.
   */
  @NonNull
  public static ActivityDeviceStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the return so control falls through to
    // the exception below.
    missingId: {
      id = R.id.alarmingInfo;
      TextView alarmingInfo = ViewBindings.findChildViewById(rootView, id);
      if (alarmingInfo == null) {
        break missingId;
      }

      id = R.id.alarmingInfoWrap;
      LinearLayout alarmingInfoWrap = ViewBindings.findChildViewById(rootView, id);
      if (alarmingInfoWrap == null) {
        break missingId;
      }

      id = R.id.canWash;
      TextView canWash = ViewBindings.findChildViewById(rootView, id);
      if (canWash == null) {
        break missingId;
      }

      id = R.id.emergencyStop;
      TextView emergencyStop = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStop == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check on header, so the nested bind is never handed null from
      // this path.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.licenseCamera;
      TextView licenseCamera = ViewBindings.findChildViewById(rootView, id);
      if (licenseCamera == null) {
        break missingId;
      }

      id = R.id.licenseCameraWrap;
      LinearLayout licenseCameraWrap = ViewBindings.findChildViewById(rootView, id);
      if (licenseCameraWrap == null) {
        break missingId;
      }

      id = R.id.oldWrap;
      LinearLayout oldWrap = ViewBindings.findChildViewById(rootView, id);
      if (oldWrap == null) {
        break missingId;
      }

      id = R.id.rockArm;
      TextView rockArm = ViewBindings.findChildViewById(rootView, id);
      if (rockArm == null) {
        break missingId;
      }

      id = R.id.runStatus;
      TextView runStatus = ViewBindings.findChildViewById(rootView, id);
      if (runStatus == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      id = R.id.washStatus;
      TextView washStatus = ViewBindings.findChildViewById(rootView, id);
      if (washStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new ActivityDeviceStatusBinding((LinearLayout) rootView, alarmingInfo,
          alarmingInfoWrap, canWash, emergencyStop, binding_header, licenseCamera,
          licenseCameraWrap, oldWrap, rockArm, runStatus, time, tvRssi, tvSerial, tvStatus, tvWave,
          washStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If only tvWave were
    // missing, the message would end with the tvWave entry, since every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
