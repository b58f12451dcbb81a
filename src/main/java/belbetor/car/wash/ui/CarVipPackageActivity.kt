/*
 * Shows the car wash's VIP packages in a list, lets the user create a new package through an input
 * dialog and delete one after confirming. load() asks the view model for the list. The listData
 * observer fills the adapter. Successful createResult and deleteResult events call load() again,
 * so the list refreshes after each change. Inside the dialog, timeType holds the chosen duration
 * option. The option list's click handler, its row binding and the confirm button all read or
 * write it, and it is reset each time the dialog opens.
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
import belbetor.car.wash.databinding.ActivityCarVipPackageBinding
import belbetor.car.wash.model.CarPackageBean
import belbetor.car.wash.model.common.TimeItem
import belbetor.car.wash.vm.CarPackageViewModel

import qiu.niorgai.StatusBarCompat

class CarVipPackageActivity : BaseActivity<CarPackageViewModel, ActivityCarVipPackageBinding>() {
    /**
     * Assigned in initView(); the listData observer and askDel() both use it, so initView() has to
     * run before any list result is delivered.
     */
    private lateinit var adapter: BaseQuickAdapter<CarPackageBean, BaseViewHolder>
    /**
     * Kept as a field so the createResult observer can close the dialog; each addAction call
     * replaces it.
     */
    var dialog: MaterialDialog? = null
    private var timeAdapter: BaseQuickAdapter<TimeItem, BaseViewHolder>? = null
    /**
     * Index into the duration option list built in addAction, or -1 when nothing is chosen yet.
     */
    private var timeType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "VIP畅洗套餐"
        // Called before the observers are registered, because the listData observer touches the
        // lateinit adapter.
        initView()
        vm.listData.observe(this) {
            // On a failed result the adapter keeps whatever list it showed before, but the empty
            // check below still inspects the data.
            if (it.isSuccess) it.data?.let { data -> adapter.setNewInstance(data.list) }
            // Only an existing but empty list shows the empty view
            if (it.data?.list?.isEmpty() == true) {
                binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
                adapter.setEmptyView(R.layout.inflate_empty)
                // The empty view fills the screen, while a real list only wraps its rows on the
                // rounded background.
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                binding.recyclerView.setBackgroundResource(R.drawable.shape_fff5)
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        vm.createResult.observe(this) {
            // The dialog closes whether or not creation succeeded; only a success reloads the
            // list.
            dialog?.dismiss()
            if (it.isSuccess) load()
        }
        vm.deleteResult.observe(this) {
            if (it.isSuccess) load()
        }
    }

    private fun initView() {
        adapter = object :
            BaseQuickAdapter<CarPackageBean, BaseViewHolder>(R.layout.inflate_car_vip_package),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CarPackageBean) {
                // A model of 1 gets the first label, and every other value gets the second.
                holder.setText(R.id.model, if (item.model == 1) "快洗" else "精洗")
                    .setText(R.id.price, "金额${item.price}元")
                    .setText(R.id.type, if (item.sale == item.quantity) "已售完" else "在售中")
                    .setText(R.id.info, "售卖数量：${item.sale}/${item.quantity}")
                    .setText(R.id.expire, "有效天数：${if (item.expire == -1) "终身有效" else "${item.expire}天"}")
            }
        }
        // Only the delete button is registered, so the listener below fires for no other child
        // view.
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.del) {
                askDel(position)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CommonDecoration(this, false))
        binding.recyclerView.adapter = adapter
        load()
    }

    private fun load() {
        // Requests page 1 with up to 1000 entries, filtered by vip 1 and type 0, so the whole list
        // arrives in one call.
        vm.getList(mapOf("page" to 1, "pageSize" to 1000, "vip" to 1, "type" to 0))
    }

    fun addAction(v: View) {
        // Clears any choice left over from a previously opened dialog.
        timeType = -1
        val contentView = View.inflate(this, R.layout.dialog_car_vip_package_input, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.timeRecyclerView)
        val tvDay = contentView.findViewById<EditText>(R.id.tvDay)
        rv.layoutManager = GridLayoutManager(this, 2)
        val mList = mutableListOf<TimeItem>()
        mList.add(TimeItem("VIP月卡", 30))
        mList.add(TimeItem("VIP季卡", 90))
        mList.add(TimeItem("VIP年卡", 365))
        // The negative day value marks a lifetime card, and 0 marks the custom option; both are
        // turned into real values when the user confirms.
        mList.add(TimeItem("VIP终身卡", -100))
        mList.add(TimeItem("自定义", 0))
        timeAdapter =
            object : BaseQuickAdapter<TimeItem, BaseViewHolder>(R.layout.inflate_time, mList) {
                override fun convert(holder: BaseViewHolder, item: TimeItem) {
                    holder.setText(R.id.tv, item.name)
                        .setImageResource(
                            R.id.img,
                            if (timeType == holder.adapterPosition) R.drawable.round_check_fill else R.drawable.round
                        )
                }
            }.apply {
                setOnItemClickListener { ada, view, position ->
                    timeType = position
                    // A full refresh redraws the previously checked row as unchecked.
                    ada.notifyDataSetChanged()
                    // Only the custom option lets the user type a day count. A preset fills the
                    // field with read-only text, so 90 shows as "90天" and the lifetime option
                    // shows "终身".
                    if (timeAdapter!!.data[position].day == 0) {
                        tvDay.isEnabled = true
                        tvDay.setText("")
                    } else {
                        tvDay.isEnabled = false
                        tvDay.setText(if (timeAdapter!!.data[position].day > 0) "${timeAdapter!!.data[position].day}天" else "终身")
                    }
                }
            }
        rv.adapter = timeAdapter
        contentView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val typeRadioGroup = contentView.findViewById<RadioGroup>(R.id.modelRadio)
            // An unchecked radio group yields 0, which is rejected just below.
            val model = when (typeRadioGroup.checkedRadioButtonId) {
                R.id.fastModel -> 1
                R.id.fineModel -> 2
                else -> 0
            }
            if (model == 0) {
                "请选择洗车模式".toast(this)
                return@setOnClickListener
            }
            val price = contentView.findViewById<EditText>(R.id.tvMoney).text.toString().trim()
            if (price.isEmpty()) {
                "请输入套餐价格".toast(this)
                return@setOnClickListener
            }
            val priceValue: Double
            try {
                // Non-numeric text throws and is caught below. A value of zero or less gets the
                // same prompt, so "abc" and "0" are both refused.
                priceValue = price.toDouble()
                if (priceValue <= 0) {
                    "请输入套餐价格".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入套餐价格".toast(this)
                return@setOnClickListener
            }
            if (timeType == -1) {
                "请选择时效设置".toast(this)
                return@setOnClickListener
            }
            // Lifetime cards (negative day count) are sent as -1
            val expire: Int = if (timeAdapter!!.data[timeType].day > 0) {
                timeAdapter!!.data[timeType].day
            } else {
                if (timeAdapter!!.data[timeType].day == 0) {
                    try {
                        // Empty, non-integer or non-positive input shows a toast and keeps the
                        // dialog open.
                        val value = tvDay.text.toString().toInt()
                        if (value <= 0) {
                            "请输入有效的自定义天数".toast(this)
                            return@setOnClickListener
                        }
                        value
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "请输入有效的自定义天数".toast(this)
                        return@setOnClickListener
                    }
                } else {
                    -1
                }
            }
            val quantity =
                contentView.findViewById<EditText>(R.id.tvQuantity).text.toString().trim()
            if (quantity.isEmpty()) {
                "请输入售卖数量".toast(this)
                return@setOnClickListener
            }
            try {
                // This check ensures the quantity.toInt() call in the request below cannot throw
                // and is always positive.
                if (quantity.toInt() <= 0) {
                    "请输入有效的售卖数量".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入有效的售卖数量".toast(this)
                return@setOnClickListener
            }
            // The dialog stays open until the createResult observer dismisses it.
            vm.create(
                mapOf(
                    "price" to priceValue,
                    "model" to model,
                    "expire" to expire,
                    "quantity" to quantity.toInt(),
                    "vip" to 1
                )
            )
        }
        // Not cancelable, so it closes only through the cancel button or a create result.
        dialog = MaterialDialog
            .Builder(this)
            .cancelable(false)
            .customView(contentView, true)
            .show()
    }

    private fun askDel(pos: Int) {
        // The position is captured when the prompt opens, and the item's id is looked up only when
        // the user confirms.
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
