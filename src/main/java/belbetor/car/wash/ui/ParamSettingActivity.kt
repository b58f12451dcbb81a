/*
 * Shows the wash-program parameters of one device in either fast or fine mode and lets the user
 * edit each stage in a dialog. onCreate reads the intent extras, registers observers on
 * deviceSetting and deviceParams, and then asks the view model for the parameters. Each stage
 * arrives as a JSON string that is parsed into DeviceParamValue to fill a summary row. Each stage
 * handler opens a dialog prefilled from paramData, checks the input on confirm and passes a map to
 * vm.sendSetting. The deviceSetting observer then reloads the parameters, and on success it closes
 * the dialog held in the shared dialog field.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import basic.common.base.BaseActivity
import basic.common.util.toast
import com.google.gson.Gson
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityParamSettingBinding
import belbetor.car.wash.model.DeviceParam
import belbetor.car.wash.model.DeviceParamValue
import belbetor.car.wash.vm.DeviceViewModel
import org.json.JSONObject
import qiu.niorgai.StatusBarCompat

/**
 *Describe:参数设置
 */
class ParamSettingActivity:BaseActivity<DeviceViewModel,ActivityParamSettingBinding>(){
    /**
     * Device id taken from the intent. Values of 0 or less end the screen in onCreate before
     * anything is loaded.
     */
    var id:Int =0
    var type:Int =0
    /**
     * Chooses the mode number used for every fetch and send: 1 when true, 2 otherwise.
     */
    var isFast: Boolean =false
    /**
     * Assigned in onCreate only after the id check passes, so every handler that reaches it finds
     * it initialised.
     */
    lateinit var serial:String
    /**
     * The last successfully loaded parameters, or null until the first successful fetch. The
     * handlers read it to prefill their dialogs and to supply "ID", which falls back to 0 while it
     * is null.
     */
    var paramData: DeviceParam? =null
    /**
     * Shared by all stage dialogs, so it always points to the most recently shown one. The cancel
     * buttons and the deviceSetting observer dismiss whatever it holds at that moment.
     */
    var dialog:MaterialDialog? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this,true)
        isFast =intent.getBooleanExtra("isFast",false)
        Log.e("flow","param-1")
        binding.header.headerTitle.text =if (isFast) "快洗模式参数" else "精洗模式参数"
        id =intent.getIntExtra("id",0)
        type =intent.getIntExtra("type",0)
        // Returning here skips the observers and the fetch, so an activity started without a valid
        // id makes no request.
        if (id <=0){
            finish()
            return
        }
        // A missing extra becomes an empty string, so the lateinit field is always set past this
        // point.
        serial =intent.getStringExtra("serial")?:""
        if (isFast){
            // Hiding the bottom row is the only thing that keeps washBottom from being reached in
            // fast mode, because the handler does not check isFast itself.
            binding.bottomWrap.visibility = View.GONE
        }

        // Both a success and code 2 trigger a reload, but only a success shows the message and
        // closes the dialog. With code 2 the summary rows refresh while the edit dialog stays
        // open.
        vm.deviceSetting.observe(this, Observer {
            if (it.isSuccess || it.code==2){
                vm.getDeviceParams(id,if (isFast) 1 else 2)
            }
            if (it.isSuccess){
                toast(it.msg,this)
                dialog?.dismiss()
            }
        })

        // Only a successful result replaces paramData, so a failed fetch keeps the previous values
        // both on screen and in the dialogs.
        vm.deviceParams.observe(this, Observer {
            if (it.isSuccess){
              paramData =it.data
                // Each stage is stored as a JSON string. A null stage is skipped and its row keeps
                // whatever text it had before.
                paramData?.preflush?.let {
                    val preflush =Gson().fromJson(it,DeviceParamValue::class.java)
                    preflush?.let {
                        binding.preFlushInfo.text ="运行次数：${it.runCount}次\n行走速度：${it.runSpeed}Hz"
                        // An enable value of exactly 1 shows the "on" icon; 0 or any other value
                        // shows the "off" icon.
                        binding.preFlushInfoImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                paramData?.fluid?.let {
                    Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                        // The fluid stage shows fluidRunSpeed instead of runSpeed, matching the
                        // key that washFluid writes.
                        binding.fluidInfo.text ="运行次数：${it.runCount}次\n洗车液行走速度：${it.fluidRunSpeed}Hz"
                        binding.fluidInfoImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                paramData?.flush?.let {
                    Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                        binding.flushInfo.text ="运行次数：${it.runCount}次\n行走速度：${it.runSpeed}Hz"
                        binding.flushInfoImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                paramData?.bottom?.let {
                    Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                        // The bottom stage has a duration in seconds rather than a run count and
                        // speed.
                        binding.bottomTime.text ="时间${it.during}秒"
                        binding.bottomTimeImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                paramData?.coating?.let {
                    Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                        binding.coatingInfo.text ="运行次数：${it.runCount}次\n行走速度：${it.runSpeed}Hz"
                        binding.coatingInfoImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }

                paramData?.airdry?.let {
                    Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                        binding.airdryInfo.text ="运行次数：${it.runCount}次\n行走速度：${it.runSpeed}Hz"
                        binding.airdryInfoImg.setImageResource(if (it.enable==1) R.drawable.device_mode_on else R.drawable.device_mode_off)
                    }
                }
            }
        })
        // The first fetch is made only after both observers exist. Later fetches are made from the
        // deviceSetting observer after each save.
        vm.getDeviceParams(id,if (isFast) 1 else 2)
    }
    /**
     * Edits the preflush stage. The single View parameter matches the signature that
     * android:onClick expects.
     */
    fun setPreWash(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_pre_wash,null)
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val runCount = dialogView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dialogView.findViewById<TextView>(R.id.runSpeed)
        // Without loaded preflush data, the inputs keep the defaults from the layout.
        paramData?.preflush?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                switchBtn.isChecked =it.enable ==1
                runCount.text =it.runCount.toString()
                runSpeed.text =it.runSpeed.toString()
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            // By the time this can be clicked, the dialog field has been set to this dialog by the
            // show call at the end of the method.
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr =runCount.text.toString().trim()
            // Input is trimmed before it is checked, so " 2 " is accepted as 2 and blank input
            // gets its own message.
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数",this)
                return@setOnClickListener
            }

            try {
                // The run count must be within 0 to 3 inclusive: "3" passes and "4" is rejected.
                // Text that toInt cannot parse, such as "2.5" or a number beyond Int range, throws
                // and reaches the catch below with the same message.
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0-3次",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0-3次",this)
                return@setOnClickListener
            }

            val runSpeedStr =runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度",this)
                return@setOnClickListener
            }
            try {
                // The walking speed for this stage must be within 8 to 20 inclusive, a narrower
                // upper limit than the 30 used by the fluid, flush and coating stages.
                if (runSpeedStr.toInt() < 8 || runSpeedStr.toInt() > 20) {
                    toast("行走速度范围8~20Hz",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度范围8~20Hz",this)
                return@setOnClickListener
            }
            // This is the stage payload. It repeats the mode and time that are also placed in the
            // outer map below.
            val json =JSONObject()
            // Epoch time in whole seconds, read once so the JSON and the outer map carry the same
            // value.
            val time =System.currentTimeMillis()/1000
            json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("runCount",runCountStr.toInt())
            json.put("runSpeed",runSpeedStr.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            // The stage JSON goes as a string under its stage key, and paramType names that same
            // key. "ID" is the loaded record's id, or 0 if nothing has loaded yet.
            val setting =mapOf<String,Any>(
                "preflush" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to "preflush",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            // The dialog stays open here. It is closed by the deviceSetting observer only when the
            // result reports success.
            vm.sendSetting(setting)
        }
        // The dialog is created after the listeners are wired and stored in the shared field,
        // replacing any earlier reference.
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }

    /**
     * Edits the fluid stage. Its speed is sent under fluidRunSpeed and may range up to 30.
     */
    fun washFluid(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_wash_fluid,null)
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val runCount = dialogView.findViewById<TextView>(R.id.runCount)
        val fluidRunSpeed = dialogView.findViewById<TextView>(R.id.fluidRunSpeed)
        // Prefills from the fluid entry, using fluidRunSpeed rather than runSpeed.
        paramData?.fluid?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
               switchBtn.isChecked = it.enable==1
                fluidRunSpeed.text =it.fluidRunSpeed.toString()
                runCount.text =it.runCount.toString()

            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr =runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数",this)
                return@setOnClickListener
            }

            try {
                // Same inclusive 0 to 3 run-count rule as the other stages. Parse failures reuse
                // the range message.
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次",this)
                return@setOnClickListener
            }
            val runSpeedStr =fluidRunSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入洗车液行走速度",this)
                return@setOnClickListener
            }
            try {
                // The fluid speed accepts 8 to 30 inclusive, so 25 passes here but would be
                // rejected in the preflush dialog.
                if (runSpeedStr.toInt() < 8 || runSpeedStr.toInt() > 30) {
                    toast("洗车液行走速度8~30Hz",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("洗车液行走速度8~30Hz",this)
                return@setOnClickListener
            }
            val json =JSONObject()
            val time =System.currentTimeMillis()/1000
          json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("runCount",runCountStr.toInt())
            // The speed key differs from the other stages, and it is the key the summary row reads
            // back.
            json.put("fluidRunSpeed",runSpeedStr.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            // The payload key and paramType are both "fluid", matching the field read into the
            // summary row.
            val setting =mapOf<String,Any>(
                "fluid" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to  "fluid",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            vm.sendSetting(setting)
        }
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }

    /**
     * Edits the flush stage by reusing the preflush layout with its title replaced. Only the data
     * source, the range and the keys differ from setPreWash.
     */
    fun washCar(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_pre_wash,null)
        dialogView.findViewById<TextView>(R.id.title).text ="冲洗"
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val runSpeed = dialogView.findViewById<TextView>(R.id.runSpeed)
        val runCount = dialogView.findViewById<TextView>(R.id.runCount)
        // Prefills from the flush entry, not preflush, even though the layout is shared.
        paramData?.flush?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                switchBtn.isChecked =it.enable ==1
                runCount.text =it.runCount.toString()
                runSpeed.text =it.runSpeed.toString()
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr =runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数",this)
                return@setOnClickListener
            }

            try {
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次",this)
                return@setOnClickListener
            }
            val runSpeedStr =runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度",this)
                return@setOnClickListener
            }
            try {
                // The flush speed accepts 8 to 30 inclusive, unlike the 8 to 20 of the preflush
                // dialog that uses the same layout.
                if (runSpeedStr.toInt() < 8 || runSpeedStr.toInt() > 30) {
                    toast("行走速度8~30Hz",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度8~30Hz",this)
                return@setOnClickListener
            }
            val json =JSONObject()
            val time =System.currentTimeMillis()/1000
            json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("runCount",runCountStr.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            json.put("runSpeed",runSpeedStr.toInt())
            // The payload is sent under "flush" with a matching paramType, so the reload updates
            // the flush row.
            val setting =mapOf<String,Any>(
                "flush" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to "flush",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            vm.sendSetting(setting)
        }
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }

    /**
     * Edits the bottom stage, which has only a switch and a duration. The handler runs in either
     * mode; only the hidden row limits it to fine mode.
     */
    fun washBottom(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_wash_bottom,null)
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val duringTv = dialogView.findViewById<TextView>(R.id.duringTv)
        paramData?.bottom?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                switchBtn.isChecked = it.enable==1
                // Shows the stored duration in seconds.
                duringTv.text =it.during.toString()
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val during =duringTv.text.toString().trim()
            if (during.isEmpty()) {
                toast("请输入时间",this)
                return@setOnClickListener
            }
            try {
                // The duration must be within 8 to 20 seconds inclusive: 8 and 20 pass, 7 and 21
                // are rejected. Non-numeric text falls to the catch, which shows a different
                // message from the range one.
                if (during.toInt() < 8 || during.toInt() > 20) {
                    toast("有效时间在8~20秒之间",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("请输入有效时间",this)
                return@setOnClickListener
            }
            // No run count or speed is included, only the switch, the duration, time and mode.
            val json =JSONObject()
            val time =System.currentTimeMillis()/1000
            json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("during",during.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            // Keyed as "bottom" for both the payload and paramType.
            val setting =mapOf<String,Any>(
                "bottom" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to "bottom",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            vm.sendSetting(setting)
        }
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }

    /**
     * Edits the coating stage with its own layout. The speed range is 8 to 30, the same as flush.
     */
    fun coatingSetting(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_coating,null)
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val runCount = dialogView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dialogView.findViewById<TextView>(R.id.runSpeed)
        paramData?.coating?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
                switchBtn.isChecked =it.enable ==1
                runCount.text =it.runCount.toString()
                runSpeed.text =it.runSpeed.toString()
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr =runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数",this)
                return@setOnClickListener
            }

            try {
                // Run count is checked against 0 to 3 inclusive, as in every stage that has a
                // count.
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次",this)
                return@setOnClickListener
            }
            val runSpeedStr =runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度",this)
                return@setOnClickListener
            }
            try {
                // The coating speed allows up to 30, so 30 passes and 31 is rejected.
                if (runSpeedStr.toInt() < 8 || runSpeedStr.toInt() > 30) {
                    toast("行走速度范围8~30Hz",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度范围8~30Hz",this)
                return@setOnClickListener
            }
            val json =JSONObject()
            val time =System.currentTimeMillis()/1000
            json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("runCount",runCountStr.toInt())
            json.put("runSpeed",runSpeedStr.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            // Sent as "coating" with a matching paramType and the same shared ID lookup as the
            // other stages.
            val setting =mapOf<String,Any>(
                "coating" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to "coating",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            vm.sendSetting(setting)
        }
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }

    /**
     * Edits the air-dry stage. It uses the narrower 8 to 20 speed range, like preflush.
     */
    fun airdrySetting(view: View){
        val dialogView = View.inflate(this, R.layout.dialog_device_param_airdry,null)
        val switchBtn = dialogView.findViewById<SwitchButton>(R.id.switchBtn)
        val runCount = dialogView.findViewById<TextView>(R.id.runCount)
        val runSpeed = dialogView.findViewById<TextView>(R.id.runSpeed)
        paramData?.airdry?.let {
            Gson().fromJson(it,DeviceParamValue::class.java)?.let {
               switchBtn.isChecked = it.enable ==1
                runCount.text =it.runCount.toString()
                runSpeed.text =it.runSpeed.toString()
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val runCountStr =runCount.text.toString().trim()
            if (runCountStr.isEmpty()) {
                toast("请输入运行次数",this)
                return@setOnClickListener
            }

            try {
                // The count must be within 0 to 3 inclusive. A parse error gives the same message
                // as an out-of-range value.
                if (runCountStr.toInt() < 0 || runCountStr.toInt() > 3) {
                    toast("运行次数范围0~3次",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("运行次数范围0~3次",this)
                return@setOnClickListener
            }
            val runSpeedStr =runSpeed.text.toString().trim()
            if (runSpeedStr.isEmpty()) {
                toast("请输入行走速度",this)
                return@setOnClickListener
            }
            try {
                // The air-dry speed caps at 20, so 21 is rejected here although the flush and
                // coating dialogs would accept it.
                if (runSpeedStr.toInt() < 8 || runSpeedStr.toInt() > 20) {
                    toast("行走速度范围8~20Hz",this)
                    return@setOnClickListener
                }
            }catch (e: Exception) {
                e.printStackTrace()
                toast("行走速度范围8~20Hz",this)
                return@setOnClickListener
            }
            val json =JSONObject()
            val time =System.currentTimeMillis()/1000
            json.put("enable",if (switchBtn.isChecked) 1 else 0)
            json.put("runCount",runCountStr.toInt())
            json.put("runSpeed",runSpeedStr.toInt())
            json.put("time",time)
            json.put("model",if (isFast) 1 else 2)
            // Sent as "airdry" for both the payload key and paramType, matching the field the
            // summary row parses.
            val setting =mapOf<String,Any>(
                "airdry" to json.toString(),
                "serial" to serial,
                "model" to (if (isFast) 1 else 2),
                "time" to time,
                "paramType" to  "airdry",
                "ID" to (paramData?.ID?:0),
                "deviceId" to id
            )
            vm.sendSetting(setting)
        }
        // Like every handler, this replaces the shared dialog reference with the newly shown
        // dialog.
        dialog =MaterialDialog.Builder(this).customView(dialogView,true).show()
    }
}
