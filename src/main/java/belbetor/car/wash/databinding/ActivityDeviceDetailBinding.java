/*
 * Connects the views of the activity_device_detail layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate paths produce a root view and pass it to bind. bind
 * finds 27 children by id beneath that root, wraps the header child in its own
 * IncludeHeaderBinding, and only then calls the private constructor. If any child is absent, bind
 * throws instead of returning, so every existing instance holds a view in each field. The root
 * itself must be a LinearLayout, because bind casts it just before construction.
 */
package belbetor.car.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belbetor.car.wash.R;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout, and it is exposed only through
   * getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView btnRelease;

  @NonNull
  public final TextView currentMonthCount;

  @NonNull
  public final LinearLayout deviceStatus;

  @NonNull
  public final LinearLayout extraWrap;

  @NonNull
  public final SwitchCompat fastModelSwitch;

  @NonNull
  public final LinearLayout fastPrice;

  @NonNull
  public final SwitchCompat fineModelSwitch;

  @NonNull
  public final LinearLayout fineModelSwitchWrap;

  @NonNull
  public final LinearLayout finePrice;

  @NonNull
  public final LinearLayout finePriceWrap;

  /**
   * Stores the nested binding for the header rather than the raw view, so the header's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView modifyAddress;

  @NonNull
  public final SwitchCompat payModelSwitch;

  @NonNull
  public final LinearLayout qrCode;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFastPrice;

  @NonNull
  public final TextView tvFastPriceLabel;

  @NonNull
  public final TextView tvFinePrice;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout videoWrap;

  @NonNull
  public final LinearLayout washCarLog;

  @NonNull
  public final LinearLayout washModelConfig;

  @NonNull
  public final LinearLayout washModelWrap;

  /**
   * Private, so bind is its only caller. The argument order must match the call at the end of bind
   * exactly: many parameters share the TextView or LinearLayout type, so a swap would still
   * compile but put views into the wrong fields.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView allCount,
      @NonNull TextView btnRelease, @NonNull TextView currentMonthCount,
      @NonNull LinearLayout deviceStatus, @NonNull LinearLayout extraWrap,
      @NonNull SwitchCompat fastModelSwitch, @NonNull LinearLayout fastPrice,
      @NonNull SwitchCompat fineModelSwitch, @NonNull LinearLayout fineModelSwitchWrap,
      @NonNull LinearLayout finePrice, @NonNull LinearLayout finePriceWrap,
      @NonNull IncludeHeaderBinding header, @NonNull TextView modifyAddress,
      @NonNull SwitchCompat payModelSwitch, @NonNull LinearLayout qrCode,
      @NonNull TextView todayCount, @NonNull TextView tvAddress, @NonNull TextView tvExpire,
      @NonNull TextView tvFastPrice, @NonNull TextView tvFastPriceLabel,
      @NonNull TextView tvFinePrice, @NonNull TextView tvSerial, @NonNull TextView tvStatus,
      @NonNull LinearLayout videoWrap, @NonNull LinearLayout washCarLog,
      @NonNull LinearLayout washModelConfig, @NonNull LinearLayout washModelWrap) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.btnRelease = btnRelease;
    this.currentMonthCount = currentMonthCount;
    this.deviceStatus = deviceStatus;
    this.extraWrap = extraWrap;
    this.fastModelSwitch = fastModelSwitch;
    this.fastPrice = fastPrice;
    this.fineModelSwitch = fineModelSwitch;
    this.fineModelSwitchWrap = fineModelSwitchWrap;
    this.finePrice = finePrice;
    this.finePriceWrap = finePriceWrap;
    this.header = header;
    this.modifyAddress = modifyAddress;
    this.payModelSwitch = payModelSwitch;
    this.qrCode = qrCode;
    this.todayCount = todayCount;
    this.tvAddress = tvAddress;
    this.tvExpire = tvExpire;
    this.tvFastPrice = tvFastPrice;
    this.tvFastPriceLabel = tvFastPriceLabel;
    this.tvFinePrice = tvFinePrice;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.videoWrap = videoWrap;
    this.washCarLog = washCarLog;
    this.washModelConfig = washModelConfig;
    this.washModelWrap = washModelWrap;
  }

  /**
   * Returns the root bind was given, so placing it in a window or parent shows every view these
   * fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to decide where the returned
   * root goes.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater can build layout parameters
    // for the root from the parent without adding it. Adding is done explicitly below, and bind
    // then runs on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that already holds the layout's views, such as one from inflate, and checks each
   * required id in a fixed order. A root that is not a LinearLayout fails with ClassCastException
   * at the cast in the return, after the lookups have passed.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id being checked. The label and the String declared after the block share a name without
    // conflict, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.allCount;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.btnRelease;
      TextView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.currentMonthCount;
      TextView currentMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthCount == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      LinearLayout deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.extraWrap;
      LinearLayout extraWrap = ViewBindings.findChildViewById(rootView, id);
      if (extraWrap == null) {
        break missingId;
      }

      id = R.id.fastModelSwitch;
      SwitchCompat fastModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastModelSwitch == null) {
        break missingId;
      }

      id = R.id.fastPrice;
      LinearLayout fastPrice = ViewBindings.findChildViewById(rootView, id);
      if (fastPrice == null) {
        break missingId;
      }

      id = R.id.fineModelSwitch;
      SwitchCompat fineModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fineModelSwitch == null) {
        break missingId;
      }

      id = R.id.fineModelSwitchWrap;
      LinearLayout fineModelSwitchWrap = ViewBindings.findChildViewById(rootView, id);
      if (fineModelSwitchWrap == null) {
        break missingId;
      }

      id = R.id.finePrice;
      LinearLayout finePrice = ViewBindings.findChildViewById(rootView, id);
      if (finePrice == null) {
        break missingId;
      }

      id = R.id.finePriceWrap;
      LinearLayout finePriceWrap = ViewBindings.findChildViewById(rootView, id);
      if (finePriceWrap == null) {
        break missingId;
      }

      // The header is fetched as a plain View and passed to IncludeHeaderBinding.bind, which
      // returns the nested binding kept in the header field.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so a null view is never passed in from here; any
      // exception IncludeHeaderBinding.bind throws leaves this method unchanged.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.modifyAddress;
      TextView modifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddress == null) {
        break missingId;
      }

      id = R.id.payModelSwitch;
      SwitchCompat payModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payModelSwitch == null) {
        break missingId;
      }

      id = R.id.qrCode;
      LinearLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.todayCount;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvFastPrice;
      TextView tvFastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPrice == null) {
        break missingId;
      }

      id = R.id.tvFastPriceLabel;
      TextView tvFastPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvFinePrice;
      TextView tvFinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePrice == null) {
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

      id = R.id.videoWrap;
      LinearLayout videoWrap = ViewBindings.findChildViewById(rootView, id);
      if (videoWrap == null) {
        break missingId;
      }

      id = R.id.washCarLog;
      LinearLayout washCarLog = ViewBindings.findChildViewById(rootView, id);
      if (washCarLog == null) {
        break missingId;
      }

      id = R.id.washModelConfig;
      LinearLayout washModelConfig = ViewBindings.findChildViewById(rootView, id);
      if (washModelConfig == null) {
        break missingId;
      }

      id = R.id.washModelWrap;
      LinearLayout washModelWrap = ViewBindings.findChildViewById(rootView, id);
      if (washModelWrap == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, allCount, btnRelease,
          currentMonthCount, deviceStatus, extraWrap, fastModelSwitch, fastPrice, fineModelSwitch,
          fineModelSwitchWrap, finePrice, finePriceWrap, binding_header, modifyAddress,
          payModelSwitch, qrCode, todayCount, tvAddress, tvExpire, tvFastPrice, tvFastPriceLabel,
          tvFinePrice, tvSerial, tvStatus, videoWrap, washCarLog, washModelConfig, washModelWrap);
    }
    // id names the first missing view in lookup order. If allCount is found but btnRelease is not,
    // id is R.id.btnRelease, and getResourceName yields its full package:type/entry name. The
    // message therefore names exactly one view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract: callers get either a fully populated binding or
    // an exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
