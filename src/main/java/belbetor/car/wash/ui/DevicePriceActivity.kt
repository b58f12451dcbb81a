/*
 * Edits one device's default wash price plus optional time-slot prices, which are held as rows
 * inside binding.wrap. onCreate rejects a missing id, fills the default price and rows from the
 * intent, and waits for deviceUpdate; on success it returns result code 100 and closes. Row
 * visibility is the only record of which slots are in use. addAction and minusAction show and hide
 * rows, showTime fills a row's time field, and sureAction validates the visible rows and sends
 * them. Each row's fields are found by the tags "startTime", "endTime" and "price".
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import basic.common.util.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.data.DateUtils
import belbetor.car.wash.databinding.ActivityDevicePriceBinding
import belbetor.car.wash.vm.DeviceViewModel
import qiu.niorgai.StatusBarCompat
import java.util.Calendar
import java.util.Date

class DevicePriceActivity : BaseActivity<DeviceViewModel, ActivityDevicePriceBinding>(),View.OnFocusChangeListener {
    private var id = 0
    /**
     * Selects both the title and which pair of price keys sureAction sends.
     */
    private var isFast = false // 是否快洗

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this,true)
        id = intent.getIntExtra("id",0)
        isFast = intent.getBooleanExtra("isFast",false)
        // Without a positive id the activity closes before any field is filled or the observer is
        // registered.
        if (id<=0){
            finish()
            return
        }
        binding.header.headerTitle.text = if (isFast) "快洗单价设置" else "精洗单价设置"

        // 默认价格
        intent.getStringExtra("price")?.let{
            if (it.isNotEmpty()){
                binding.tvPrice.setText(it)
            }
        }

        // 其他时间段
        intent.getStringExtra("priceExtra")?.let{
            if (it.isNotEmpty()){
                try {
                    // A parse failure is caught and printed, and the rows keep their layout
                    // visibility.
                    val list = Gson().fromJson<List<PriceBean>>(it, object : TypeToken<List<PriceBean>>() {}.type)

                    // Row i shows list entry i; extra rows are hidden and extra entries are
                    // dropped. For example, a two-entry list with three rows leaves rows 0 and 1
                    // visible and row 2 gone.
                    for(i in 0..binding.wrap.childCount-1){

                        if (list != null && i<list.size) {
                            binding.wrap[i].visibility = View.VISIBLE
                            binding.wrap[i].findViewWithTag<TextView>("startTime").text = list[i]?.startTime
                            binding.wrap[i].findViewWithTag<TextView>("endTime").text = list[i]?.endTime
                            binding.wrap[i].findViewWithTag<TextView>("price")?.let{ v->
                                v.text = list[i]?.price?.toString()
                                v.onFocusChangeListener = this
                            }
                        }else{
                            binding.wrap[i].visibility = View.GONE
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }


        binding.tvPrice.onFocusChangeListener = this

        vm.deviceUpdate.observe(this){
            if (it.isSuccess){
                setResult(100)
                finish()
            }
        }

    }

    /**
     * Recounts the visible rows, then updates addBtn and tvInfo. For example, with two rows
     * visible, a click reveals the first hidden row, the count becomes 3, and the add button is
     * hidden.
     */
    fun addAction(v: View?){
        // only one hidden row is revealed per call, and only when called from a view
        var canAdd = v != null
        var count = 0
        for(i in 0..binding.wrap.childCount-1){
            if (binding.wrap[i].visibility == View.VISIBLE){
                count++
            }else{
                if (canAdd) {
                    binding.wrap[i].visibility = View.VISIBLE
                    count++
                    canAdd = false
                }
            }
        }

        if (count >= 3){
            binding.addBtn.visibility =View.GONE
        }else{
            binding.addBtn.visibility =View.VISIBLE
        }
        binding.tvInfo.visibility = if (count > 0) View.VISIBLE else View.GONE

    }

    fun minusAction(v : View){
        // Expects the minus view to sit two levels inside its row, so that parent.parent is the
        // row itself.
        val p = v.parent.parent as View
        p.visibility = View.GONE
        p.findViewWithTag<TextView>("startTime").text = ""
        p.findViewWithTag<TextView>("endTime").text = ""
        p.findViewWithTag<TextView>("price").text = ""

        // A null argument only recounts the rows, so the add button can reappear without another
        // row being revealed.
        addAction(null)
    }

    fun sureAction(v : View){

        // Blank or unparsable text becomes 0.0, which the check below rejects.
        val defPrice = try {
            binding.tvPrice.text.toString().trim().toDouble()
        }catch (e:Exception){
            e.printStackTrace()
            0.0
        }

        if (defPrice<=0){
            toast("请输入默认价格",this)
            return
        }

        val priceExtra = mutableListOf<PriceBean>()
        // Rows are checked in order, and the first failing row stops the save with a toast that
        // uses a 1-based row number. Times are compared only as text for equality, so a start time
        // later than the end time passes.
        for (i in 0..binding.wrap.childCount-1){
            if (binding.wrap[i].visibility == View.VISIBLE) {
                val startTime = binding.wrap[i].findViewWithTag<TextView>("startTime").text.toString().trim()
                if (startTime.length == 0){
                    toast("请选择第${i+1}个时段的起始时间或删除区间",this)
                    return
                }
                val endTime = binding.wrap[i].findViewWithTag<TextView>("endTime").text.toString().trim()
                if (endTime.length == 0){
                    toast("请选择第${i+1}个时段的结束时间或删除区间",this)
                    return
                }
                if (startTime == endTime){
                    toast("第${i+1}个时段起始时间不可以和结束时间相同",this)
                    return
                }

                val price = try {
                    binding.wrap[i].findViewWithTag<TextView>("price").text.toString().trim().toDouble()
                }catch (e:Exception){
                    e.printStackTrace()
                    0.0
                }
                if (price<=0){
                    toast("请输入第${i+1}个时段的区间价格或删除区间",this)
                    return
                }
                priceExtra.add(PriceBean(startTime,endTime,price))
            }
        }

        val key = if (isFast) "fastPrice" else "finePrice"
        val extraKey = if (isFast) "fastPriceExtra" else "finePriceExtra"
        // With no visible rows an empty string is sent; otherwise the rows are sent as a JSON
        // array of PriceBean.
        val extraValue = if (priceExtra.size>0)  Gson().toJson(priceExtra) else ""

        vm.updateDevice(mapOf("ID" to id,key to defPrice,extraKey to extraValue))
    }

    fun showTime(v : View) {

        hideKeyboard(this, binding.tvPrice)
        // The picker opens at the current hour with minutes set to zero, and the type flags show
        // only the hour and minute wheels.
        val now = Calendar.getInstance()
        now.set(Calendar.MINUTE, 0)
        TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, view: View?) {
                // The selected time is written into the tapped view in the DateUtils.HHmm format.
                if(date !=null)
                    (v as TextView).text = DateUtils.date2String(date, DateUtils.HHmm.get())
            }
        })
            .setTitleText("选择时间")
            .setType(false, false, false, true, true, false)
            .setDate(now)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build()
            .show()
    }

    /**
     * When a price field loses focus, text with more than two decimal places is reformatted to
     * two. For example, "12.3456" gives the tail ".3456" of length 5 and becomes "12.35", while
     * "12.34" is left as it is. Text that is not numeric is left unchanged.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val s = (v as TextView).text.toString().trim()
            if (s.indexOf(".") != -1) {
                val b = s.substring(s.indexOf("."))
                if (b.length > 3) {
                    try {
                        v.text = String.format("%.2f", s.toDouble())
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

}
