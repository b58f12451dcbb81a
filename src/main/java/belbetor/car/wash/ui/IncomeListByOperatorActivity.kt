/*
 * Shows a paged, filterable list of income records and keeps the list in step with a view model's
 * results. initView sets up the list, pull-to-refresh, load-more and the filter drawer, then
 * requests page 1 through load(). observe() receives each page and either replaces or extends the
 * list, advancing pageNum. The filter handlers rewrite the shared param map, reset pageNum to 1
 * and reload, so filters persist across later page and refresh requests until the next reset or
 * confirm.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xutil.data.DateUtils
import belbetor.car.wash.R
import belbetor.car.wash.config.DEFAULT_SIZE
import belbetor.car.wash.databinding.ActivityIncomeListBinding
import belbetor.car.wash.model.IncomeBean
import belbetor.car.wash.model.common.SimpleItem
import belbetor.car.wash.vm.IncomeRecordViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import qiu.niorgai.StatusBarCompat

class IncomeListByOperatorActivity : BaseActivity<IncomeRecordViewModel, ActivityIncomeListBinding>() {
    /**
     * Assigned in initView; observe() uses it, so initView must run first in onCreate.
     */
    lateinit var adapter: BaseQuickAdapter<IncomeBean, BaseViewHolder>
    /**
     * Page number for the next request; reset to 1 by refresh, reset and confirm, and incremented
     * only after a full page arrives.
     */
    var pageNum = 1
    /**
     * Indexed directly by IncomeBean.payType; convert() shows an empty label for indices outside
     * the array.
     */
    val payTypeArr = arrayOf("","微信","支付宝","账户余额","套餐抵扣","APP洗车")
    /**
     * Query sent with every load; filter keys written by sureFilter stay in it while paging, and
     * load() overwrites only the two paging keys.
     */
    val param = mutableMapOf<String, Any>()
    /**
     * Uses the device's default locale and time zone when formatting startTime and endTime.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "交易记录"
        initView()
        observe()
    }

    private fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        adapter =
            object : BaseQuickAdapter<IncomeBean, BaseViewHolder>(R.layout.inflate_income_record), LoadMoreModule {
                override fun convert(holder: BaseViewHolder, item: IncomeBean) {
                    holder.setText(R.id.money, "金额：￥${item.money ?: ""}")
                        .setText(R.id.payType, "支付方式：${if (item.payType < payTypeArr.size) payTypeArr[item.payType] else ""}")
                        .setText(R.id.time, "支付时间：${item.CreatedAt?.replace("T", " ")?.substring(0, 19)}")
                }
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        binding.header.rightBtn.text = "筛选"
        binding.header.rightBtn.visibility = View.VISIBLE
        binding.header.rightBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        load()
        initFilter()
    }

    private fun load() {
        // Page size must match the DEFAULT_SIZE comparison in observe(), or load-more would end
        // early or never end.
        param["pageSize"] = DEFAULT_SIZE
        param["page"] = pageNum
        vm.getList(param)
    }

    private fun observe() {
        vm.listData.observe(this) {
            // Any reply, success or failure, stops the pull-to-refresh spinner.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                // Income sum and count come only with the first page, so loading later pages
                // leaves the header figures unchanged.
                if (it.data?.page == 1) {
                    binding.tvIncome.text = "${ it.data?.extra ?: "0"}元"
                    binding.tvCount.text = "${ it.data?.total ?: 0}笔"
                }
                it.data?.let { data ->
                    if (data.page == 1) {
                        // Page 1 replaces the whole list, so refreshing or filtering never mixes
                        // old rows with new ones.
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                    } else adapter.addData(data.list)
                    // A full page, matching pageSize in load(), means more rows may follow,
                    // so pageNum advances only then. A shorter page ends load-more, so the next
                    // page is never requested.
                    if (data.list.size >= DEFAULT_SIZE) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else adapter.loadMoreModule.loadMoreEnd()
                }
            } else adapter.loadMoreModule.loadMoreFail()
        }
    }

    private lateinit var payTypeAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>
    /**
     * An id of -1 selects all payment types; sureFilter sends payType only for ids above 0.
     */
    var payTypeList = mutableListOf(
        SimpleItem(-1, "全部"),
        SimpleItem(1,"微信"),
        SimpleItem(2, "支付宝"),
    )
    /**
     * Shared by the chip adapter for highlighting and by sureFilter for the query.
     */
    var currentPayType = -1
    var startTime = 0L
    var endTime = 0L

    private fun initFilter() {
        binding.payTypeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        payTypeAdapter = object : BaseQuickAdapter<SimpleItem, BaseViewHolder>(R.layout.inflate_btn, payTypeList) {
            override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                holder.setText(R.id.tv, item.name).setBackgroundResource(
                    R.id.tv,
                    if (item.id == currentPayType) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30,
                ).setTextColor(
                    R.id.tv,
                    resources.getColor(
                        if (item.id == currentPayType) {
                            R.color.main_color
                        } else {
                            R.color.color6
                        },
                    ),
                )
            }
        }
        binding.payTypeRecyclerView.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { _, _, i ->
            currentPayType = payTypeAdapter.getItem(i).id
            // Redraws every chip so that only the selected id keeps the highlighted background and
            // colour.
            payTypeAdapter.notifyDataSetChanged()
        }
    }
    fun resetFilter(v: View) {
        startTime = 0L
        endTime = 0L
        binding.minMoney.setText("")
        binding.maxMoney.setText("")
        binding.startTime.setText("")
        binding.endTime.setText("")
        currentPayType = -1
        payTypeAdapter.notifyDataSetChanged()
        // Clears both time fields, both amount fields and the payment-type selection in the
        // drawer, then reloads.
        binding.drawerLayout.closeDrawers()
        // Reset returns to an unfiltered first page with the same paging.
        param.clear()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    fun sureFilter(v: View) {
        // An unset time is 0, so choosing only a start time fails this check, while choosing only
        // an end time passes.
        if (startTime > endTime) {
            toast("开始时间不能大于结束时间", this)
            return
        }
        val minMoney = binding.minMoney.text.toString().trim()
        val maxMoney = binding.maxMoney.text.toString().trim()
        var min = 0.0
        var max = 0.0
        // A blank or non-numeric amount leaves 0, which counts as no bound below.
        try {
            min = minMoney.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            max = maxMoney.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rejects a maximum that is set but not above the minimum, for example min 50 and max 50;
        // min 50 with an empty max passes and sends only minMoney.
        if (max > 0 && max <= min) {
            toast("金额格式错误", this)
            return
        }
        // Rebuilds the query from scratch, so filters from an earlier confirm are dropped before
        // the new ones are added.
        param.clear()
        if (min > 0) {
            param["minMoney"]=min
        }
        if (max > 0) {
            param["maxMoney"]=max
        }
        // Server expects ISO-8601 timestamps with a +08:00 offset
        if (startTime > 0) {
            // DateFormat.format accepts the Long millisecond value as a Number.
            param["startCreatedAt"]=format.format(startTime).replace(" ","T")+".000+08:00"
        }
        if (endTime > 0) {
            param["endCreatedAt"]=format.format(endTime).replace(" ","T")+".000+08:00"
        }
        if (currentPayType > 0) {
            param["payType"]=currentPayType
        }

        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }

    fun chooseTime(v: View) {
        val startDate: Calendar = Calendar.getInstance()
        // The picker allows dates from 365 days ago up to now, and opens on now.
        startDate.timeInMillis = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365
        val endDate: Calendar = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this@IncomeListByOperatorActivity) { date: Date?, _: View? ->
            date?.let {
                // The clicked view decides which bound the date sets, and it also displays the
                // result.
                if (v.id == R.id.startTime) {
                    startTime = it.time
                } else {
                    endTime = it.time
                }
                (v as TextView).text = DateUtils.date2String(date, DateUtils.yyyyMMddHHmm.get())
            }
        }
            .setTitleText(if (v.id == R.id.startTime) "请选择开始时间" else "请选择结束时间")
            .setDate(endDate)
            .setType(TimePickerType.DATE)
            .setRangDate(startDate, endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }

    /**
     * Picks a whole month and fills both time bounds with it, overwriting any earlier start or end
     * choice.
     */
    fun chooseMonth(v: View) {
        val startDate: Calendar = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365
        val endDate: Calendar = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this@IncomeListByOperatorActivity) { date: Date?, _: View? ->
            date?.let {
                val c = Calendar.getInstance()
                c.time = date
                // Moves to the first day at 00:00:00; milliseconds are left as they were in the
                // picked date.
                c[Calendar.DAY_OF_MONTH] = 1
                c[Calendar.HOUR_OF_DAY] = 0
                c[Calendar.MINUTE] = 0
                c[Calendar.SECOND] = 0
                startTime = c.timeInMillis
                binding.startTime.text = DateUtils.date2String(c.time, DateUtils.yyyyMMddHHmm.get())
                // getActualMaximum gives the month's real length, so a 30-day month ends on day 30
                // at 23:59:59 and February ends on day 28 or 29.
                c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
                c[Calendar.HOUR_OF_DAY] = 23
                c[Calendar.MINUTE] = 59
                c[Calendar.SECOND] = 59
                endTime = c.timeInMillis
                binding.endTime.text = DateUtils.date2String(c.time, DateUtils.yyyyMMddHHmm.get())
            }
        }
            .setType(true, true, false, false, false, false)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }
}
