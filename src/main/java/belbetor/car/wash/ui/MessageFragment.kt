/*
 * Shows a paged list of messages from MessageViewModel, with pull-to-refresh, load-more, a
 * clear-all confirmation dialog and a button to the warning settings screen. onResume rebuilds the
 * excluded-type list from App.store and reloads page 1, so returning from the settings screen
 * applies any changes. load sends pageNum and that list to the view model, and the listData
 * observer either replaces or appends rows depending on the returned page. pageNum is shared
 * between these paths: resume, refresh and a successful delete reset it to 1, and only a full page
 * received by the observer increments it.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseFragment
import basic.common.util.CommonDecoration
import basic.common.util.toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.App
import belbetor.car.wash.R
import belbetor.car.wash.config.DEFAULT_SIZE
import belbetor.car.wash.databinding.FragmentMsgBinding
import belbetor.car.wash.model.MessageBean
import belbetor.car.wash.vm.MessageViewModel

class MessageFragment : BaseFragment<MessageViewModel, FragmentMsgBinding>() {
    lateinit var adapter: BaseQuickAdapter<MessageBean, BaseViewHolder>
    /**
     * Holds the most recently shown delete dialog, so the cancel button and a successful delete
     * can dismiss it.
     */
    var dialog: MaterialDialog? = null
    /**
     * The page number the next load() asks for.
     */
    var pageNum = 1
    /**
     * Type codes to leave out of requests; rebuilt in onResume and read by load().
     */
    val list = mutableListOf<Int>()
    override fun layoutId(): Int = R.layout.fragment_msg
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setting.setOnClickListener {
            startActivity(Intent(activity, WarnSettingActivity::class.java))
        }
        binding.deleteBtn.setOnClickListener{
            askDelete()
        }
        observe()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Collect the message types switched off in the warning settings
        list.clear()
        // Each read defaults to true, so a setting that was never saved counts as on; only
        // settings stored as false add their code.
        if (!App.store.decodeBool("temperature",true))list.add(4)
        if (!App.store.decodeBool("expire",true))list.add(9)
        if (!App.store.decodeBool("soonExpire",true))list.add(2)
        if (!App.store.decodeBool("collision",true))list.add(6)
        if (!App.store.decodeBool("runStatus",true))list.add(7)
        if (!App.store.decodeBool("sensor",true))list.add(3)
        if (!App.store.decodeBool("offline",true))list.add(1)
        if (!App.store.decodeBool("emergencyStop",true))list.add(5)
        Log.e("flow",list.toString())
        // Runs on every resume, including the first display, so each return to this screen starts
        // again from page 1.
        pageNum = 1
        load()
    }

    fun initView() {
        // A pull-to-refresh also restarts from page 1; the observer then replaces the rows instead
        // of appending them.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        adapter = object : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.inflate_message_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: MessageBean) {
                // The time text swaps the 'T' separator for a space and keeps the first 19
                // characters, so "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss".
                holder
                    .setText(
                        R.id.info,
                        "${item.info ?: ""},设备编号：${item.code}"
                    ).setText(
                        R.id.time,
                        item.CreatedAt?.replace("T", " ")?.substring(0, 19).toString()
                    )
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addItemDecoration(CommonDecoration(activity, false))
        binding.recyclerView.adapter = adapter
        // Load-more requests the current pageNum, which the observer has already advanced after
        // the previous full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
    }

    private fun load() {
        // "types" is the Kotlin list string, e.g. "[4, 2]", or "[]" when nothing is excluded.
        vm.getList(mapOf("pageSize" to DEFAULT_SIZE, "page" to pageNum,"types" to list.toString()))
    }
    private fun observe() {
        vm.deleteResult.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess()) {
                dialog?.dismiss()
                toast("清空数据完成")
                // Reloads from page 1 after clearing so the list shows what the server now holds.
                pageNum = 1
                load()
            }})
        vm.listData.observe(viewLifecycleOwner, Observer {
            // Stops the refresh spinner on every result, whether it succeeded or failed.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess()) {
                val data = it.data
                if (data != null) {
                    // Page 1 replaces the adapter contents, and later pages are appended. The
                    // empty view is set only when the first page comes back empty.
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                    } else {
                        adapter.addData(data.list)
                    }
                    // A full page means more may follow, so the next load-more asks for the
                    // next page. A shorter page ends paging.
                    if (data.list.size >= DEFAULT_SIZE) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // A failed request puts load-more into its failed state and leaves pageNum
                // unchanged.
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    private fun askDelete(){
        // Builds a fresh dialog view on each call and overwrites the dialog field.
        val inflate = View.inflate(activity, R.layout.dialog_ask_delete_msg, null)
        inflate.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        inflate.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // Confirming does not close the dialog here; the deleteResult observer dismisses it,
            // and only after a successful delete.
            vm.deleteMessage()
        }
        dialog = MaterialDialog.Builder(requireActivity())
            .customView(inflate, true)
            .show()
    }
}
