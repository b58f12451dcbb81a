/*
 * Lists pending maintenance items and lets each one be confirmed as done. initView builds the list
 * adapter and calls queryMaintain, and observe feeds each result into the adapter and the pending
 * count. Confirming an item in the dialog sends updateMaintain with the item's ID and type. A
 * successful reply raises HomeFragment.flushMaintainData and queries again, so the list and the
 * count refresh. The header's right button opens the maintenance log.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityMaintainBinding
import belbetor.car.wash.model.MaintainBean
import belbetor.car.wash.vm.MaintainViewModel
import qiu.niorgai.StatusBarCompat

class MaintainActivity : BaseActivity<MaintainViewModel, ActivityMaintainBinding>() {

    lateinit var adapter: BaseQuickAdapter<MaintainBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "设备保养"
        binding.header.rightBtn.text = "保养记录"
        binding.header.rightBtn.visibility = View.VISIBLE
        binding.header.rightBtn.setOnClickListener {
            startActivity(Intent(this, MaintainLogActivity::class.java))
        }

        // initView must run first, because it assigns the lateinit adapter that the callbacks
        // registered in observe write into.
        initView()
        observe()
    }

    private fun initView() {
        adapter = object :
            BaseQuickAdapter<MaintainBean, BaseViewHolder>(R.layout.inflate_maintain), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: MaintainBean) {
                holder.setText(R.id.title, item.title.toString())
                    .setText(R.id.component, "保养部件：" + item.component)
                    .setText(R.id.way, "保养方式：\n" + item.way)
                    .setText(R.id.cycle, "保养周期：" + item.cycle)
            }

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only the view with id btn in each row triggers the listener. The item at that position
        // is read again inside the positive callback, when the user confirms.
        adapter.addChildClickViewIds(R.id.btn)
        adapter.setOnItemChildClickListener { _, _, position ->
            MaterialDialog.Builder(this).content("确认已保养完成？如有疑问请联系售后或运营经理")
                .onPositive { _, _ ->
                    vm.updateMaintain(
                        mapOf(
                            "ID" to adapter.getItem(position).ID,
                            "type" to adapter.getItem(position).type
                        )
                    )
                }
                .positiveText("确定").negativeText("取消").show()
        }

        vm.queryMaintain()
    }

    private fun observe() {
        vm.maintain.observe(this) {
            adapter.setNewInstance(it.data)
            // A null list counts as 0. For example, three pending items give "待保养项目3个".
            binding.tvInfo.text = "待保养项目" + (it.data?.size ?: 0) + "个"
            // A null data list fails this size test, so the empty view is set only when the list
            // is present and empty.
            if (it.data?.size == 0) {
                adapter.setEmptyView(R.layout.inflate_empty)
            }
        }
        vm.updateStatus.observe(this) {
            if (it.isSuccess) {
                HomeFragment.flushMaintainData = true
                it.msg.toast(this)
                vm.queryMaintain()
            }
        }
    }
}
