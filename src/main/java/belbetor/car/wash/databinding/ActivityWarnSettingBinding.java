/*
 * Binds the warning-setting layout: a shared header and eight Switch toggles. inflate creates the
 * layout and delegates to bind. bind looks up each view by ID in a fixed sequence, wraps the
 * header in its own binding along the way, and throws on the first ID it cannot find. The returned
 * object only holds references; each toggle's checked state lives in its Switch view, not here.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityWarnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch collision;

  @NonNull
  public final Switch emergencyStop;

  @NonNull
  public final Switch expire;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final Switch offline;

  @NonNull
  public final Switch runStatus;

  @NonNull
  public final Switch sensor;

  @NonNull
  public final Switch soonExpire;

  @NonNull
  public final Switch temperature;

  /**
   * Eight parameters have the same Switch type, with header placed among them. A misordered call
   * would compile but bind the wrong toggle to a field.
   */
  private ActivityWarnSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch collision,
      @NonNull Switch emergencyStop, @NonNull Switch expire, @NonNull IncludeHeaderBinding header,
      @NonNull Switch offline, @NonNull Switch runStatus, @NonNull Switch sensor,
      @NonNull Switch soonExpire, @NonNull Switch temperature) {
    this.rootView = rootView;
    this.collision = collision;
    this.emergencyStop = emergencyStop;
    this.expire = expire;
    this.header = header;
    this.offline = offline;
    this.runStatus = runStatus;
    this.sensor = sensor;
    this.soonExpire = soonExpire;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true; in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_warn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.collision;
      // Each lookup returns null when no descendant of rootView has the ID. Before the check, id
      // is set to that ID so the error can name it.
      Switch collision = ViewBindings.findChildViewById(rootView, id);
      if (collision == null) {
        break missingId;
      }

      id = R.id.emergencyStop;
      Switch emergencyStop = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStop == null) {
        break missingId;
      }

      id = R.id.expire;
      Switch expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the IncludeHeaderBinding built from the raw header view is kept; the view itself is
      // reachable through that binding.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.offline;
      Switch offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.runStatus;
      Switch runStatus = ViewBindings.findChildViewById(rootView, id);
      if (runStatus == null) {
        break missingId;
      }

      id = R.id.sensor;
      Switch sensor = ViewBindings.findChildViewById(rootView, id);
      if (sensor == null) {
        break missingId;
      }

      id = R.id.soonExpire;
      Switch soonExpire = ViewBindings.findChildViewById(rootView, id);
      if (soonExpire == null) {
        break missingId;
      }

      id = R.id.temperature;
      Switch temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Arguments follow the constructor's parameter
      // order, which places header between expire and offline.
      return new ActivityWarnSettingBinding((LinearLayout) rootView, collision, emergencyStop,
          expire, binding_header, offline, runStatus, sensor, soonExpire, temperature);
    }
    // Example: if only temperature is absent, the eight earlier views were found but are
    // discarded. id is R.id.temperature, so the message names that ID in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
