/*
 * Shows the plates bound to the member id passed in as the `mid` extra, and lets the user unbind
 * or add plates. `vm.getList` loads the list, and the `listData` observer puts it into the
 * adapter. A delete button on a row opens a confirm dialog, which calls `vm.deleteNumberplate`. A
 * successful `deleteResult` reloads the list. Adding opens `NumberplateInputActivity` for a
 * result, and a result code of 99 also reloads. `initView` must run before `observe`, because both
 * observers use the lateinit adapter.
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
import belbetor.car.wash.databinding.ActivityNumberplateBinding
import belbetor.car.wash.model.NumberplateBean
import belbetor.car.wash.vm.NumberplateViewModel
import qiu.niorgai.StatusBarCompat

class NumberplateActivity : BaseActivity<NumberplateViewModel, ActivityNumberplateBinding>() {

    private lateinit var adapter: BaseQuickAdapter<NumberplateBean, BaseViewHolder>
    /**
     * Member id taken from the intent; each list request sends it, and rows compare it with
     * `CreatedBy`.
     */
    private var mid = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "车牌号管理"
        mid = intent.getIntExtra("mid", 0)
        // A missing or non-positive id closes the screen before the adapter, the observers or any
        // request are set up.
        if (mid <= 0) {
            finish()
            return
        }
        initView()
        observe()
        vm.getList(mapOf("mid" to mid))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is set by NumberplateInputActivity after a plate was added
        if (resultCode == 99) {
            vm.getList(mapOf("mid" to mid))
        }
    }

    fun initView() {
        adapter = object : BaseQuickAdapter<NumberplateBean, BaseViewHolder>(R.layout.inflate_numberplate), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: NumberplateBean) {
                // The plate is split after its first two characters, so "AB12345" is shown as "AB
                // · 12345"; `brand` needs at least two characters or `substring` throws.
                val prefix = item.brand.substring(0, 2)
                val rest = item.brand.substring(2)
                holder.setText(R.id.plate, "${prefix} · ${rest}")
                    .setText(R.id.time, "绑定时间：${item.CreatedAt?.replace("T", " ")?.substring(0, 19)}")
                    .setText(R.id.info, "默认：${when (item.model) {
                        1 -> "快洗"
                        else -> "精洗"
                    }} ${if (item.CreatedBy == mid) "会员绑定" else ""}")

            }
        }.also {
            // Only the `del` view is registered for child clicks, so the listener fires just for
            // that button.
            it.addChildClickViewIds(R.id.del)
            it.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.del) {
                    askDel(position)
                }
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NumberplateActivity)
            adapter = this@NumberplateActivity.adapter
        }
    }

    /**
     * The plate is taken from the position when the dialog opens, so a reload meanwhile does not
     * change which plate is unbound.
     */
    private fun askDel(pos: Int) {
        val id = adapter.getItem(pos).ID
        MaterialDialog.Builder(this)
            .content("确认解除绑定吗?")
            .positiveText("确定")
            .onPositive { _, _ -> vm.deleteNumberplate(id) }
            .negativeText("取消")
            .show()
    }

    /**
     * The request code 1 is not checked on return; only the result code decides whether to reload.
     */
    fun addAction(v: View) {
        startActivityForResult(Intent(this, NumberplateInputActivity::class.java).putExtra("mid", mid), 1)
    }

    fun observe() {
        vm.listData.observe(this, {
            if (it.isSuccess) {
                it.data?.let { b ->
                    adapter.setNewInstance(b.list)
                }
            }
            // This check sits outside `isSuccess`, so a failed response whose list is empty also
            // shows the empty layout.
            if (it.data?.list?.isEmpty() == true) {
                adapter.setEmptyView(R.layout.inflate_empty)
            }
        })

        vm.deleteResult.observe(this, {
            if (it.isSuccess) {
                "解绑成功".toast(this)
                // After a successful unbind, the whole list is fetched again rather than the row
                // being removed locally.
                vm.getList(mapOf("mid" to mid))
            }
        })
    }
}
