/*
 * A settings screen switches a recharge discount on or off and, while it is on, lists recharge
 * tiers (an amount plus a bonus) that can be added or deleted. onCreate registers the view-model
 * observers, and initView then sets up the list and asks for the current status. The status reply
 * chooses which views are shown, and only the enabled branch calls load(). A successful create or
 * delete reloads the list, and a successful toggle fetches the status again, which reloads the
 * list through the status observer. currentStatus links the status observer to changeStatus.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseActivity
import basic.common.util.CommonDecoration
import basic.common.util.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityDiscountUserRechargeSettingBinding
import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.model.RechargeSiteBean
import belbetor.car.wash.vm.RechargeSettingViewModel

import qiu.niorgai.StatusBarCompat

class DiscountNewUserRechargeSettingActivity :
  BaseActivity<RechargeSettingViewModel, ActivityDiscountUserRechargeSettingBinding>() {

  /**
   * Holds the add dialog so that the cancel button and the create observer can dismiss it; each
   * addAction call replaces it.
   */
  var dialog: MaterialDialog? = null
  /**
   * Stays null until a status fetch succeeds.
   */
  var currentStatus: DiscountOpRecord? = null
  private lateinit var adapter: BaseQuickAdapter<RechargeSiteBean, BaseViewHolder>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarCompat.translucentStatusBar(this, true)
    binding.header.headerTitle.text = "新客充值设置"
    initView()
    vm.listData.observe(this, {
      if (it.isSuccess && it.data != null) {
        // setNewInstance replaces the whole list rather than appending to it.
        adapter.setNewInstance(it.data?.list)
      }
      // The empty view is shown only when a list came back and it is empty
      if (it.data?.list?.isEmpty() == true) {
        binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
        adapter.setEmptyView(R.layout.inflate_empty)
        binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      } else {
        binding.recyclerView.setBackgroundResource(R.drawable.shape_fff5)
        binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      }
    })
    vm.createResult.observe(this, {
      // The dialog closes whether or not the creation succeeded.
      dialog?.dismiss()
      if (it.isSuccess) {
        load()
      }
    })
    vm.deleteResult.observe(this, {
      if (it.isSuccess) {
        load()
      }
    })
    vm.discountOpRecord.observe(this, {
      if (it.isSuccess && it.data != null) {
        currentStatus = it.data
        // Only status 0 counts as closed; any other value is treated as open.
        if (currentStatus?.status == 0) {
          binding.imgStatus.setImageResource(R.drawable.round)
          binding.tvStatus.text = "已关闭"
          binding.tvTime.text = ""
          binding.addWrap.visibility = View.GONE
          binding.recyclerView.visibility = View.GONE
        } else {
          binding.imgStatus.setImageResource(R.drawable.round_check_fill)
          binding.tvStatus.text = "已开启"
          binding.addWrap.visibility = View.VISIBLE
          binding.recyclerView.visibility = View.VISIBLE
          // Turns the 'T' separator into a space and keeps the first 19 characters, which is the
          // date and time to the second.
          binding.tvTime.text = "活动开启时间：" + it.data?.CreatedAt?.replace("T", " ")?.substring(0, 19)
          // The list is fetched only on the open branch, so a closed activity never loads tiers.
          load()
        }
      }
    })
    vm.discountOpResult.observe(this, {
      if (it.isSuccess) {
        // Fetches the status again instead of flipping the view locally, so the screen follows the
        // server's reply.
        vm.getStatus(
          mapOf(
            "type" to 2
          )
        )
      }
    })
  }

  /**
   * Requests the opposite state: 0 becomes 1, and any other value, including a null currentStatus,
   * becomes 0.
   */
  fun changeStatus(v: View) {
    vm.saveDiscountOpRecordStatus(
      mapOf(
        "type" to 2,
        "status" to if (currentStatus?.status == 0) 1 else 0
      )
    )
  }

  private fun initView() {
    adapter = object : BaseQuickAdapter<RechargeSiteBean, BaseViewHolder>(R.layout.inflate_recharge_site, null),
      LoadMoreModule {
      override fun convert(holder: BaseViewHolder, item: RechargeSiteBean) {
        holder.setText(R.id.money, "充值金额：${item.money}元")
          .setText(R.id.give, "赠送金额：${item.give}元")

      }
    }
    adapter.addChildClickViewIds(R.id.del)
    // The position comes from the child click and is read again by askDel when the delete is
    // confirmed.
    adapter.setOnItemChildClickListener { _, view, position ->
      when (view.id) {
        R.id.del -> {
          askDel(position)
        }
      }
    }
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.addItemDecoration(
      CommonDecoration(
        this,
        false
      )
    )
    binding.recyclerView.adapter = adapter
    // This first status request starts the chain of observers that ends in the list load.
    vm.getStatus(
      mapOf(
        "type" to 2
      )
    )
  }

  private fun load() {

    // A single request with a page size of 1000 is expected to return every tier at once.
    vm.getList(
      mapOf(
        "page" to 1,
        "pageSize" to 1000,
        "type" to 1
      )
    )
  }

  fun addAction(v: View) {
    val view = View.inflate(this, R.layout.dialog_recharge_input, null)
    view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
      dialog?.dismiss()
    }
    view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
      val money = view.findViewById<EditText>(R.id.tvMoney).text.toString().trim()
      if (money.isEmpty()) {
        "请输入充值金额".toast(this)
        return@setOnClickListener
      }
      val moneyDouble = try {
        money.toDouble()
      } catch (e: Exception) {
        e.printStackTrace()
        "请输入充值金额".toast(this)
        return@setOnClickListener
      }
      if (moneyDouble <= 0) {
        "请输入充值金额".toast(this)
        return@setOnClickListener
      }
      val give = view.findViewById<EditText>(R.id.tvGive).text.toString().trim()
      // The bonus is optional, but if it is entered it must parse as a number: "" becomes 0, while
      // "x" shows the toast.
      if (give.isNotEmpty() && give.toDoubleOrNull() == null) {
        "请输入赠送金额".toast(this)
        return@setOnClickListener
      }
      // A blank bonus sends the Int 0 and any other bonus sends a Double.
      val giveValue = if (give.isEmpty()) 0 else give.toDouble()

      // The dialog stays open here and is dismissed only when createResult arrives.
      vm.createRecharge(
        mapOf(
          "type" to 1,
          "money" to moneyDouble,
          "give" to giveValue
        )
      )
    }
    // The second argument makes the custom view scrollable inside the dialog.
    dialog = MaterialDialog.Builder(this).customView(view, true).show()
  }

  private fun askDel(pos: Int) {
    MaterialDialog.Builder(this)
      .content("确认删除吗?")
      .positiveText("确定").onPositive { _, _ ->
        vm.delRecharge(id = adapter.getItem(pos).id)
      }
      .negativeText("取消")
      .show()
  }
}
