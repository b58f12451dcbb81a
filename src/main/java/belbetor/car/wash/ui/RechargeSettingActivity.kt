/*
 * Shows the saved recharge tiers (amount paid plus bonus amount) and lets the user add or delete
 * them through dialogs. onCreate runs initView, which builds the adapter and requests the first
 * load, before it registers the three LiveData observers. Adding or deleting a tier only sends a
 * request. The list reloads when the matching result LiveData reports success.
 */
package belbetor.car.wash.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.CommonDecoration
import basic.common.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityRechargeSettingBinding
import belbetor.car.wash.model.RechargeSiteBean
import belbetor.car.wash.vm.RechargeSettingViewModel
import qiu.niorgai.StatusBarCompat

class RechargeSettingActivity : BaseActivity<RechargeSettingViewModel, ActivityRechargeSettingBinding>() {
    /**
     * Assigned in initView, which onCreate calls before registering the observers that read it.
     */
    private lateinit var adapter: BaseQuickAdapter<RechargeSiteBean, BaseViewHolder>
    /**
     * Holds the most recently opened add dialog, so the createResult observer can close it after a
     * successful submit.
     */
    var dialog: MaterialDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "充值设置"
        initView()
        vm.listData.observe(this, Observer {
            // On success the whole list is replaced, not appended.
            if (it.isSuccess()) it.data?.let { data -> adapter.setNewInstance(data.list) }
            // Only a list that is present and empty gets the full-height empty view. Null data or
            // a failed result falls into the else branch.
            if (it.data?.list?.isEmpty() == true) {
                binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)
                adapter.setEmptyView(R.layout.inflate_empty)
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                binding.recyclerView.setBackgroundResource(R.drawable.shape_fff5)
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })
        vm.createResult.observe(this, Observer {
            if (it.isSuccess()) {
                dialog?.dismiss()
                "提交成功".toast(ctx)
                // Reloads the list so the new tier appears. The dialog stays open if the create
                // request did not succeed.
                load()
            }
        })
        vm.deleteResult.observe(this, Observer {
            if (it.isSuccess()){
                // Reloads the list after a successful delete.
                load()
            }
        })
    }

    private fun initView() {
        // LoadMoreModule is mixed in, but load only ever requests page 1.
        adapter = object : BaseQuickAdapter<RechargeSiteBean, BaseViewHolder>(R.layout.inflate_recharge_site), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RechargeSiteBean) {
                holder.setText(R.id.money, "充值金额：${item.money}元")
                        .setText(R.id.give, "赠送金额：${item.give}元")
            }
        }
        // Registering the id is what makes the child click listener below receive taps on the
        // delete view.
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

    private fun load(){
        // Asks for up to 1000 entries in one page, with type 0. No later pages are requested.
        vm.getList(mapOf("page" to 1, "pageSize" to 1000, "type" to 0))
    }

    /**
     * Inflates a fresh input view each time it is called, and the new dialog replaces the
     * reference in the dialog field.
     */
    fun addAction(v: View) {
        val customView = View.inflate(this, R.layout.dialog_recharge_input, null)
        customView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        customView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val etMoney = customView.findViewById<EditText>(R.id.tvMoney)
            val etGive = customView.findViewById<EditText>(R.id.tvGive)
            var money = etMoney.text.toString().trim()
            if (money.isEmpty()){
                "请输入充值金额".toast(this)
                return@setOnClickListener
            }
            // Money must parse to a number greater than zero. For example, "0", "-5" and "abc" all
            // show the same prompt.
            try {
                val mo = money.toDouble()
                if(mo<=0){
                    "请输入充值金额".toast(this)
                    return@setOnClickListener
                }
            }catch (e:Exception){
                e.printStackTrace()
                "请输入充值金额".toast(this)
                return@setOnClickListener
            }
            var give = etGive.text.toString().trim()
            // An empty gift is allowed and later sent as 0. Non-empty text only has to parse as a
            // number.
            if (give.isNotEmpty() && give.toDoubleOrNull() == null) {
                "请输入赠送金额".toast(this)
                return@setOnClickListener
            }
            // Money and gift already passed the checks above, so these parses succeed; an empty
            // gift amount is sent as 0.
            vm.createRecharge(mapOf("money" to money.toDouble(),"give" to if (give.isEmpty())0 else give.toDouble()))
        }
        dialog = MaterialDialog.Builder(this)
            .customView(customView, true)
            .show()
    }

    /**
     * pos is the adapter position at the time of the tap. The item's id is read only when the user
     * confirms.
     */
    private fun askDel(pos:Int){
        MaterialDialog.Builder(this)
            .content("确认删除吗?")
            .positiveText("确定")
            .onPositive { _, _ ->
                vm.delRecharge(adapter.getItem(pos).id)
            }
            .negativeText("取消")
            .show()
    }

}
