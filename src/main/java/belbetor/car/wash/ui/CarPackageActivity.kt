/*
 * Shows the car-wash packages returned by the view model as a list, lets the user add a package
 * through an input dialog and delete one after a confirmation prompt. onCreate builds the list
 * through initView, which also requests the first load, and then observes the list, create and
 * delete results. Each successful create or delete calls load again, so the whole list is fetched
 * anew rather than edited in place. addAction builds the input dialog, where timeType is shared
 * state between the expiry-option adapter and the confirm handler.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basic.common.base.BaseActivity
import basic.common.util.CommonDecoration
import basic.common.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityCarPackageBinding
import belbetor.car.wash.model.CarPackageBean
import belbetor.car.wash.model.common.TimeItem
import belbetor.car.wash.vm.CarPackageViewModel
import qiu.niorgai.StatusBarCompat

class CarPackageActivity : BaseActivity<CarPackageViewModel, ActivityCarPackageBinding>() {
    /**
     * Assigned in initView, which onCreate calls before registering the observers that use it.
     */
    private lateinit var adapter: BaseQuickAdapter<CarPackageBean, BaseViewHolder>
    /**
     * Holds the most recent add dialog so the cancel button and the createResult observer can
     * close it.
     */
    var dialog: MaterialDialog? = null
    private var timeAdapter: BaseQuickAdapter<TimeItem, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "洗车套餐"
        initView()
        vm.listData.observe(this) {
            if (it.isSuccess) {
                it.data?.let { d -> adapter.setNewInstance(d.list) }
            }
            // This is true only when data and list are both present and the list is empty, so a
            // failed response with null data takes the else branch and keeps the rows already
            // shown.
            if (it.data?.list?.isEmpty() == true) {
                binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
                adapter.setEmptyView(R.layout.inflate_empty)
                // MATCH_PARENT lets the empty view fill the screen. WRAP_CONTENT sizes the list to
                // its rows on the white background.
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                binding.recyclerView.setBackgroundResource(R.drawable.shape_fff5)
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        vm.createResult.observe(this) {
            // Dismissed before success is checked, so a failed create also closes the dialog and
            // its input is lost.
            dialog?.dismiss()
            if (it.isSuccess) load()
        }
        vm.deleteResult.observe(this) {
            if (it.isSuccess) load()
        }
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<CarPackageBean, BaseViewHolder>(R.layout.inflate_car_package_limit), LoadMoreModule {
            // Model 1 is labelled as quick wash and any other value as fine wash; expire of 0 or
            // less hides the expiry row, and a mini of 0 leaves that text blank. For example,
            // model 2, count 10 and price 99 show 精洗10次 and 金额99元.
            override fun convert(holder: BaseViewHolder, item: CarPackageBean) {
                val mini = if (item.mini > 0) "月最低消费：${item.mini}次" else ""
                holder.setText(R.id.count, (if (item.model == 1) "快洗" else "精洗") + "${item.count}次")
                        .setText(R.id.price, "金额${item.price}元")
                        .setGone(R.id.expireWrap, item.expire <= 0)
                        .setText(R.id.expire, "有效天数：${item.expire}天")
                        .setText(R.id.mini, mini)
            }
        }
        // Without this registration the child-click listener below never fires for the delete
        // view.
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.del) askDel(position)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CommonDecoration(this, false))
        binding.recyclerView.adapter = adapter
        load()
    }

    private fun load() {
        // Only page 1 with pageSize 1000 is requested and no further page is loaded, so the list
        // shows just what that one page returns.
        vm.getList(mapOf("page" to 1, "pageSize" to 1000, "vip" to 0, "type" to 0))
    }

    /**
     * Index into the expiry options of the open dialog; -1 means nothing is chosen yet, and
     * addAction resets it for every new dialog.
     */
    private var timeType = -1

    @Suppress("UNUSED_PARAMETER")
    fun addAction(v: View) {
        timeType = -1
        val view = View.inflate(this, R.layout.dialog_car_package_input, null)
        val timeRecyclerView = view.findViewById<RecyclerView>(R.id.timeRecyclerView)
        val mEdtDay = view.findViewById<EditText>(R.id.tvDay)
        val minWrap = view.findViewById<View>(R.id.minWashWrap)
        val minWash = view.findViewById<EditText>(R.id.tvMinWashCount)
        timeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // The no-expiry option must stay at index 0, because the position == 0 and timeType > 0
        // checks below depend on that order.
        val timeData = mutableListOf(TimeItem("无", -100), TimeItem("月卡", 30), TimeItem("季卡", 90), TimeItem("年卡", 365), TimeItem("自定义", 0))
        timeAdapter = object : BaseQuickAdapter<TimeItem, BaseViewHolder>(R.layout.inflate_time, timeData) {
            override fun convert(holder: BaseViewHolder, item: TimeItem) {
                // Each row compares its own position with timeType to draw the check mark, which
                // is why the click handler rebinds every row with notifyDataSetChanged.
                holder.setText(R.id.tv, item.name)
                        .setImageResource(R.id.img, if (timeType == holder.adapterPosition) R.drawable.round_check_fill else R.drawable.round)
            }
        }
        timeAdapter!!.setOnItemClickListener { ada, _, position ->
            timeType = position
            ada.notifyDataSetChanged()
            // Only the custom option lets the user type days. Fixed options show text such as 30天,
            // and no expiry shows 长期; that text is never parsed, because the confirm handler takes
            // fixed days from the option itself.
            if (timeAdapter!!.data[position].day == 0) {
                mEdtDay.isEnabled = true
                mEdtDay.setText("")
            } else {
                mEdtDay.isEnabled = false
                mEdtDay.setText(if (timeAdapter!!.data[position].day > 0) "${timeAdapter!!.data[position].day}天" else "长期")
            }
            // With no expiry, there is no monthly minimum, so the field is hidden. The confirm
            // button also sends 0 for it.
            minWrap.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
        timeRecyclerView.adapter = timeAdapter
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // The checks run in this order: model, count, price, expiry option, custom days, then
            // monthly minimum. Each failure shows a toast and returns, so the dialog stays open
            // with its input.
            val model = when (view.findViewById<RadioGroup>(R.id.modelRadio).checkedRadioButtonId) {
                R.id.fastModel -> 1
                R.id.fineModel -> 2
                else -> 0
            }
            if (model == 0) {
                toast("请选择洗车模式", this)
                return@setOnClickListener
            }
            val count = view.findViewById<EditText>(R.id.tvCount).text.toString().trim()
            if (count.isEmpty()) {
                toast("请输入洗车次数", this)
                return@setOnClickListener
            }
            try {
                // A non-number such as abc, or a value too large for Int, throws and lands in the
                // catch below. An input of 0 passes parsing but is rejected here.
                if (count.toInt() <= 0) {
                    toast("请输入有效的洗车次数", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入有效的洗车次数", this)
                return@setOnClickListener
            }
            val money = view.findViewById<EditText>(R.id.tvMoney).text.toString().trim()
            if (money.isEmpty()) {
                toast("请输入套餐价格", this)
                return@setOnClickListener
            }
            val moneyValue = try {
                // The price is parsed as a Double, so 12.5 is accepted, while 0 or a negative
                // value is rejected just after.
                money.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入套餐价格", this)
                return@setOnClickListener
            }
            if (moneyValue <= 0.0) {
                toast("请输入套餐价格", this)
                return@setOnClickListener
            }
            if (timeType == -1) {
                toast("请选择时效设置", this)
                return@setOnClickListener
            }
            // day > 0: fixed period, 0: custom input, negative: no expiry
            val day = when {
                // A fixed option gives its own days, for example 30 for 月卡. Custom text must parse
                // to more than 0, so 0 or -3 are rejected. No expiry sends expire as 0.
                timeAdapter!!.data[timeType].day > 0 -> timeAdapter!!.data[timeType].day
                timeAdapter!!.data[timeType].day == 0 -> {
                    try {
                        mEdtDay.text.toString().toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("请输入有效的自定义天数", this)
                        return@setOnClickListener
                    }.also {
                        if (it <= 0) {
                            toast("请输入有效的自定义天数", this)
                            return@setOnClickListener
                        }
                    }
                }
                else -> 0
            }

            // The minimum is read only for options after the first. A blank field gives 0, and
            // text that is not an integer, such as x, is rejected.
            val mini = if (timeType > 0) {
                val m = minWash.text.toString().trim()
                if (m.isNotEmpty()) m.toIntOrNull() ?: run {
                    toast("请输入有效的月最低消费次数", this)
                    return@setOnClickListener
                } else 0
            } else 0
            // count was already checked to parse above, so this second toInt call gets the same
            // value.
            vm.create(mapOf("price" to moneyValue, "count" to count.toInt(), "model" to model, "expire" to day, "mini" to mini))
        }
        // With cancelable(false) the dialog closes only through the cancel button or the
        // createResult observer.
        dialog = MaterialDialog.Builder(this)
                .cancelable(false)
                .customView(view, true)
                .show()
    }

    /**
     * The position is captured when the delete view is clicked and read when the user confirms.
     * The list refreshes through the deleteResult observer.
     */
    private fun askDel(pos: Int) {
        MaterialDialog.Builder(this)
                .content("确认删除吗?")
                .positiveText("确定")
                .onPositive { _, _ ->
                    vm.delete(adapter.getItem(pos).id)
                }
                .negativeText("取消")
                .show()
    }
}
