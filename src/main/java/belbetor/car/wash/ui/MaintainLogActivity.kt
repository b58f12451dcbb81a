/*
 * Shows the history of completed maintenance as a read-only list. It uses the same view model type
 * as MaintainActivity, but through its maintainLog query and LiveData. initView sets up the
 * adapter and requests the log, and observe replaces the adapter's list with each result, showing
 * the empty layout when that list is empty.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityMaintainLogBinding
import belbetor.car.wash.model.MaintainLogBean
import belbetor.car.wash.vm.MaintainViewModel
import qiu.niorgai.StatusBarCompat

class MaintainLogActivity : BaseActivity<MaintainViewModel, ActivityMaintainLogBinding>() {

    lateinit var adapter: BaseQuickAdapter<MaintainLogBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "设备保养记录"

        initView()
        observe()
    }

    private fun initView() {
        adapter = object :
            BaseQuickAdapter<MaintainLogBean, BaseViewHolder>(R.layout.inflate_maintain_log), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: MaintainLogBean) {
                // A null title becomes an empty string, so the row still ends with "项目：".
                // deviceCode and time are joined as they are, so a null value there shows as the
                // text "null".
                holder.setText(R.id.title, "设备号" + item.deviceCode + "，项目：" + (item.title ?: ""))
                    .setText(R.id.time, "保养时间：" + item.time)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        vm.maintainLog()
    }

    private fun observe() {
        vm.maintainLog.observe(this) {
            adapter.setNewInstance(it.data)
            // As in the pending list, only a list that is present and empty brings up the empty
            // view; a null list does not.
            if (it.data?.size == 0) {
                adapter.setEmptyView(R.layout.inflate_empty)
            }
        }
    }
}
