/*
 * Shows a paged list of wash records fetched through WashRecordViewModel, with a side drawer that
 * filters by time range, pay type and wash model. The Intent extras did, mid and couponId scope
 * the list, and load adds them to the shared param map on every call, so they outlast filter
 * changes. Filter choices are kept in fields and copied into param only when sureFilter runs;
 * resetFilter clears them. load sends param with pageNum, and observe renders each answer: it
 * replaces the list for page 1, appends otherwise, then moves pageNum on. Tapping a record's photo
 * icon fetches a base64 image over OkHttp and shows it in an ImgPop.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseActivity
import basic.common.util.toast
import basic.common.util.net.RetrofitClient

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xutil.data.DateUtils

import belbetor.car.wash.R
import belbetor.car.wash.config.DEFAULT_SIZE
import belbetor.car.wash.databinding.ActivityWashRecordBinding
import belbetor.car.wash.model.WashRecordBean
import belbetor.car.wash.model.common.SimpleItem
import belbetor.car.wash.ui.custom.ImgPop
import belbetor.car.wash.vm.WashRecordViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import okhttp3.Request

import qiu.niorgai.StatusBarCompat

class WashRecordActivity : BaseActivity<WashRecordViewModel, ActivityWashRecordBinding>() {
    /**
     * did and mid stay -1 and couponId stays 0 unless the Intent carries them; load sends each one
     * only when it is above 0.
     */
    var did = -1
    var mid = -1
    var couponId = 0
    var pageNum = 1
    lateinit var adapter: BaseQuickAdapter<WashRecordBean, BaseViewHolder>
    /**
     * Indexed by each record's payType in the rows, so payType 0 shows an empty name, and a
     * payType at or past the array's size also shows none.
     */
    val payTypeArr = arrayOf(
        "", "微信", "支付宝", "账户余额", "套餐抵扣", "APP洗车", "手动洗车", "抖音团购券", "美团券", "开放API"
    )
    /**
     * Query sent by load. Filter keys come from sureFilter or the isToday branch, while load
     * re-adds page, pageSize, payStatus and the scope ids each time, so clearing the map loses
     * only filter keys.
     */
    val param = mutableMapOf<String, Any>()
    /**
     * Epoch milliseconds of the chosen bounds; 0 means unset, and sureFilter then sends no bound.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * sureFilter turns this pattern's output into the server's ISO form.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Ids match the indices of payTypeArr. -1 means "all" and is never sent, because sureFilter
     * only adds payType when it is above 0.
     */
    var payTypeList = mutableListOf(
        SimpleItem(-1, "全部"), SimpleItem(1, "微信"),
        SimpleItem(2, "支付宝"), SimpleItem(3, "账户余额"), SimpleItem(4, "套餐抵扣"),
        SimpleItem(5, "APP洗车"), SimpleItem(7, "抖音团购券")
    )
    /**
     * Ids 1 and 2 match the check in the list rows, where any model other than 1 reads 精洗.
     */
    var modelList = mutableListOf(SimpleItem(-1, "全部"), SimpleItem(1, "快洗"), SimpleItem(2, "精洗"))
    lateinit var payTypeAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>
    lateinit var modelAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>
    /**
     * Selected filter ids; -1 is 全部, and sureFilter sends only values above 0.
     */
    var currentPayType: Int = -1
    var currentModel = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        did = intent.getIntExtra("did", -1)
        mid = intent.getIntExtra("mid", -1)
        couponId = intent.getIntExtra("couponId", 0)
        binding.header.headerTitle.text = "洗车记录"
        if (intent.getBooleanExtra("isToday", false)) {
            // The date comes from the device clock and zone, while the param strings carry a fixed
            // +08:00 offset.
            val today = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            binding.startTime.text = "$today 00:00:00"
            // startTime and endTime hold these bounds too, so a later sureFilter keeps them and
            // only resetFilter drops them.
            startTime = format.parse("$today 00:00:00")!!.time
            endTime = format.parse("$today 23:59:59")!!.time
            param.put("startCreatedAt", "${today}T00:00:00.000+08:00")
            binding.endTime.text = "$today 23:59:59"
            param.put("endCreatedAt", "${today}T23:59:59.000+08:00")
        }
        initView()
        observe()
    }

    private fun initView() {
        // Pull-to-refresh restarts at page 1, so the answer replaces the list instead of extending
        // it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        adapter =
            object : BaseQuickAdapter<WashRecordBean, BaseViewHolder>(R.layout.inflate_wash_record),
                LoadMoreModule {
                override fun convert(holder: BaseViewHolder, item: WashRecordBean) {
                    // The coupon note shows when discountId is above 0 unless payType is 4. The
                    // time swaps T for a space and keeps the first 19 characters, so
                    // yyyy-MM-ddTHH:mm:ss.000+08:00 reads yyyy-MM-dd HH:mm:ss. The photo icon is
                    // hidden when the plate is null or empty.
                    holder.setText(R.id.device, "设备号：" + (item.deviceCode ?: ""))
                        .setText(R.id.model, if (item.model == 1) "快洗" else "精洗")
                        .setText(
                            R.id.money, "金额：" + (item.money ?: "") + '元' +
                                    if (item.discountId > 0 && item.payType != 4) " (使用优惠券)" else ""
                        )
                        .setText(
                            R.id.payType,
                            "支付方式：" + (if (item.payType < payTypeArr.size) payTypeArr[item.payType] else "") + ' ' +
                                    if (item.payStatus == 0) " (未支付)" else ""
                        )
                        .setText(R.id.car, "车牌号：" + (item.car ?: ""))
                        .setText(
                            R.id.mobile,
                            "手机号：" + (item.mobile ?: "")
                        )
                        .setText(
                            R.id.time,
                            "洗车时间：" + item.CreatedAt?.replace("T", " ")?.substring(0, 19)
                        )
                        .setGone(R.id.img, item.car.isNullOrEmpty())
                }
            }
        // Only these two child views report clicks to the listener below.
        adapter.addChildClickViewIds(R.id.img, R.id.mobile)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img -> {
                    showImg(adapter.getItem(position).orderNo)
                }
                R.id.mobile -> {
                    // A record whose mid is 0 or below opens nothing.
                    adapter.getItem(position).mid.takeIf { it > 0 }?.let {
                        startActivity(
                            Intent(
                                this,
                                MemberDetailActivity::class.java
                            ).putExtra("id", it)
                        )
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more reuses load with the pageNum that observe has already advanced.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        // The filter button is shown only when the list is not scoped to a coupon.
        if (couponId <= 0) {
            binding.header.rightBtn.text = "筛选"
            binding.header.rightBtn.visibility = View.VISIBLE
            binding.header.rightBtn.setOnClickListener {
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        }

        // The first page is requested here, before observe is registered in onCreate.
        load()
        initFilter()
    }

    /**
     * Prefers the mobile number, falls back to the member id when mid is above 0, and returns an
     * empty string when neither is set.
     */
    private fun getUserInfo(item: WashRecordBean): String {
        return if (!item.mobile.isNullOrEmpty()) {
            "手机号：${item.mobile}"
        } else if (item.mid > 0) {
            "会员ID：1${item.mid}"
        } else {
            ""
        }
    }

    /**
     * Adds the fixed keys on every call so they survive param.clear in sureFilter and resetFilter.
     * payStatus is always 1, did, couponId and mid go in only when above 0, and filter keys
     * already in the map are left as they are.
     */
    private fun load() {
        param.put("pageSize", DEFAULT_SIZE)
        if (did > 0) {
            param["did"] = did
        }
        param["page"] = pageNum
        param["payStatus"] = 1
        if (couponId > 0) {
            param.put("couponId", couponId)
        }
        if (mid > 0) {
            param.put("mid", mid)
        }
        vm.getList(param)
    }

    private fun observe() {
        vm.listData.observe(this) {
            // Each answer stops the refresh spinner, whether it succeeded or not.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                // The count shows the server's total, not the number of rows loaded so far.
                binding.washCount.text = "${it.data?.total}次"
                it.data?.let {
                    // The page echoed in the response, not pageNum, decides whether rows replace
                    // or extend the list.
                    if (it.page == 1) {
                        adapter.setNewInstance(it.list)
                        if (it.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    }
                    else {
                        adapter.addData(it.list)
                    }
                    // A full page means more may follow, so pageNum advances; a shorter page
                    // ends load-more. A total that is an exact multiple of the page size costs one
                    // extra request returning an empty page.
                    if (it.list.size >= DEFAULT_SIZE) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

            } else {
                // A failed answer leaves pageNum unchanged, so a retry asks for the same page.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * A selection only changes currentModel or currentPayType and redraws; nothing is requested
     * until sureFilter.
     */
    private fun initFilter() {
        binding.modelRecyclerView.layoutManager = GridLayoutManager(this, 3)
        modelAdapter = object : BaseQuickAdapter<SimpleItem, BaseViewHolder>(
            R.layout.inflate_btn, modelList
        ) {
            override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                // The row whose id matches the selection gets the outlined background and main
                // color; every other row gets the plain style.
                holder.setText(R.id.tv, item.name).setBackgroundResource(
                    R.id.tv,
                    if (item.id == currentModel) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30
                ).setTextColor(
                    R.id.tv,
                    resources.getColor(if (item.id == currentModel) R.color.main_color else R.color.color6)
                )
            }
        }
        binding.modelRecyclerView.adapter = modelAdapter
        modelAdapter.setOnItemClickListener { _, _, position ->
            currentModel = modelAdapter.getItem(position).id
            // A full redraw is needed because the previously selected row must lose its highlight
            // too.
            modelAdapter.notifyDataSetChanged()
        }

        binding.payTypeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        payTypeAdapter = object : BaseQuickAdapter<SimpleItem, BaseViewHolder>(
            R.layout.inflate_btn,
            payTypeList
        ) {
            override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                holder.setText(R.id.tv, item.name).setBackgroundResource(
                    R.id.tv,
                    if (item.id == currentPayType) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30
                ).setTextColor(
                    R.id.tv,
                    resources.getColor(if (item.id == currentPayType) R.color.main_color else R.color.color6)
                )
            }
        }
        binding.payTypeRecyclerView.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            currentPayType = payTypeAdapter.getItem(position).id
            payTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Besides clearing the drawer, this drops every filter key, including the isToday bounds set
     * in onCreate, and reloads from page 1; load puts the base keys back.
     */
    fun resetFilter(v: View) {
        startTime = 0
        endTime = 0
        binding.startTime.text = ""
        binding.endTime.text = ""
        currentPayType = -1
        payTypeAdapter.notifyDataSetChanged()
        currentModel = -1
        modelAdapter.notifyDataSetChanged()
        binding.drawerLayout.closeDrawers()
        param.clear()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    fun sureFilter(v: View) {
        // With only a start picked, endTime is still 0, so this check rejects it; an end time
        // alone passes.
        if (startTime > endTime) {
            toast("开始时间不能大于结束时间", this)
            return
        }
        // Clearing first removes keys for filters set back to 全部 since the last apply.
        param.clear()
        if (startTime > 0) {
            // format gives yyyy-MM-dd HH:mm:ss in the device zone; the space becomes T and
            // .000+08:00 is appended, matching the isToday strings.
            param["startCreatedAt"] = format.format(startTime).replace(" ", "T") + ".000+08:00"
        }
        if (endTime > 0) {
            param["endCreatedAt"] = format.format(endTime).replace(" ", "T") + ".000+08:00"
        }
        if (currentPayType > 0) {
            param["payType"] = currentPayType
        }
        if (currentModel > 0) {
            param["model"] = currentModel
        }
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }

    fun chooseTime(v: View) {
        val startDate = Calendar.getInstance()
        // The 60L keeps the product a Long: 60*60*24*365*1000 is 31,536,000,000, beyond Int range.
        // The picker spans the last 365 days up to now.
        startDate.timeInMillis = System.currentTimeMillis() - 60L * 60 * 24 * 365 * 1000
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this) { date, _ ->
            date?.let {
                // The tapped View decides which bound is set and also receives the text, so it
                // must be a TextView with the start or end id.
                if (v.id == R.id.startTime) {
                    startTime = it.time
                } else {
                    endTime = it.time
                }
                (v as TextView).text = DateUtils.date2String(it, DateUtils.yyyyMMddHHmm.get())
            }

        }.setTitleText(if (v.id == R.id.startTime) "请选择开始时间" else "请选择结束时间")
            .setDate(endDate)
            .setType(TimePickerType.DATE)
            .setRangDate(startDate, endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }

    /**
     * Fills both bounds at once from one picked year and month.
     */
    fun chooseMonth(v: View) {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis() - 60L * 60 * 24 * 365 * 1000
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this) { date, _ ->
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // Start is the first day at 00:00:00. End below is the last day from
                // getActualMaximum, for example 29 in a leap-year February, at 23:59:59.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                startTime = calendar.timeInMillis
                binding.startTime.text = DateUtils.date2String(calendar.time, DateUtils.yyyyMMddHHmm.get())
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                endTime = calendar.timeInMillis
                binding.endTime.text = DateUtils.date2String(calendar.time, DateUtils.yyyyMMddHHmm.get())
            }
        }.setType(true, true, false, false, false, false)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build().show()
    }
    /**
     * Created by the first showImg call and reused after that.
     */
    private var imgPop: ImgPop?=null
    fun showImg(orderNo: String) {
        if (imgPop == null) {
            imgPop = ImgPop(ctx)
        }
        // Both outcomes below dismiss this loading state.
        showLoading()
        // The wash photo is stored as base64 text and shown in a popup
        lifecycleScope.launch(Dispatchers.IO) {
            // The blocking execute runs on the IO dispatcher. Network errors and error answers (no
            // photo) reach catch, and every UI change is posted back to the main thread.
            flow {
                // check throws for a status outside 200 to 299, which sends it to catch; use
                // closes the response once the body is read.
                emit(
                    RetrofitClient.okhttp.newCall(
                        Request.Builder().url("https://carwash-images.example/car/${orderNo}").build()
                    ).execute().use { check(it.isSuccessful); it.body()?.string() }
                )
            }.catch {
                binding.root.post {
                    dismissLoading()
                    toast("图片不存在", ctx)
                }
                Log.e("flow", "${it.message}:${it}")
            }.collect {
                binding.root.post {
                    dismissLoading()
                    imgPop?.showPopupWindow()
                    // The base64 text is wrapped in a data URI, so Glide decodes it straight into
                    // the popup's image view.
                    Glide.with(ctx)
                        .load("data:image/jpg;base64," + it)
                        .into(imgPop!!.img)
                }
            }
        }
    }
}
