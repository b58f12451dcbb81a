/*
 * Shows and edits the per-step wash settings (pre-flush, fluid, flush, air-dry and brush) for one
 * device in one of two modes, chosen by the isFast intent extra. onCreate reads the device id,
 * type and serial, registers two observers on the view model and then loads the parameters. Each
 * step arrives as a JSON string inside DeviceParam and is parsed with Gson into a summary row.
 * Each click handler reparses the stored paramData to prefill a dialog, checks the input, and
 * sends the new values with vm.sendSetting. A successful save triggers a reload, and all dialogs
 * share the single dialog field.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import basic.common.base.BaseActivity
import basic.common.util.toast

import com.google.gson.Gson
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityParamSetting2Binding
import belbetor.car.wash.model.BrushParamValue
import belbetor.car.wash.model.DeviceParam
import belbetor.car.wash.model.DeviceParamValue
import belbetor.car.wash.vm.DeviceViewModel

import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

class ParamSetting2Activity : BaseActivity<DeviceViewModel, ActivityParamSetting2Binding>() {

    /**
     * Device id from the intent; any value of 0 or below ends the activity before anything loads.
     */
    var id: Int = 0
    /**
     * Device type from the intent; only the value 5 changes the screen, by showing the brush row.
     */
    var type: Int = 0
    /**
     * Assigned only after the id check passes, so click handlers can read it once onCreate has
     * completed normally.
     */
    lateinit var serial: String
    /**
     * Last successful parameter load; null until the first result arrives, and then the dialogs
     * open empty and send ID 0.
     */
    var paramData: DeviceParam? = null
    /**
     * Selects the mode code sent everywhere: 1 when true, 2 otherwise.
     */
    var isFast = false
    /**
     * The most recently shown settings dialog; each setter replaces it, so cancel and a successful
     * save dismiss only the latest one.
     */
    var dialog: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // Read before the title is set, because the header text and every later mode code depend
        // on it.
        isFast = intent.getBooleanExtra("isFast", false)
        Log.e("flow", "param-2")
        binding.header.headerTitle.text = if (isFast) "快洗模式参数" else "精洗模式参数"
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // Stops here without setting serial or registering observers when no usable id was passed.
        if (id <= 0) {
            finish()
            return
        }
        // A missing serial becomes an empty string rather than leaving the lateinit property
        // unassigned.
        serial = intent.getStringExtra("serial") ?: ""
        if (type == 5)
            binding.brushWrap.visibility = View.VISIBLE

        // Both observers are registered before the first getDeviceParams call below, so the
        // initial load has a listener when its result is delivered.
        vm.deviceSetting.observe(this) {
            // A reload follows success or code 2, but only success also shows the message and
            // closes the dialog; with code 2 the dialog stays open while the rows refresh.
            if (it.isSuccess || it.code == 2){
                vm.getDeviceParams(id, if (isFast) 1 else 2)
            }
            if (it.isSuccess) {
                toast(it.msg, this)
                dialog?.dismiss()
            }
        }
        // Refreshes the five summary rows from a successful load; a failed result leaves paramData
        // and the rows as they were.
        vm.deviceParams.observe(this) {
            if (it.isSuccess) {
                val data = it.data
                paramData = data
                // Each step is parsed separately, so one missing field skips only its own row and
                // leaves its old text.
                if (data?.preflush != null){
                    // Gson's fromJson can return null, for example for empty JSON text, hence the
                    // second null check before the views are touched.
                    val param = Gson().fromJson(data.preflush, DeviceParamValue::class.java)
                    if (param != null) {
                        binding.preFlushInfo.text = "运行次数：${param.runCount}次\n行走速度：${param.runSpeed}RPM"
                        // The on/off icon depends only on runCount: 0 shows off, and any positive
                        // count such as 2 shows on.
                        binding.preFlushInfoImg.setImageResource(if (param.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                if (paramData?.fluid != null){
                    val param = Gson().fromJson(paramData!!.fluid, DeviceParamValue::class.java)
                    if (param != null) {
                        binding.fluidInfo.text = "运行次数：${param.runCount}次\n洗车液行走速度：${param.runSpeed}RPM"
                        binding.fluidInfoImg.setImageResource(if (param.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                // The brush step is parsed as BrushParamValue and shows only a count, never a
                // speed.
                if (paramData?.brush != null){
                    val param = Gson().fromJson(paramData!!.brush, BrushParamValue::class.java)
                    if (param != null) {
                        binding.brush.text = "毛刷${param.runCount}次"
                        binding.brushImg.setImageResource(if (param.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                if (paramData?.flush != null){
                    val param = Gson().fromJson(paramData!!.flush, DeviceParamValue::class.java)
                    if (param != null) {
                        binding.flushInfo.text = "运行次数：${param.runCount}次\n行走速度：${param.runSpeed}RPM"
                        binding.flushInfoImg.setImageResource(if (param.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
                if (paramData?.airdry != null){
                    val param = Gson().fromJson(paramData!!.airdry, DeviceParamValue::class.java)
                    if (param != null) {
                        binding.airdryInfo.text = "运行次数：${param.runCount}次\n行走速度：${param.runSpeed}RPM"
                        binding.airdryInfoImg.setImageResource(if (param.runCount > 0) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
            }
        }
        // The first load uses the same mode code as every later reload, 1 for fast and 2
        // otherwise.
        vm.getDeviceParams(id, if (isFast) 1 else 2)
    }

    /**
     * Opens the pre-flush dialog, prefilled from the last load when paramData holds a parseable
     * preflush value.
     */
    fun setPreWash(v: View) {
        val view = View.inflate(this, R.layout.dialog_device_param_pre_wash2, null)
        val runCount = view.findViewById<TextView>(R.id.runCount)
        val runSpeed = view.findViewById<TextView>(R.id.runSpeed)
        if (paramData?.preflush != null){
            val param = Gson().fromJson(paramData!!.preflush, DeviceParamValue::class.java)
            if (param != null) {
               runCount.text = param.runCount.toString()
               runSpeed.text = param.runSpeed.toString()
            }
        }
        // Cancel only dismisses the dialog; nothing is sent.
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // Trimmed first so that an input of only spaces counts as empty.
            val runCountStr = runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数", this)
                return@setOnClickListener
            }
            // A non-numeric entry such as "abc" makes toInt throw; the catch shows the same range
            // message, so both cases are rejected the same way.
            try {
                // Accepts 0 through 3 inclusive; "3" passes and "4" or "-1" is rejected.
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0-3次", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0-3次", this)
                return@setOnClickListener
            }
            val runSpeedStr = runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度", this)
                return@setOnClickListener
            }
            try {
                // The speed must be 500 to 1500 inclusive; "499" is rejected and "1500" passes.
                if (runSpeedStr.toInt() < 500 || runSpeedStr.toInt() > 1500) {
                    toast("行走速度范围500~1500RPM", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度范围500~1500RPM", this)
                return@setOnClickListener
            }
            // The step values go out as one JSON string under the step's own key, and time and
            // model are repeated at the top level of the request.
            val preFlush = JSONObject()
            // Unix time in whole seconds; the same value is used inside the JSON and in the outer
            // map so they match.
            val time = System.currentTimeMillis() / 1000
            preFlush.put("runCount", runCountStr.toInt())
            preFlush.put("runSpeed", runSpeedStr.toInt())
            preFlush.put("time", time)
            preFlush.put("model", if (isFast) 1 else 2)
            // paramType names which step key carries the JSON, and ID falls back to 0 when nothing
            // has been loaded yet; the reply arrives through the deviceSetting observer.
            vm.sendSetting(mapOf(
                "preflush" to preFlush.toString(),
                "serial" to serial,
                "model" to if (isFast) 1 else 2,
                "time" to time,
                "paramType" to "preflush",
                "ID" to (paramData?.ID ?: 0),
                "deviceId" to id
            ))
        }
        // Assigning the new dialog here lets the cancel button and the save observer close this
        // instance.
        dialog = MaterialDialog.Builder(this)
            .customView(view, true)
            .show()
    }

    /**
     * Same flow as setPreWash for the fluid step: prefill from fluid, same 0–3 count and 500–1500
     * speed checks, then sent under the "fluid" key.
     */
    fun washFluid(v: View) {
        val view = View.inflate(this, R.layout.dialog_device_param_wash_fluid2, null)
        val runSpeed = view.findViewById<TextView>(R.id.runSpeed)
        val runCount = view.findViewById<TextView>(R.id.runCount)
        // Fields stay blank when no fluid value is loaded, so the user must type both values
        // before saving.
        if (paramData?.fluid != null) {
            val param = Gson().fromJson(paramData!!.fluid, DeviceParamValue::class.java)
            if (param != null) {
                runSpeed.text = param.runSpeed.toString()
                runCount.text = param.runCount.toString()
            }
        }
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr = runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数", this)
                return@setOnClickListener
            }
            // Same parse-and-range pattern as the pre-flush count: a bad number and an
            // out-of-range number give the same message.
            try {
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次", this)
                return@setOnClickListener
            }
            val runSpeedStr = runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入洗车液行走速度", this)
                return@setOnClickListener
            }
            try {
                if (runSpeedStr.toInt() < 500 || runSpeedStr.toInt() > 1500) {
                    toast("行走速度500~1500RPM", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度500~1500PM", this)
                return@setOnClickListener
            }
            // Built after both checks pass, so toInt cannot throw here.
            val fluidWash = JSONObject()
            val time = System.currentTimeMillis() / 1000
            fluidWash.put("runCount", runCountStr.toInt())
            fluidWash.put("runSpeed", runSpeedStr.toInt())
            fluidWash.put("time", time)
            fluidWash.put("model", if (isFast) 1 else 2)
            vm.sendSetting(mapOf(
                "fluid" to fluidWash.toString(),
                "serial" to serial,
                "model" to if (isFast) 1 else 2,
                "time" to time,
                "paramType" to "fluid",
                "ID" to (paramData?.ID ?: 0),
                "deviceId" to id
            ))
        }
        dialog = MaterialDialog.Builder(this)
            .customView(view, true)
            .show()
    }

    /**
     * Edits the flush step with the pre-flush layout; only the title text is changed after
     * inflating.
     */
    fun washCar(v: View) {
        val view = View.inflate(this, R.layout.dialog_device_param_pre_wash2, null)
        // Replaces the layout's own title, since the layout is shared with the pre-flush dialog.
        view.findViewById<TextView>(R.id.title).text = "冲洗"
        val runSpeed = view.findViewById<TextView>(R.id.runSpeed)
        val runCount = view.findViewById<TextView>(R.id.runCount)
        // Reads flush, not preflush, so the shared layout shows this step's saved values.
        if (paramData?.flush != null) {
            val param = Gson().fromJson(paramData!!.flush, DeviceParamValue::class.java)
            if (param != null) {
                runCount.text = param.runCount.toString()
                runSpeed.text = param.runSpeed.toString()
            }
        }

        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr = runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数", this)
                return@setOnClickListener
            }
            try {
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次", this)
                return@setOnClickListener
            }
            val runSpeedStr = runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度", this)
                return@setOnClickListener
            }
            try {
                if (runSpeedStr.toInt() < 500 || runSpeedStr.toInt() > 1500) {
                    toast("行走速度500~1500RPM", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度500~1500RPM", this)
                return@setOnClickListener
            }
            // Same payload shape as the other steps, keyed and tagged "flush".
            val flush = JSONObject()
            val time = System.currentTimeMillis() / 1000
            flush.put("runCount", runCountStr.toInt())
            flush.put("runSpeed", runSpeedStr.toInt())
            flush.put("time", time)
            flush.put("model", if (isFast) 1 else 2)
            vm.sendSetting(mapOf(
                "flush" to flush.toString(),
                "serial" to serial,
                "model" to if (isFast) 1 else 2,
                "time" to time,
                "paramType" to "flush",
                "ID" to (paramData?.ID ?: 0),
                "deviceId" to id
            ))
        }
        dialog = MaterialDialog.Builder(this)
            .customView(view, true)
            .show()

    }

    /**
     * Edits the air-dry step with its own layout, using the same count and speed rules as the
     * other steps.
     */
    fun airdrySetting(v: View) {
        val view = View.inflate(this, R.layout.dialog_device_param_airdry2, null)
        val runCount = view.findViewById<TextView>(R.id.runCount)
        val runSpeed = view.findViewById<TextView>(R.id.runSpeed)
        // Prefills from airdry only when a load has stored a value.
        if (paramData?.airdry != null) {
            val param = Gson().fromJson(paramData!!.airdry, DeviceParamValue::class.java)
            if (param != null) {
                runCount.text = param.runCount.toString()
                runSpeed.text = param.runSpeed.toString()
            }
        }
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr = runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数", this)
                return@setOnClickListener
            }
            try {
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次", this)
                return@setOnClickListener
            }
            val runSpeedStr = runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度", this)
                return@setOnClickListener
            }
            try {
                if (runSpeedStr.toInt() < 500 || runSpeedStr.toInt() > 1500) {
                    toast("行走速度范围500~1500RPM", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度范围500~1500RPM", this)
                return@setOnClickListener
            }
            // Sent under the "airdry" key with paramType "airdry", which the request must keep in
            // sync.
            val airdry = JSONObject()
            val time = System.currentTimeMillis() / 1000
            airdry.put("runCount", runCountStr.toInt())
            airdry.put("runSpeed", runSpeedStr.toInt())
            airdry.put("time", time)
            airdry.put("model", if (isFast) 1 else 2)
            vm.sendSetting(mapOf(
                "airdry" to airdry.toString(),
                "serial" to serial,
                "model" to if (isFast) 1 else 2,
                "time" to time,
                "paramType" to "airdry",
                "ID" to (paramData?.ID ?: 0),
                "deviceId" to id
            ))
        }
        dialog = MaterialDialog.Builder(this)
            .customView(view, true)
            .show()
    }

    /**
     * Edits the brush step, which has only a count field; its row is visible only for device type
     * 5, though the handler itself does not check the type.
     */
    fun brush(v: View) {
        val view = View.inflate(this, R.layout.dialog_device_param_brush2, null)
        val brushCount = view.findViewById<TextView>(R.id.brushCount)
        if (paramData?.brush != null) {
            // Parsed as BrushParamValue, matching how the summary row reads the same field.
            val param = Gson().fromJson(paramData!!.brush, BrushParamValue::class.java)
            if (param != null) {
                brushCount.text = param.runCount.toString()
            }
        }
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val brushCountStr = brushCount.text.toString().trim()
            if (brushCountStr.isEmpty()) {
                toast("请输入毛刷次数", this)
                return@setOnClickListener
            }
            try {
                // Brush count uses the same 0–3 inclusive range; "0" passes and its row icon then
                // shows off after the reload.
                if (brushCountStr.toInt() < 0 || brushCountStr.toInt() > 3) {
                    toast("毛刷次数范围0-3次", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("毛刷次数范围0-3次", this)
                return@setOnClickListener
            }
            // No runSpeed key is written, unlike the other four steps.
            val brush = JSONObject()
            val time = System.currentTimeMillis() / 1000
            brush.put("runCount", brushCountStr.toInt())
            brush.put("time", time)
            brush.put("model", if (isFast) 1 else 2)
            // Same request map as the other steps, with "brush" as both the JSON key and
            // paramType.
            vm.sendSetting(mapOf(
                "brush" to brush.toString(),
                "serial" to serial,
                "model" to if (isFast) 1 else 2,
                "time" to time,
                "paramType" to "brush",
                "ID" to (paramData?.ID ?: 0),
                "deviceId" to id
            ))
        }
        // Replaces any earlier dialog reference, so only this brush dialog can be dismissed
        // through the field.
        dialog = MaterialDialog.Builder(this)
            .customView(view, true)
            .show()
    }

}
