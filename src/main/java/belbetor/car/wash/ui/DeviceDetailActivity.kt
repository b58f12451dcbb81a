/*
 * Shows one device's details, loaded by the "id" intent extra, and lets the user send confirmed
 * remote commands, open sub-screens, edit settings inline and save a QR code. onCreate reads the
 * id, registers observers and asks the view model to load the device. The deviceDetail observer
 * stores the result in deviceData and fills the views. Most actions read deviceData, so they do
 * nothing until a load succeeds. Commands go through vm.controlDevice and edits through
 * vm.updateDevice; the deviceUpdate observer then applies the pending edit kept in map and closes
 * the dialog held in dialog.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import basic.common.base.BaseActivity
import basic.common.util.QRCodeUtil
import basic.common.util.saveToAlbum
import basic.common.util.toast
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.config.DEVICE_STATUS
import belbetor.car.wash.databinding.ActivityDeviceDetailBinding
import belbetor.car.wash.model.DeviceBean
import belbetor.car.wash.vm.DeviceViewModel
import qiu.niorgai.StatusBarCompat

class DeviceDetailActivity : BaseActivity<DeviceViewModel, ActivityDeviceDetailBinding>() {
    override fun layoutId(): Int = R.layout.activity_device_detail

    /**
     * Device id from the launching intent. 0 means the extra was missing, which ends the screen in
     * onCreate. It is also the ID sent with address edits and passed to the status and timing
     * screens.
     */
    var id = 0
    /**
     * Latest loaded device, or null before the first successful load. Every handler except the
     * status screen and the address edit does nothing while it is null.
     */
    var deviceData: DeviceBean? = null
    /**
     * The one dialog that later code closes: the address input or the QR dialog. The deviceUpdate
     * observer cancels it on success, and the QR buttons dismiss it. Opening another dialog
     * replaces this reference.
     */
    var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // getIntExtra returns 0 when the extra is absent, so absent and non-positive ids both
        // finish the activity before any view setup or request.
        id = intent.getIntExtra("id", 0)
        if (id <= 0) {
            finish()
            return
        }
        binding.header.headerTitle.text = "设备详情"
        // Observers are registered once here; later reloads from onActivityResult deliver to these
        // same observers.
        observe()
        vm.findDevice(id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 100 triggers a reload, whatever the requestCode. Any other result keeps
        // the data already shown.
        if (resultCode == 100) {
            vm.findDevice(id)
        }
    }

    /**
     * Holds the pending inline edit until deviceUpdate succeeds: either "location", or "isFast"
     * (holding the price key name) plus "price". The observer uses it to patch one TextView
     * without a reload, then clears it.
     */
    private val map = hashMapOf<String,String>()
    /**
     * Routes taps by view id. The status screen opens even before a load, and then gets a null
     * serial. The timing and price screens are started with request code 1, so a 100 result
     * reloads the details.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.deviceStatus -> {
                startActivity(
                    Intent(
                        this,
                        DeviceStatusActivity::class.java
                    ).putExtra("id", id)
                        .putExtra("serial", deviceData?.serial)
                )
            }

            R.id.washCarLog -> {
                deviceData?.let {
                    startActivity(
                        Intent(
                            this,
                            WashRecordActivity::class.java
                        ).putExtra("did", it.ID)
                    )
                }
            }

            R.id.washModelConfig -> {
                deviceData?.let {
                    // Passes the intent id rather than it.ID, plus the device's modelExtra and
                    // version.
                    startActivityForResult(
                        Intent(
                            this,
                            WashModelTimingActivity::class.java
                        ).putExtra("id", id).putExtra("modelExtra", it.modelExtra)
                            .putExtra("version", deviceData?.version), 1
                    )
                }
            }

            // The fast and fine price entries share DevicePriceActivity and differ only in the
            // isFast flag and which price and priceExtra pair they pass.
            R.id.fastPrice -> {
                deviceData?.let {
                    startActivityForResult(
                        Intent(
                            this,
                            DevicePriceActivity::class.java
                        ).putExtra("id", it.ID)
                            .putExtra("isFast", true)
                            .putExtra("price",it.fastPrice)
                            .putExtra("priceExtra",it.fastPriceExtra),1
                    )
                }
            }

            R.id.finePrice -> {
                deviceData?.let {
                    startActivityForResult(
                        Intent(
                            this,
                            DevicePriceActivity::class.java
                        ).putExtra("id", it.ID)
                            .putExtra("isFast", false)
                            .putExtra("price",it.finePrice)
                            .putExtra("priceExtra",it.finePriceExtra),1
                    )
                }
            }

            R.id.qrCode -> {
                // The QR dialog opens only when the loaded device has a code.
                deviceData?.code?.let {
                    showQrCode(it)
                }
            }

            R.id.videoWrap -> {
                // Only requests camera info here; the monitorCamera observer decides whether to
                // navigate.
                getCameraVerifyInfo()
            }
        }
    }

    /**
     * All command handlers follow the same pattern: they need a loaded device with a serial, ask
     * for confirmation, then send a map of cmd and serial through controlDevice. This one sends
     * cmd 9.
     */
    fun onKeyEmpty(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("一键排空")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 9, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    /**
     * Sends cmd 12. relieveBraking also calls it for version 4000 devices.
     */
    fun resetDevice(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("确定现在复位操作?")
                    .content("请确认在无车情况下操作")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 12, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    fun openDevice(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("确定现在开机吗?")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        deviceData?.run {
                            // Unlike the other handlers, this uses safe calls, so nothing is sent
                            // if the serial became null before confirming.
                            serial?.let { s ->
                                vm.controlDevice(mapOf("cmd" to 1, "serial" to s))
                            }
                        }
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    fun closeDevice(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("确定现在关机吗?")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 2, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    /**
     * Version 4000 devices get a plain confirmation that sends cmd 6. All other versions choose a
     * mode from R.array.wash_choice_entry.
     */
    fun washCar(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                if (it.version == 4000) {
                    MaterialDialog.Builder(this)
                        .title("立即洗车")
                        .positiveText("确定")
                        .onPositive { _, _ ->
                            vm.controlDevice(mapOf("cmd" to 6, "serial" to deviceData!!.serial))
                        }
                        .negativeText("取消")
                        .show()
                    // Skips the mode picker for version 4000.
                    return
                }
                // Passing -1 preselects no item. In the callback, item 0 maps to cmd 6 and any
                // other item maps to cmd 7. Returning true accepts the choice.
                MaterialDialog.Builder(this)
                    .title("请选择洗车模式")
                    .items(R.array.wash_choice_entry)
                    .itemsCallbackSingleChoice(-1) { _, _, which, _ ->
                        vm.controlDevice(mapOf("cmd" to if (which == 0) 6 else 7, "serial" to deviceData!!.serial))
                        true
                    }
                    .positiveText("确定")
                    .onPositive { _, _ ->

                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    /**
     * Sends cmd 4 after confirmation.
     */
    fun urgentBraking(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("紧急制动")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 4, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    fun relieveBraking(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                // Version 4000 devices show the reset confirmation (cmd 12) instead of cmd 5. This
                // matches the "复位" label the detail observer puts on btnRelease for that version.
                if (it.version == 4000) {
                    resetDevice(v)
                    return
                }
                MaterialDialog.Builder(this)
                    .title("解除紧急制动")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 5, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    /**
     * Sends cmd 8 after confirmation.
     */
    fun faultResume(v: View) {
        deviceData?.let {
            if (it.serial != null) {
                MaterialDialog.Builder(this)
                    .title("故障恢复")
                    .positiveText("确定")
                    .onPositive { _, _ ->
                        vm.controlDevice(mapOf("cmd" to 8, "serial" to deviceData!!.serial))
                    }
                    .negativeText("取消")
                    .show()
            }
        }
    }

    /**
     * The device version picks the parameter screen. Version 4000 opens nothing, 1000 and above
     * opens ParamSetting2Activity, 300 to 999 opens ParamSetting3Activity, and anything lower
     * opens ParamSettingActivity. For example, version 350 opens ParamSetting3Activity. The 4000
     * check must stay first, or 4000 would match the 1000 branch.
     */
    fun fineModeSetting(v: View) {
        deviceData?.let {
            if (it.version == 4000)
                return
            if (it.version >= 1000) {
                startActivity(
                    Intent(
                        this,
                        ParamSetting2Activity::class.java
                    ).putExtra("isFast", false)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            } else if (it.version >= 300) {
                startActivity(
                    Intent(
                        this,
                        ParamSetting3Activity::class.java
                    ).putExtra("isFast", false)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        ParamSettingActivity::class.java
                    ).putExtra("isFast", false)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            }
        }
    }

    /**
     * Same version ranges as fineModeSetting but with no 4000 exclusion, so a version 4000 device
     * opens ParamSetting2Activity.
     */
    fun fastModeSetting(v: View) {
        deviceData?.let {
            if (it.version >= 1000) {
                startActivity(
                    Intent(
                        this,
                        ParamSetting2Activity::class.java
                    ).putExtra("isFast", true)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            } else if (it.version >= 300) {
                startActivity(
                    Intent(
                        this,
                        ParamSetting3Activity::class.java
                    ).putExtra("isFast", true)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        ParamSettingActivity::class.java
                    ).putExtra("isFast", true)
                        .putExtra("id", it.ID)
                        .putExtra("serial", it.serial)
                        .putExtra("type", it.type)
                )
            }
        }
    }

    /**
     * The input is prefilled with the current location and accepts 1 to 100 characters.
     * Whitespace-only text is ignored. Otherwise the untrimmed text is stored in map and sent with
     * the intent id. The dialog can't be cancelled by tapping outside and is kept in dialog so
     * that a successful update closes it.
     */
    fun addressModify(v: View) {
        dialog = MaterialDialog.Builder(this)
            .title("修改安装地址")
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input("", deviceData?.location ?: "", false) { _, sequence ->
                if (sequence.toString().trim().isNotEmpty()) {
                    // Clearing first keeps price keys from an earlier edit from being read as this
                    // edit.
                    map.clear()
                    map["location"] = sequence.toString()
                    vm.updateDevice(mapOf("ID" to id,"location" to sequence.toString()))
                }
            }
            .inputRange(1, 100)
            .positiveText("确定")
            .negativeText("取消")
            .cancelable(false)
            .show()
    }

    /**
     * Wires the three view model results to the UI. Each observer acts only on success responses.
     */
    private fun observe() {
        vm.run {
            deviceDetail.observe(this@DeviceDetailActivity, { result ->
                if (result.isSuccess) {
                    // Replaced on every successful response, even one whose data is null.
                    deviceData = result.data
                    // extraWrap is hidden only when a device loaded with hardware 0. Null data
                    // leaves it visible, and version 4000 hides it again below.
                    binding.extraWrap.visibility = if (deviceData != null && deviceData!!.hardware == 0) View.GONE else View.VISIBLE
                    // Counts fall back to "0" when data is null.
                    binding.todayCount.text = (result.data?.todayCount ?: "0").toString()
                    binding.currentMonthCount.text = (result.data?.monthCount ?: "0").toString()
                    binding.allCount.text = (result.data?.allCount ?: "0").toString()
                    val code = result.data?.code ?: ""
                    binding.tvSerial.text = "设备编号：$code"
                    val status = result.data?.status ?: 0
                    // status indexes DEVICE_STATUS, and any value at or past its size shows empty
                    // text. Status 1 is coloured main_color and every other value is red.
                    binding.tvStatus.text = if (status < DEVICE_STATUS.size) DEVICE_STATUS[status] else ""
                    binding.tvStatus.setTextColor(resources.getColor(if (status == 1) R.color.main_color else R.color.red))
                    val address = result.data?.location ?: "暂未设置"
                    binding.tvAddress.text = "安装地址：$address"
                    // Keeps only the text before the first "T". For example, "abcTdef" shows
                    // "abc", and a value with no T shows in full.
                    val expire = (result.data?.expire?.split("T")?.get(0)) ?: ""
                    binding.tvExpire.text = "到期时间：$expire"
                    // A blank extra, or one shorter than 3 characters (for example "ab"), shows
                    // the single price with ￥. Three or more characters (for example "abc") shows
                    // the time-based pricing label instead.
                    val fastText = if (result.data?.fastPriceExtra?.isBlank() == true) {
                        "￥${result.data?.fastPrice}"
                    } else if (result.data?.fastPriceExtra!!.length < 3) {
                        "￥${result.data?.fastPrice}"
                    } else {
                        "分时段定价"
                    }
                    binding.tvFastPrice.text = fastText
                    val fineText = if (result.data?.finePriceExtra?.isBlank() == true) {
                        "￥${result.data?.finePrice}"
                    } else if (result.data?.finePriceExtra!!.length < 3) {
                        "￥${result.data?.finePrice}"
                    } else {
                        "分时段定价"
                    }
                    binding.tvFinePrice.text = fineText
                    result.data?.let {
                        // The listeners are removed first so that setting isChecked from server data
                        // does not send an update back.
                        binding.fastModelSwitch.setOnCheckedChangeListener(null)
                        binding.fineModelSwitch.setOnCheckedChangeListener(null)
                        binding.payModelSwitch.setOnCheckedChangeListener(null)
                        // A switch is on when its io field is 0. The listeners send 0 when on and
                        // 1 when off, so a toggle sends back the same encoding.
                        binding.fastModelSwitch.isChecked = it.fastio == 0
                        binding.fineModelSwitch.isChecked = it.fineio == 0
                        binding.payModelSwitch.isChecked = it.payio == 0
                        // Each listener reads deviceData when toggled, so it sends the ID of the
                        // latest loaded device.
                        binding.fastModelSwitch.setOnCheckedChangeListener { _, isChecked ->
                            vm.updateDevice(
                                mapOf(
                                    "ID" to deviceData!!.ID,
                                    "fastio" to if (isChecked.not()) 1 else 0
                                )
                            )
                        }
                        binding.fineModelSwitch.setOnCheckedChangeListener { _, isChecked ->
                            vm.updateDevice(
                                mapOf(
                                    "ID" to deviceData!!.ID,
                                    "fineio" to if (isChecked.not()) 1 else 0
                                )
                            )
                        }
                        binding.payModelSwitch.setOnCheckedChangeListener { _, isChecked ->
                            vm.updateDevice(
                                mapOf(
                                    "ID" to deviceData!!.ID,
                                    "payio" to if (isChecked.not()) 1 else 0
                                )
                            )
                        }
                        // Version 4000 hides the wash model, fine price, fine switch and extra
                        // sections and relabels the release button as reset.
                        if (it.version == 4000) {
                            binding.washModelWrap.visibility = View.GONE
                            binding.finePriceWrap.visibility = View.GONE
                            binding.fineModelSwitchWrap.visibility = View.GONE
                            binding.btnRelease.text = "复位"
                            binding.extraWrap.visibility = View.GONE
                        }
                    }
                }
            })

            // On success, map says which view to patch: "isFast" equal to "fastPrice" or
            // "finePrice" updates that price, otherwise a non-empty "location" updates the
            // address. Switch toggles leave map empty, so for them only the dialog check runs.
            deviceUpdate.observe(this@DeviceDetailActivity, {
                if (it.isSuccess) {
                    if (map.isNotEmpty()) {
                        if (map["isFast"] == "fastPrice") {
                            binding.tvFastPrice.text = "￥${map["price"]}"
                        } else if (map["isFast"] == "finePrice") {
                            binding.tvFinePrice.text = "￥${map["price"]}"
                        } else {
                            if(map["location"]?.isNotEmpty() ?: false)
                                binding.tvAddress.text = "安装地址：${map["location"]}"
                        }
                        // Cleared after use, so a later switch update can't reapply this edit.
                        map.clear()
                    }
                    // The stored dialog is cancelled and dropped only if it is still showing. An
                    // already closed dialog stays referenced.
                    if (dialog != null) {
                        if (dialog!!.isShowing) {
                            dialog!!.cancel()
                            dialog = null
                        }
                    }
                }
            })

            // A camera serial that isn't empty opens EZRealPlayActivity without extras. Otherwise
            // a toast reports that no camera is configured.
            monitorCamera.observe(this@DeviceDetailActivity, {
                if (it.isSuccess) {
                    if (it.data?.serial?.isNotEmpty() == true) {
                        startActivity(Intent(this@DeviceDetailActivity, EZRealPlayActivity::class.java))
                    } else {
                        "监控相机未配置".toast(this@DeviceDetailActivity)
                    }
                }
            })
        }
    }

    private fun setPrice(isFast: Boolean) {
        dialog = MaterialDialog.Builder(this)
            .title(if (isFast) "快洗单价" else "精洗单价")
            .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .input("", "", false) { _, sequence ->
                if (sequence.toString().trim().isNotEmpty()) {
                    val key = if (isFast) "fastPrice" else "finePrice"
                    map.clear()
                    map["isFast"] = key
                    map["price"] = sequence.toString()
                    vm.updateDevice(
                        mapOf(
                            "ID" to id,
                            key to sequence.toString().toDouble()
                        )
                    )
                }
            }
            .inputRange(1, 6)
            .positiveText("确定")
            .negativeText("取消")
            .cancelable(false)
            .show()
    }

    /**
     * Sends the device uuid. The reply arrives through the monitorCamera observer.
     */
    private fun getCameraVerifyInfo() {
        deviceData?.let {
            vm.getCameraInfo(it.uuid)
        }
    }

    /**
     * Builds a dialog that shows the device code and a 300 by 300 QR of a URL ending in that code.
     * The bitmap of R.drawable.lanjing is passed to QRCodeUtil.
     */
    private fun showQrCode(deviceCode: String) {
        val root = View.inflate(this, R.layout.dialog_qrcode, null)
        val tvCoupon = root.findViewById<TextView>(R.id.tvCoupon)
        tvCoupon.text = "设备号：$deviceCode"
        val cancelBtn = root.findViewById<TextView>(R.id.cancel_btn)
        // dialog is read at click time, after it has been assigned at the end of this method, so
        // it refers to this QR dialog.
        cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }

        val img = root.findViewById<ImageView>(R.id.img)
        val url = "http://device-portal.example/api/d/${deviceCode}"
        val bm = getDrawable(R.drawable.lanjing) as BitmapDrawable
        val qr = QRCodeUtil.createQRCode(content = url, widthPix = 300, heightPix = 300, bitmap = bm.bitmap)
        img.setImageBitmap(qr)
        val sureBtn = root.findViewById<TextView>(R.id.sure_btn)
        sureBtn.setOnClickListener {
            // If storage permission is denied, nothing is saved and the dialog stays open.
            askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) {
                if (it.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                    val wrap = root.findViewById<ViewGroup>(R.id.imgWrap)
                    // The drawing cache is turned on only for the snapshot and turned off after
                    // saving.
                    wrap.isDrawingCacheEnabled = true
                    //允许当前视图保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
                    wrap.buildDrawingCache()
                    val cache = wrap.drawingCache     //获取当前视图的缓存图像
                    // A file name from the current time in milliseconds gives each save a new
                    // name.
                    cache.saveToAlbum(ctx, name = "${System.currentTimeMillis()}.jpg")
                    wrap.isDrawingCacheEnabled = false
                    "已保存到相册".toast(ctx)
                    dialog?.dismiss()
                }
            }

        }
        // Assigned last, after the button listeners that close it have been set.
        dialog = MaterialDialog.Builder(this)
            .cancelable(true)
            .customView(root, true)
            .show()
    }


}
