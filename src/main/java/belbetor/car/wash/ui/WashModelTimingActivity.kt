/*
 * Edits the timed on and off times of the fast wash and fine wash modes for one device, and sends
 * them back as a JSON string. The device id, the version and the current modelExtra JSON arrive as
 * intent extras, and onCreate fills four time labels from them. Tapping a label opens a picker
 * through showTime, closeTiming clears a label, and sureAction rebuilds the JSON and calls
 * vm.updateDevice. When deviceUpdate reports success, the screen returns result code 100 and
 * closes.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import basic.common.base.BaseActivity
import basic.common.util.toast

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xutil.data.DateUtils

import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityWashModelTimingBinding
import belbetor.car.wash.vm.DeviceViewModel

import java.util.Calendar

import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

/**
 * 洗车模式定时设置界面
 * */
class WashModelTimingActivity : BaseActivity<DeviceViewModel, ActivityWashModelTimingBinding>() {

    var id = 0
    var version = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        id = intent.getIntExtra("id", 0)
        version = intent.getIntExtra("version", 0)
        // Without a positive device id there is nothing to update, so the screen closes before any
        // view setup.
        if (id <= 0) {
            finish()
            return
        }
        binding.header.headerTitle.text = "洗车模式定时设置"
        val modelExtra = intent.getStringExtra("modelExtra")
        if (modelExtra != null && modelExtra.isNotEmpty()) {
            val modelExtraJson = JSONObject(modelExtra)
            val fastOpen = modelExtraJson.optString("fastOpen")
            // A key missing from the JSON reads as an empty string. That shows the no_setting text
            // and hides the clear icon, and sureAction later treats that text as the marker for an
            // unset time.
            binding.fastOpen.text = fastOpen.ifEmpty { getString(R.string.no_setting) }
            binding.fastOpenImg.visibility = if (fastOpen.isEmpty()) View.GONE else View.VISIBLE
            val fastClose = modelExtraJson.optString("fastClose")
            binding.fastClose.text = fastClose.ifEmpty { getString(R.string.no_setting) }
            binding.fastCloseImg.visibility = if (fastClose.isEmpty()) View.GONE else View.VISIBLE
            val fineOpen = modelExtraJson.optString("fineOpen")
            binding.fineOpen.text = fineOpen.ifEmpty { getString(R.string.no_setting) }
            binding.fineOpenImg.visibility = if (fineOpen.isEmpty()) View.GONE else View.VISIBLE
            val fineClose = modelExtraJson.optString("fineClose")
            binding.fineClose.text = fineClose.ifEmpty { getString(R.string.no_setting) }
            binding.fineCloseImg.visibility = if (fineClose.isEmpty()) View.GONE else View.VISIBLE
        }
        // Only the fine wash section is hidden here, so fineOpen and fineClose loaded above are
        // still read and sent back by sureAction.
        if (version == 4000) binding.fineWashWrap.visibility = View.GONE // 4000 版本隐藏精洗定时设置
        observe()
    }

    fun observe() {
        vm.deviceUpdate.observe(this) {
            if (it.isSuccess) {
                setResult(100)
                finish()
            }
        }
    }

    /**
     * Only labels not showing no_setting go into the JSON. For example, fastOpen and fastClose
     * both at the same time stop with a toast and nothing is sent, while a pair with only one side
     * set passes. With all four unset, modelExtra is sent as an empty string rather than {}.
     */
    fun sureAction(view: View) {
        val modelExtraJson = JSONObject()
        val fastOpenTime = binding.fastOpen.text.toString().trim()
        if (fastOpenTime != getString(R.string.no_setting)) modelExtraJson.put("fastOpen", fastOpenTime)
        val fastCloseTime = binding.fastClose.text.toString().trim()
        if (fastCloseTime != getString(R.string.no_setting)) modelExtraJson.put("fastClose", fastCloseTime)
        if (fastOpenTime != getString(R.string.no_setting) && fastOpenTime == fastCloseTime) {
            toast("快洗模式定时开启和定时关闭时间不允许相同", this)
            return
        }
        val fineOpenTime = binding.fineOpen.text.toString().trim()
        if (fineOpenTime != getString(R.string.no_setting)) modelExtraJson.put("fineOpen", fineOpenTime)
        val fineCloseTime = binding.fineClose.text.toString().trim()
        if (fineCloseTime != getString(R.string.no_setting)) modelExtraJson.put("fineClose", fineCloseTime)
        if (fineOpenTime != getString(R.string.no_setting) && fineOpenTime == fineCloseTime) {
            toast("精洗模式定时开启和定时关闭时间不允许相同", this)
            return
        }
        vm.updateDevice(mapOf("ID" to id, "modelExtra" to if (modelExtraJson.length() > 0) modelExtraJson.toString() else ""))
    }

    /**
     * Expects the clear icon to sit in the same parent as its time label, with the label as child
     * 0. It hides the icon and resets the label to no_setting.
     */
    fun closeTiming(view: View?) {
        view?.visibility = View.GONE
        ((view?.parent as ViewGroup).getChildAt(0) as TextView).text = getString(R.string.no_setting)
    }

    /**
     * The picker shows only hours and minutes, preset to the current hour with the minutes at 0.
     * On confirm, the label gets the time formatted with DateUtils.HHmm, and child 1 of its
     * parent, the clear icon, is shown.
     */
    fun showTime(view: View) {
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.MINUTE] = 0
        TimePickerBuilder(this) { date, _ ->
            if (date != null) {
                (view as TextView).text = DateUtils.date2String(date, DateUtils.HHmm.get())
                (view.parent as ViewGroup).getChildAt(1).visibility = View.VISIBLE
            }
        }
            .setTitleText("选择时间")
            .setType(false, false, false, true, true, false)
            .setDate(selectedDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build()
            .show()
    }
}
