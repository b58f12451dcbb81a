/*
 * Loads one device's stored wash parameters for a single mode and lets the user edit each wash
 * stage in its own dialog. onCreate reads the intent extras, registers two observers on the view
 * model, and then requests the parameters. The deviceParams observer caches the result in
 * paramData and renders each stage's JSON string into summary text and an on/off icon. Each click
 * handler opens a dialog prefilled from paramData, checks the inputs, and calls sendSetting. The
 * deviceSetting observer then fetches the parameters again, which refreshes both the summaries and
 * paramData, and on success dismisses the shared dialog.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import basic.common.base.BaseActivity
import basic.common.util.toast

import com.google.gson.Gson
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityParamSetting3Binding
import belbetor.car.wash.model.DeviceParam
import belbetor.car.wash.model.DeviceParamValue
import belbetor.car.wash.vm.DeviceViewModel

import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

class ParamSetting3Activity : BaseActivity<DeviceViewModel, ActivityParamSetting3Binding>() {

    /**
     * Taken from the "serial" extra, or an empty string when the extra is missing, and sent
     * unchanged with every setting request.
     */
    lateinit var serial: String
    /**
     * Device id from the intent. onCreate finishes the screen when it is 0 or below, so the fetch
     * and every request only ever use a positive id, sent as "deviceId".
     */
    var id: Int = 0
    var type: Int = 0
    /**
     * Chooses the mode number used everywhere: 1 when true and 2 otherwise, for the fetch, for the
     * "model" inside each stage JSON, and for the outer request map.
     */
    var isFast: Boolean = false
    /**
     * Holds the most recently shown dialog. Every handler overwrites it, and both the cancel
     * buttons and a successful save dismiss through it, so only the latest dialog is dismissed
     * this way.
     */
    var dialog: MaterialDialog? = null

    /**
     * Result of the last successful fetch. It is null until the first response arrives; until then
     * the dialogs open with their layout defaults and requests send ID 0.
     */
    var paramData: DeviceParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // isFast must be read before the title is set, because the title text depends on it.
        isFast = intent.getBooleanExtra("isFast", false)
        binding.header.headerTitle.text = if (isFast) "快洗模式参数" else "精洗模式参数"
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // Returning right after finish() skips registering the observers and the fetch, so no
        // request is made with an invalid id.
        if (id <= 0) {
            finish()
            return
        }

        Log.e("flow", "param-3")
        // Only bottomWrap is hidden in fast mode; the bottom stage summary is still filled in
        // below whenever its data is present.
        if (isFast) {
            binding.bottomWrap.visibility = View.GONE
        }
        serial = intent.getStringExtra("serial") ?: ""
        // A response that succeeds or carries code 2 triggers a new fetch so the summaries show
        // what the device now holds. Only a success shows the message and closes the dialog, so
        // with code 2 the dialog stays open while the values refresh.
        vm.deviceSetting.observe(this) {
            if (it.isSuccess || it.code == 2) {
                vm.getDeviceParams(id, if (isFast) 1 else 2)
            }
            if (it.isSuccess) {
                it.msg.toast(this)
                dialog?.dismiss()
            }
        }


        // A failed fetch leaves paramData and all summaries as they were. On success, each stage
        // field is a JSON string parsed into DeviceParamValue, and a null field leaves that
        // stage's views unchanged.
        vm.deviceParams.observe(this) {
            if (it.isSuccess) {
                paramData = it.data
                // For example, preflush {"runCount":2,"runSpeed":12} shows 2 runs at 12Hz with the
                // on icon; a runCount of 0 shows the off icon, whatever the speed.
                paramData?.preflush?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.preFlushInfo.text =
                            "运行次数：${v.runCount}次\n行走速度：${v.runSpeed}Hz"
                        binding.preFlushInfoImg.setImageResource(if (v.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                // Same rendering as preflush, applied to the fluid stage.
                paramData?.fluid?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.fluidInfo.text =
                            "运行次数：${v.runCount}次\n行走速度：${v.runSpeed}Hz"
                        binding.fluidInfoImg.setImageResource(if (v.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                // Same rendering as preflush, applied to the flush stage.
                paramData?.flush?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.flushInfo.text =
                            "运行次数：${v.runCount}次\n行走速度：${v.runSpeed}Hz"
                        binding.flushInfoImg.setImageResource(if (v.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                // The bottom stage has a duration and an enable flag rather than a count and a
                // speed. Its icon is on only when enable is exactly 1, so any other value shows
                // off.
                paramData?.bottom?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.bottomTime.text = "时间${v.during}秒"
                        binding.bottomTimeImg.setImageResource(if (v.enable == 1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                // Same count and speed rendering, applied to the coating stage.
                paramData?.coating?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.coatingInfo.text =
                            "运行次数：${v.runCount}次\n行走速度：${v.runSpeed}Hz"
                        binding.coatingInfoImg.setImageResource(if (v.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                // Same count and speed rendering, applied to the airdry stage.
                paramData?.airdry?.let {
                    val v = Gson().fromJson(it, DeviceParamValue::class.java)
                    v?.let {
                        binding.airdryInfo.text =
                            "运行次数：${v.runCount}次\n行走速度：${v.runSpeed}Hz"
                        binding.airdryInfoImg.setImageResource(if (v.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }


            }
        }
        // The first fetch comes after both observers are registered, so its result reaches the
        // rendering code above; model 1 means fast and 2 means fine.
        vm.getDeviceParams(id, if (isFast) 1 else 2)
    }


    /**
     * Edits the preflush stage. Run count is accepted from 0 to 3 and walking speed from 8 to
     * 20Hz.
     */
    fun setPreWash(v: View) {
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_pre_wash3, null)
        val runCount = dlgView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dlgView.findViewById<TextView>(R.id.runSpeed)
        // Prefills the inputs from the cached stage. With no cached data the fields keep whatever
        // the layout provides.
        paramData?.preflush?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                runCount.text = v.runCount.toString()
                runSpeed.text = v.runSpeed.toString()
            }
        }
        // Cancel only closes the dialog; nothing is sent and no state changes.
        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // The value is trimmed first, so input made only of spaces counts as empty and gets
            // the "enter a value" toast.
            val count = runCount.text.toString().trim()
            if (count.isEmpty()) {
                "请输入运行次数".toast(this)
                return@setOnClickListener
            }
            // toInt() throws on text that is not a number or does not fit in an Int, and the catch
            // shows the same range toast. For example, "4" fails the range check, while "abc" goes
            // through the exception path.
            try {
                if (count.toInt() < 0 || count.toInt() > 3) {
                    "运行次数范围0-3次".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "运行次数范围0-3次".toast(this)
                return@setOnClickListener
            }
            // Speed is checked only after the count passes, so the user sees one error at a time.
            val speed = runSpeed.text.toString().trim()
            if (speed.isEmpty()) {
                "请输入行走速度".toast(this)
                return@setOnClickListener
            }
            try {
                if (speed.toInt() < 8 || speed.toInt() > 20) {
                    "行走速度范围8~20Hz".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "行走速度范围8~20Hz".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            // Unix time in seconds. The same value goes into the stage JSON and into the outer
            // map, so the two always match.
            val time = System.currentTimeMillis() / 1000
            obj.put("runCount", count.toInt())
            obj.put("runSpeed", speed.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // The stage JSON travels as a string under a key equal to paramType. ID falls back to
            // 0 when nothing has been loaded. The dialog is not closed here; the deviceSetting
            // observer closes it on success.
            vm.sendSetting(
                mapOf(
                    "preflush" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "preflush",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        // Stored so that the cancel button and a successful save can dismiss this dialog.
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }


    /**
     * Edits the fluid stage. It has the same count range of 0 to 3 but allows a walking speed of 8
     * to 30Hz.
     */
    fun washFluid(v: View) {
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_wash_fluid3, null)
        val runCount = dlgView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dlgView.findViewById<TextView>(R.id.runSpeed)
        // Prefills from the cached fluid stage; the speed is set before the count here, which
        // makes no difference to the result.
        paramData?.fluid?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                runSpeed.text = v.runSpeed.toString()
                runCount.text = v.runCount.toString()
            }
        }
        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val count = runCount.text.toString().trim()
            if (count.isEmpty()) {
                "请输入运行次数".toast(this)
                return@setOnClickListener
            }
            try {
                if (count.toInt() < 0 || count.toInt() > 3) {
                    "运行次数范围0~3次".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "运行次数范围0~3次".toast(this)
                return@setOnClickListener
            }
            val speed = runSpeed.text.toString().trim()
            if (speed.isEmpty()) {
                "请输入行走速度".toast(this)
                return@setOnClickListener
            }
            try {
                // The upper limit is 30 here, unlike 20 for preflush and airdry.
                if (speed.toInt() < 8 || speed.toInt() > 30) {
                    "行走速度8~30Hz".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "行走速度8~30Hz".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            val time = System.currentTimeMillis() / 1000
            obj.put("runCount", count.toInt())
            obj.put("runSpeed", speed.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // Same request shape as preflush, with "fluid" as both the JSON key and the paramType.
            vm.sendSetting(
                mapOf(
                    "fluid" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "fluid",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }

    // 冲洗
    fun washCar(v: View) {
        // Reuses the preflush dialog layout and only replaces its title. Its fields are filled
        // from the flush stage, and values are sent as the flush stage.
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_pre_wash3, null)
        dlgView.findViewById<TextView>(R.id.title).text = "冲洗"
        val runSpeed = dlgView.findViewById<TextView>(R.id.runSpeed)
        val runCount = dlgView.findViewById<TextView>(R.id.runCount)
        // Reads flush, not preflush, so the shared layout shows this stage's current values.
        paramData?.flush?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                runCount.text = v.runCount.toString()
                runSpeed.text = v.runSpeed.toString()
            }
        }
        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val count = runCount.text.toString().trim()
            if (count.isEmpty()) {
                "请输入运行次数".toast(this)
                return@setOnClickListener
            }
            try {
                if (count.toInt() < 0 || count.toInt() > 3) {
                    "运行次数范围0~3次".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "运行次数范围0~3次".toast(this)
                return@setOnClickListener
            }
            val speed = runSpeed.text.toString().trim()
            if (speed.isEmpty()) {
                "请输入行走速度".toast(this)
                return@setOnClickListener
            }
            try {
                // Flush allows 8 to 30Hz, even though it shares its layout with preflush, which
                // allows 8 to 20Hz.
                if (speed.toInt() < 8 || speed.toInt() > 30) {
                    "行走速度8~30Hz".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "行走速度8~30Hz".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            val time = System.currentTimeMillis() / 1000
            obj.put("runCount", count.toInt())
            obj.put("runSpeed", speed.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // Sent under the "flush" key and paramType.
            vm.sendSetting(
                mapOf(
                    "flush" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "flush",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }

    // 底盘冲洗
    fun washBottom(v: View) {
        // Edits the bottom stage: a duration from 0 to 20 seconds and an on/off switch instead of
        // a count and a speed.
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_wash_bottom3, null)
        val duringTv = dlgView.findViewById<TextView>(R.id.duringTv)
        val switchBtn = dlgView.findViewById<SwitchButton>(R.id.switchBtn)

        paramData?.bottom?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                duringTv.text = v.during.toString()
                // The switch starts checked only when the stored enable value is 1.
                switchBtn.isChecked = v.enable == 1
            }
        }

        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val during = duringTv.text.toString().trim()
            if (during.isEmpty()) {
                "请输入时间".toast(this)
                return@setOnClickListener
            }
            try {
                // An out-of-range number and non-numeric text show different toasts here, unlike
                // the other dialogs, which reuse the range message for both.
                if (during.toInt() < 0 || during.toInt() > 20) {
                    "有效时间在0~20秒之间".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入有效时间".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            val time = System.currentTimeMillis() / 1000
            // The enable flag is taken from the switch state when the user confirms, so it becomes
            // 1 when checked and 0 otherwise. Only the duration is validated.
            obj.put("enable", if (switchBtn.isChecked) 1 else 0)
            obj.put("during", during.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // Sent under the "bottom" key and paramType, with the same outer fields as the other
            // stages.
            vm.sendSetting(
                mapOf(
                    "bottom" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "bottom",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }


    /**
     * Edits the coating stage, with a count of 0 to 3 and a walking speed of 8 to 30Hz.
     */
    fun coatingSetting(v: View) {
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_coating3, null)
        val runCount = dlgView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dlgView.findViewById<TextView>(R.id.runSpeed)
        paramData?.coating?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                runCount.text = v.runCount.toString()
                runSpeed.text = v.runSpeed.toString()
            }
        }

        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val count = runCount.text.toString().trim()
            if (count.isEmpty()) {
                "请输入运行次数".toast(this)
                return@setOnClickListener
            }
            try {
                if (count.toInt() < 0 || count.toInt() > 3) {
                    "运行次数范围0~3次".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "运行次数范围0~3次".toast(this)
                return@setOnClickListener
            }
            val speed = runSpeed.text.toString().trim()
            if (speed.isEmpty()) {
                "请输入行走速度".toast(this)
                return@setOnClickListener
            }

            try {
                // The coating speed check uses the 8 to 30Hz limit.
                if (speed.toInt() < 8 || speed.toInt() > 30) {
                    "行走速度范围8~30Hz".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "行走速度范围8~30Hz".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            val time = System.currentTimeMillis() / 1000
            obj.put("runCount", count.toInt())
            obj.put("runSpeed", speed.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // Sent under the "coating" key and paramType.
            vm.sendSetting(
                mapOf(
                    "coating" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "coating",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }


    /**
     * Edits the airdry stage, with a count of 0 to 3 and the narrower walking speed range of 8 to
     * 20Hz.
     */
    fun airdrySetting(v: View) {
        val dlgView =
            View.inflate(this, R.layout.dialog_device_param_airdry3, null)
        val runCount = dlgView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dlgView.findViewById<TextView>(R.id.runSpeed)
        paramData?.airdry?.let {
            val v = Gson().fromJson(it, DeviceParamValue::class.java)
            v?.let { v ->
                runCount.text = v.runCount.toString()
                runSpeed.text = v.runSpeed.toString()
            }
        }
        dlgView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        dlgView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val count = runCount.text.toString().trim()
            if (count.isEmpty()) {
                "请输入运行次数".toast(this)
                return@setOnClickListener
            }

            try {
                if (count.toInt() < 0 || count.toInt() > 3) {
                    "运行次数范围0~3次".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "运行次数范围0~3次".toast(this)
                return@setOnClickListener
            }
            val speed = runSpeed.text.toString().trim()
            if (speed.isEmpty()) {
                "请输入行走速度".toast(this)
                return@setOnClickListener
            }
            try {
                // The airdry speed check uses the 8 to 20Hz limit, the same as preflush.
                if (speed.toInt() < 8 || speed.toInt() > 20) {
                    "行走速度范围8~20Hz".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "行走速度范围8~20Hz".toast(this)
                return@setOnClickListener
            }
            val obj = JSONObject()
            val time = System.currentTimeMillis() / 1000
            obj.put("runCount", count.toInt())
            obj.put("runSpeed", speed.toInt())
            obj.put("time", time)
            obj.put("model", if (isFast) 1 else 2)
            // Sent under the "airdry" key and paramType. The refreshed values appear once the
            // deviceSetting observer fetches the parameters again.
            vm.sendSetting(
                mapOf(
                    "airdry" to obj.toString(),
                    "serial" to serial,
                    "model" to if (isFast) 1 else 2,
                    "time" to time,
                    "paramType" to "airdry",
                    "ID" to (paramData?.ID ?: 0),
                    "deviceId" to id
                )
            )
        }
        dialog = MaterialDialog.Builder(this).customView(dlgView, true).show()
    }

}
