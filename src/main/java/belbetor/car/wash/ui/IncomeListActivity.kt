/*
 * Shows a paged list of income records, narrowed by the device, member, record type or today-only
 * flag that arrive in the intent, plus a side drawer for filtering by time, amount, pay type and
 * source. One shared mutable param map carries the query: sureFilter and resetFilter rebuild it,
 * load adds paging and the fixed restrictions, and the view model's listData result either
 * replaces or extends the adapter's rows. The value of currentFrom decides which row sections,
 * labels and actions appear, with type 2 rows showing recharge totals and type 3 rows showing
 * package details. Long presses open refund dialogs, and a successful count or status change
 * reloads from page one.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseActivity
import basic.common.util.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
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

import qiu.niorgai.StatusBarCompat

/**
 * The filter state lives in plain fields (startTime, endTime, currentFrom, currentPayType,
 * pageNum, param), so every handler reads and writes the same values rather than passing them
 * along.
 */
class IncomeListActivity : BaseActivity<IncomeRecordViewModel, ActivityIncomeListBinding>() {

    /**
     * Serves as both the list adapter and the load-more source, because the anonymous subclass
     * mixes in LoadMoreModule.
     */
    lateinit var adapter: BaseQuickAdapter<IncomeBean, BaseViewHolder>
    /**
     * Holds the last built dialog so the refund onPositive callbacks can read its input field
     * after show() has returned.
     */
    var dialog: MaterialDialog? = null
    private lateinit var fromTypeAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>
    private lateinit var payTypeAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "收入记录"
        // A value of -1 for did or mid means no device or member restriction, since load only
        // sends them when they are positive.
        did = intent.getIntExtra("did", -1)
        mid = intent.getIntExtra("mid", -1)
        isToday = intent.getBooleanExtra("isToday", false)
        // The labels, param, startTime and endTime get this range, so sureFilter keeps it and
        // only resetFilter clears it.
        if (isToday){
            // Builds today's bounds twice: as local epoch millis for the start/end fields, and as
            // strings with a fixed +08:00 offset for the request parameters.
            val today = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            startTime = format.parse("$today 00:00:00")!!.time
            endTime = format.parse("$today 23:59:59")!!.time
            binding.startTime.text = "$today 00:00:00"
            param["startCreatedAt"] = today + "T00:00:00.000+08:00"
            binding.endTime.text = "$today 23:59:59"
            param["endCreatedAt"] = today + "T23:59:59.000+08:00"
        }
        // The intent's type becomes the starting source filter, and resetFilter restores it from
        // the intent again, so a caller-fixed type survives a reset.
        currentFrom = intent.getIntExtra("type", -1)
        // The header title changes only for member-scoped lists, and only for types 2 and 3.
        if (mid > 0) {
            if (currentFrom == 2) {
                binding.header.headerTitle.text = "充值记录"
            } else if (currentFrom == 3){
                binding.header.headerTitle.text = "套餐记录"
            }
        }
        initView()
        observe()
    }

    /**
     * Indexed directly by IncomeBean.type, so slot 0 is a blank placeholder and types 1 to 3 map
     * to labels.
     */
    val typeArr = arrayOf("", "扫码支付", "会员充值", "购买套餐")

    private fun initView() {
        // Pull-to-refresh restarts from page 1. The observer then replaces the rows instead of
        // appending, because the response page is 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        adapter = object : BaseQuickAdapter<IncomeBean, BaseViewHolder>(R.layout.inflate_income_record),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: IncomeBean) {
                // Each index into typeArr or payTypeArr is bounds-checked and falls back to an
                // empty label. The time text swaps T for a space and keeps the first 19
                // characters, which leaves date plus seconds and drops any fraction and offset.
                // Section visibility follows the activity's currentFrom, not the row's own type.
                holder.setText(R.id.type, if (item.type < typeArr.size) typeArr[item.type] else "")
                    .setText(R.id.money, "金额：￥" + (item.money ?: ""))
                    .setText(R.id.payType,"支付方式：" +  if (item.payType < payTypeArr.size) payTypeArr[item.payType] else "")
                    .setText(R.id.time,
                        "支付时间：" + item.CreatedAt?.replace("T", " ")?.substring(0, 19)
                    )
                    .setText(R.id.device, "设备：" + (item.deviceCode ?: ""))
                    .setGone(R.id.device, item.type != 1)
                    .setGone(R.id.siteWrap, currentFrom != 3)
                    .setGone(R.id.rechargeWrap, currentFrom != 2)
                    .setText(R.id.memberName, "会员名称：" + item.memberName.ifEmpty { "-" })
                    .setText(R.id.mobile, "手机号码：" + item.mobile)
                    .setGone(R.id.expireTime, item.expire <= 0)

                // Shows the recharge breakdown only when the list is filtered to type 2.
                // rechargeAll here was filled in by the observer before the rows reached the
                // adapter.
                if (currentFrom == 2) {
                    holder.setText(R.id.recharge, "充值金额：￥" + item.rechargeAll)
                        .setText(R.id.money, "实收金额：￥" + (item.amount ?: "0"))
                        .setText(R.id.give, "赠送金额：￥" + (item.give ?: "0"))
                }

                // The refund badge is hidden while payStatus is below 2. Status 2 and status 3
                // each get their own label.
                when (currentFrom) {
                    2 -> {
                        var refundTitle = ""
                        if (item.payStatus == 2) {
                            refundTitle = "退款中"
                        } else if (item.payStatus == 3) {
                            refundTitle = "已退款"
                        }
                        holder.setGone(R.id.refund, item.payStatus < 2)
                            .setText(R.id.refund, refundTitle)
                            .setGone(R.id.expireStatus, true)
                    }

                    3 -> {
                        var refundTitle = ""
                        if (item.payStatus == 2) {
                            refundTitle = "退款中"
                        } else if (item.payStatus == 3) {
                            refundTitle = "已退款"
                        }
                        // The package kind is picked in order: vip == 1 first, then a positive
                        // expire, otherwise the plain kind. The extra-count button uses
                        // setVisible, so it keeps its space when hidden, and it shows only for
                        // timed packages that have not expired.
                        holder.setText(
                            R.id.siteType,
                            "类型：${if (item.vip == 1) "VIP畅洗套餐" else if (item.expire > 0) "时效套餐" else "普通套餐"}"
                        )
                            .setText(
                                R.id.siteInfo,
                                "套餐：" + (if (item.model == 1) "快洗" else "精洗") + if (item.all > 0) "${item.all}次" else ""
                            )
                            .setText(R.id.expireTime, "过期时间：${item.expireTime}")
                            .setVisible(R.id.addExtra, item.expire > 0 && !item.isExpire)
                            .setGone(R.id.expireStatus, !item.isExpire)
                            .setGone(R.id.refund, item.payStatus < 2)
                            .setText(
                                R.id.refund,
                                refundTitle
                            )
                    }

                    else -> {
                        holder.setGone(R.id.expireStatus, true)
                            .setGone(R.id.refund, true)
                    }
                }

            }
        }
        // These views must be registered before the child click listener will fire for them.
        adapter.addChildClickViewIds(R.id.addExtra, R.id.memberWrap)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.addExtra -> {
                    //添加赠送次数
                    presentPackageWashCount(adapter.getItem(position).ID)
                }
                R.id.memberWrap -> {
                    // A member detail page opens only for rows that carry a positive mid.
                    if (adapter.getItem(position).mid > 0) {
                        startActivity(
                            Intent(
                                this,
                                MemberDetailActivity::class.java
                            ).putExtra("id", adapter.getItem(position).mid)
                        )
                    }
                }
            }
        }
        // Picks the refund flow by the row's type, which the observer overwrote with currentFrom
        // for types 2 and 3. Returning true consumes the long press.
        adapter.setOnItemLongClickListener { _, _, position ->
            when (adapter.getItem(position).type) {
                2 -> {
                    //充值退款
                    showRechargeRefund(adapter.getItem(position))
                }
                3 -> {
                    //套餐退款
                    showPackageRefund(adapter.getItem(position))
                }
            }
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more reuses load(), which sends the current pageNum. The observer has already
        // advanced pageNum after a full page.
        adapter.loadMoreModule.setOnLoadMoreListener { load() }

        initFilter()
        binding.header.rightBtn.text = "筛选"
        binding.header.rightBtn.visibility = View.VISIBLE
        binding.header.rightBtn.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.END)
        }
        load()
    }

    private fun initFilter() {
        binding.payTypeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // A pay-type chip is highlighted when its id equals currentPayType. A tap redraws every
        // chip, but nothing is sent until sureFilter runs.
        payTypeAdapter = object :
            BaseQuickAdapter<SimpleItem, BaseViewHolder>(R.layout.inflate_btn, payTypeList) {
            override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                holder.setText(R.id.tv, item.name)
                    .setBackgroundResource(
                        R.id.tv,
                        if (item.id == currentPayType) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30
                    )
                    .setTextColor(
                        R.id.tv, resources.getColor(
                            if (item.id == currentPayType) R.color.main_color else R.color.color6
                        )
                    )
            }
        }
        binding.payTypeRecyclerView.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            currentPayType = payTypeAdapter.getItem(position).id
            payTypeAdapter.notifyDataSetChanged()
        }

        // The source chips are offered only when neither a device nor a type was fixed by the
        // caller; otherwise the section stays hidden and fromTypeAdapter is never created.
        if (did <= 0 && currentFrom <= 0) {
            binding.fromWrap.visibility = View.VISIBLE
            val typeList = mutableListOf<SimpleItem>(
                SimpleItem(-1, "全部"),
                SimpleItem(1, "扫码洗车"),
                SimpleItem(2, "会员充值"),
                SimpleItem(3, "套餐购买")
            )
            binding.fromRecyclerView.layoutManager = GridLayoutManager(this, 3)
            fromTypeAdapter =
                object : BaseQuickAdapter<SimpleItem, BaseViewHolder>(R.layout.inflate_btn, typeList) {
                    override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                        holder.setText(R.id.tv, item.name)
                            .setBackgroundResource(
                                R.id.tv,
                                if (item.id == currentFrom) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30
                            )
                            .setTextColor(
                                R.id.tv, resources.getColor(
                                    if (item.id == currentFrom) R.color.main_color else R.color.color6
                                )
                            )
                    }
                }
            binding.fromRecyclerView.adapter = fromTypeAdapter
            fromTypeAdapter.setOnItemClickListener { _, _, position ->
                currentFrom = fromTypeAdapter.getItem(position).id
                fromTypeAdapter.notifyDataSetChanged()
            }
        } else {
            binding.fromWrap.visibility = View.GONE
        }
    }

    /**
     * Clears every drawer field and the whole param map, then reloads page 1. load re-adds did,
     * mid and the intent's type, so only the caller's fixed scope remains.
     */
    fun resetFilter(v: View) {
        startTime = 0
        endTime = 0
        binding.minMoney.setText("")
        binding.maxMoney.setText("")
        binding.startTime.setText("")
        binding.endTime.setText("")
        currentPayType = -1
        // Returns to the caller-supplied type rather than -1, so a type-scoped list keeps its type
        // after a reset.
        currentFrom = intent.getIntExtra("type", -1)
        payTypeAdapter.notifyDataSetChanged()
        // 来源筛选只在未指定设备和来源时创建
        if (::fromTypeAdapter.isInitialized) {
            fromTypeAdapter.notifyDataSetChanged()
        }
        binding.drawerLayout.closeDrawers()
        // Clearing here also removes the today-only range set in onCreate.
        param.clear()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    /**
     * Checks the inputs, then rebuilds param from scratch so that bounds removed in the drawer do
     * not linger from an earlier filter.
     */
    fun sureFilter(v: View) {
        // An unset time is 0, so choosing only a start time makes startTime exceed endTime, and
        // the toast blocks the filter until an end time is chosen too.
        if (startTime > endTime) {
            "开始时间不能大于结束时间".toast(this)
            return
        }
        val minMoney = binding.minMoney.text.toString().trim()
        val maxMoney = binding.maxMoney.text.toString().trim()
        var min = 0.0
        var max = 0.0
        // A blank or non-numeric amount leaves its bound at 0.0, which means no bound and is not
        // sent.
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
        // Rejects a maximum that is not above the minimum. With min 50 and max 20 the toast shows;
        // with min 50 and max blank, only minMoney is sent.
        if (max > 0 && max <= min) {
            "金额格式错误".toast(this)
            return
        }
        param.clear()
        if (min > 0.0) {
            param["minMoney"] = min
        }
        if (max > 0.0) {
            param["maxMoney"] = max
        }
        if (startTime > 0) {
            val dateStr = format.format(startTime)
            // Turns the local time into the request form: the space becomes T and .000+08:00 is
            // appended.
            param["startCreatedAt"] = dateStr.replace(" ", "T") + ".000+08:00"
        }
        if (endTime > 0) {
            val dateStr = format.format(endTime)
            param["endCreatedAt"] = dateStr.replace(" ", "T") + ".000+08:00"
        }
        if (currentPayType > 0) {
            param["payType"] = currentPayType
        }

        if (currentFrom > 0) {
            param["type"] = currentFrom
        }
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }

    /**
     * The same pattern parses onCreate's day bounds and formats the filter times, so both paths
     * produce matching text.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    fun chooseTime(v: View) {
        val dateBefore = Calendar.getInstance()
        // 86400 * 365 fits in an Int (31,536,000), and multiplying by 1000L widens it to Long, so
        // the picker range is the past 365 days up to now.
        dateBefore.timeInMillis = System.currentTimeMillis() - 86400 * 365 * 1000L
        val dateAfter = Calendar.getInstance()
        dateAfter.timeInMillis = System.currentTimeMillis()

        TimePickerBuilder(this) { date, view ->
            if (date != null) {
                // The tapped view's id decides which bound is set, and that same view shows the
                // chosen date.
                if (v.id == R.id.startTime) {
                    startTime = date.time
                } else {
                    endTime = date.time
                }
                (v as TextView).text = DateUtils.date2String(date, DateUtils.yyyyMMddHHmm.get())
            }
        }.setTitleText(if (v.id == R.id.startTime) "请选择开始时间" else "请选择结束时间")
            .setDate(dateAfter)
            .setType(TimePickerType.DATE)
            .setRangDate(
                dateBefore, dateAfter
            )
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }

    /**
     * Picks a year and month only, then sets both bounds to cover the whole month: day 1 at
     * 00:00:00 through the last day at 23:59:59.
     */
    fun chooseMonth(v: View) {
        val dateBefore = Calendar.getInstance()
        dateBefore.timeInMillis = System.currentTimeMillis() - 86400 * 365 * 1000L
        val dateAfter = Calendar.getInstance()
        dateAfter.timeInMillis = System.currentTimeMillis()

        TimePickerBuilder(this) { date, view ->
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Resets fields on the picked date so the start is the first instant of that month
                // in local time.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                startTime = calendar.timeInMillis
                binding.startTime.text = DateUtils.date2String(calendar.time, DateUtils.yyyyMMddHHmm.get())
                // getActualMaximum follows the month's real length, so a 30-day month ends on day
                // 30 and February follows the leap year.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                endTime = calendar.timeInMillis
                binding.endTime.text = DateUtils.date2String(calendar.time, DateUtils.yyyyMMddHHmm.get())
            }
        }.setType(true, true, false, false, false, false)
            .setRangDate(
                dateBefore, dateAfter
            )
            .setDate(dateAfter)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }

    /**
     * Stops the refresh spinner on every result, success or not, so a failed request cannot leave
     * it spinning.
     */
    private fun observe() {
        vm.listData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                // The income and count totals are taken only from the first page, so later pages
                // do not overwrite them.
                if (it.data?.page == 1) {
                    binding.tvIncome.text = (it.data?.extra ?: "0") + '元'
                    binding.tvCount.text = (it.data?.total ?: 0).toString() + '笔'
                }
                it.data?.list?.forEach { bean ->
                         // 按来源设置类型，充值记录合计实收与赠送金额
                        when (currentFrom) {
                            2->{
                                bean.type = 2
                                // Adds received amount and gift into rechargeAll with two
                                // decimals, for example amount 10 and give 5 give 15.00. If amount
                                // fails to parse, give is skipped and the result is 0.00.
                                var total: Double = 0.0
                                try {
                                    total += bean.amount.toDouble()
                                    if (bean.give.isNotEmpty())
                                        total += bean.give.toDouble()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                bean.rechargeAll = String.format("%.2f", total)
                            }
                            3->{
                                bean.type = 3
                            }
                        }
                    }

                // Page 1 replaces the list and shows the empty view when it has no rows; any later
                // page is appended.
                it.data?.let { data ->
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(data.list)
                    }
                    // A full page means more may follow, so the next request asks for pageNum + 1.
                    // A short page ends paging.
                    if (data.list.size >= DEFAULT_SIZE) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } else {
                // On a failed result, the load-more footer switches to its failure state.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // After extra counts are saved, the list reloads from page 1 so the updated row is fetched
        // again.
        vm.washCountUpdate.observe(this) {
            if (it.isSuccess) {
                "修改成功".toast(this)
                pageNum = 1
                load()
            }
        }
        // Shows the server's message and reloads page 1 after a successful status change.
        vm.updateOrderStatus.observe(this) {
            if (it.isSuccess) {
                it.msg.toast(this)
                pageNum = 1
                load()
            }
        }
    }

    /**
     * Writes the fixed scope and paging into the shared param on top of whatever filters are
     * already there, then asks the view model for that page.
     */
    private fun load() {
        param["pageSize"] = DEFAULT_SIZE
        if (did > 0)
            param["did"] = did
        if (mid > 0)
            param["mid"] = mid
        // A type of 2 or 3 always adds payStatus 100 alongside the type.
        if (currentFrom > 0) {
            param["type"] = currentFrom
            if (currentFrom == 3 || currentFrom == 2) {
                param["payStatus"] = 100
            }
        }
        param["page"] = pageNum
        vm.getList(param)
    }

    /**
     * 0 means the bound is unset, and sureFilter checks for that before sending it.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var did = -1
    var mid = -1
    var isToday = false
    /**
     * -1 means all sources. Chip taps, resetFilter and onCreate can all change it, and the adapter
     * reads it to shape each row.
     */
    var currentFrom = -1
    /**
     * Starts at 1. It goes up only after a full page and is set back to 1 by refresh, filter and
     * every reload.
     */
    var pageNum = 1

    /**
     * Indexed by IncomeBean.payType with a blank slot 0. The filter list below offers only the
     * first two real entries and All.
     */
    val payTypeArr = arrayOf("", "微信", "支付宝", "账户余额", "套餐抵扣", "APP洗车", "手动洗车")

    /**
     * Sent as the query for every page request. Keys survive between calls until sureFilter or
     * resetFilter clears them.
     */
    val param = mutableMapOf<String, Any>()

    var payTypeList = mutableListOf(SimpleItem(-1, "全部"), SimpleItem(1, "微信"), SimpleItem(2, "支付宝"))
    var currentPayType = -1

    /**
     * Opens a numeric input limited to one or two digits and sends the package ID with the parsed
     * count. An empty input sends nothing.
     */
    private fun presentPackageWashCount(id: Int) {
        dialog = MaterialDialog.Builder(this)
            .title("赠送套餐洗车次数")
            .inputType(InputType.TYPE_CLASS_NUMBER)
            .input("", "", false) { _, input ->
                if (input.toString().trim().isNotEmpty()) {
                    // The result arrives through washCountUpdate, whose observer reloads the list.
                    vm.presentPackageWashCount(
                        mapOf(
                            "ID" to id,
                            "count" to input.toString().toInt()
                        )
                    )
                }
            }.inputRange(1, 2)
            .positiveText("确定")
            .negativeText("取消")
            .cancelable(false)
            .show()
    }

    private fun getUserInfo(item: IncomeBean): String {
        return if (item.mobile.isNullOrEmpty()) {
            if (item.mid > 0) {
                "会员ID：1" + item.mid
            } else {
                ""
            }
        } else {
            "手机号：${item.mobile}"
        }
    }

    /**
     * Refunds are blocked for expired packages and for any payStatus other than 1, so rows that
     * are already being refunded or are refunded cannot be submitted again.
     */
    private fun showPackageRefund(item: IncomeBean) {
        if (item.isExpire) {
            "套餐已过期".toast()
            return
        }
        if (item.payStatus != 1) {
            "当前套餐不支持退款".toast()
            return
        }
        // The input callback is empty, so the remark is read from the dialog field inside
        // onPositive instead. Up to 30 characters are allowed, and the remark may be blank.
        dialog = MaterialDialog.Builder(this)
            .title("套餐线下退款")
            .content("套餐退款流程：\n1.和洗车消费者协商，线下退款；\n2.洗车机店主在APP发起退款；\n3.洗车消费者在小程序-套餐购买记录内确认已退款；\n4.流程完成后套餐作废，套餐记录显示已退款；")
            .input(
                "备注(可选填，小程序上显示)", "", true
            ) { _, _ ->
            }.inputRange(0, 30)
            .positiveText("退款")
            .negativeText("取消")
            .cancelable(false)
            .onPositive { _, _ ->
                val text = this.dialog?.inputEditText?.text
                // Sends status 2 with the package ID and the trimmed remark.
                val remark = text.toString().trim()
                vm.changePkgStatus(mapOf("status" to 2, "ID" to item.ID, "remark" to remark))
            }.show()

    }

    /**
     * Only records with payStatus 1 can start a refund; other statuses stop with a toast.
     */
    private fun showRechargeRefund(item: IncomeBean) {
        if (item.payStatus != 1) {
            "当前订单不支持退款".toast()
            return
        }
        // The remark input works as in the package refund: it is optional, capped at 30
        // characters, and read through the stored dialog.
        dialog = MaterialDialog.Builder(this)
            .title("充值线下退款")
            .content("充值退款流程：\n1.和洗车消费者协商，线下退款；\n2.洗车机店主在APP发起退款；\n3.洗车消费者在小程序-充值记录内确认已退款；\n4.流程完成后账号余额扣除充值金额(实充金额+赠送金额，余额不足则清零)，充值记录显示已退款；")
            .input(
                "备注(可选填，小程序上显示)", "", true
            ) { _, _ ->
            }.inputRange(0, 30)
            .positiveText("退款")
            .negativeText("取消")
            .cancelable(false)
            .onPositive { _, _ ->
                val text = this.dialog?.inputEditText?.text
                val remark = text.toString().trim()
                // Sends status 2 with the record ID and the trimmed remark.
                vm.changeRechargeStatus(mapOf("status" to 2, "ID" to item.ID, "remark" to remark))
            }.show()

    }
}
