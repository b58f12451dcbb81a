/*
 * Shows a searchable, paged list of devices and sends a tapped device to one of three screens,
 * chosen by the launch extras. The first display, the search key, the cancel button,
 * pull-to-refresh and scrolling to the end all call load(). load() sends the current pageNum,
 * keyword and optional status to the view model. The listData observer then replaces or appends
 * rows based on the page number in the response, and moves pageNum forward only when a full page
 * arrived. The isIncomeRecord and isWashRecord flags are read once in onCreate and decide both the
 * "all" button target and the item click target.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import belbetor.car.wash.R
import belbetor.car.wash.config.DEVICE_STATUS
import belbetor.car.wash.databinding.ActivitySearchDeviceBinding
import belbetor.car.wash.model.DeviceBean
import belbetor.car.wash.vm.DeviceViewModel
import qiu.niorgai.StatusBarCompat

class SearchDeviceActivity  : BaseActivity<DeviceViewModel, ActivitySearchDeviceBinding>() {

    lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>

    /**
     * In item clicks isIncomeRecord wins over isWashRecord, because it is checked first and
     * returns.
     */
    var isIncomeRecord=false
    var isWashRecord=false

    /** 设备状态 */
    var status=-1

    /**
     * Next page to request: reset to 1 by every fresh search and incremented by the observer after
     * a full page.
     */
    var pageNum = 1
    /**
     * A response holding fewer rows than this is taken as the last page.
     */
    private val pageSize = 200

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        StatusBarCompat.translucentStatusBar(this, true)

        isIncomeRecord=intent.getBooleanExtra("isIncomeRecord",false)
        isWashRecord=intent.getBooleanExtra("isWashRecord",false)
        // -1 means no status filter, since load() adds "status" only when it is 0 or more.
        status=intent.getIntExtra("status",-1)

        // Clearing the keyword makes the reload below fetch the list without a keyword filter; any
        // status filter still applies.
        binding.cancelButton.setOnClickListener {
            it.visibility=View.GONE
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(this,binding.deviceName)
            pageNum=1
            load()
        }

        if(isIncomeRecord){
            binding.allButton.visibility=View.VISIBLE
            binding.allButton.setOnClickListener { startActivity(Intent(this,IncomeListActivity::class.java)) }
        }

        // If both flags are set, this listener replaces the income one set just above.
        if(isWashRecord){
            binding.allButton.visibility=View.VISIBLE
            binding.allButton.setOnClickListener { startActivity(Intent(this,WashRecordActivity::class.java)) }
        }

        initView()
        // The observer is attached in the same onCreate that starts the first load, before the
        // activity is started, so LiveData still delivers that first result once it becomes
        // active.
        observe()
    }

    private fun initView(){
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum=1
            load()
        }

        binding.deviceName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the cancel button only while the field holds text.
                binding.cancelButton.visibility= if(s!!.length>0) View.VISIBLE else View.GONE
            }
        })
        // Returning false leaves the action unconsumed; only the search key resets paging and
        // reloads.
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard(this,v)
                pageNum=1
                load()
            }
            false
        }

        // Mixing in LoadMoreModule is what provides adapter.loadMoreModule. A null location keeps
        // the location row visible, because the length check is false for null. A status outside
        // DEVICE_STATUS shows blank text, and only status 1 gets the io icon.
        adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.inflate_device,null), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: DeviceBean) {
                holder.setText(R.id.serial, "设备编号：${item.code}")
                    .setText(R.id.expire, "到期时间：${item.expire}")
                    .setText(R.id.location, "安装地址：${item.location}")
                    .setGone(R.id.location,item.location?.length==0)
                    .setText(R.id.status, if (item.status < DEVICE_STATUS.size) DEVICE_STATUS[item.status] else "")
                    .setImageResource(
                        R.id.img, if (item.status == 1) R.drawable.io else R.drawable.device_close
                    )
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if(isIncomeRecord){
                startActivity(Intent(this,IncomeListActivity::class.java).putExtra("did",adapter.getItem(position).ID))
                return@setOnItemClickListener
            }
            if(isWashRecord){
                startActivity(Intent(this,WashRecordActivity::class.java).putExtra("did",adapter.getItem(position).ID))
                return@setOnItemClickListener
            }
            startActivity(Intent(this, DeviceDetailActivity::class.java)
                .putExtra("id",adapter.getItem(position).ID)
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Reuses pageNum, which the observer has already moved past the last full page.
        adapter.loadMoreModule.setOnLoadMoreListener { load() }

        load()
    }



    private fun onSearchClick(view: View) {

        // Unlike the search key, this only reloads when the trimmed keyword is not empty.
        if (binding.deviceName.text.toString().trim().isNotEmpty()) {
            pageNum = 1
            load()
        }
    }

    private fun load() {

        // An empty field is sent as an empty keyword, not left out.
        val map= mutableMapOf<String,Any>("page" to pageNum,
            "pageSize" to pageSize,
            "keyword" to binding.deviceName.text.toString().trim())
        if(status>=0) map["status"]=status

        vm.getList(map)
    }

    private fun observe() {
        
        vm.listData.observe(this){
            // The spinner is stopped on both success and failure.
            binding.swipeRefreshLayout.isRefreshing=false
            if(it.isSuccess) {
                binding.deviceCount.text="${it.data?.total}台"
                it.data?.apply {
                    // Keeps only the text before the first "T"; a value without "T" is unchanged.
                    list.forEach { bean -> //去掉"T"及后面的时间部分
                        bean.expire=bean.expire.split("T")[0]
                    }
                    // Uses the page reported by the response, not pageNum, to choose between
                    // replacing and appending.
                    if (page == 1) {
                        adapter.setNewInstance(list)
                        if(list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                    } else {
                        adapter.addData(list)
                    }
                    // For example, 200 rows move pageNum from 1 to 2 and allow more loading, while
                    // 150 rows end loading.
                    if (list.size >= pageSize) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }else{
                // On failure the rows already shown stay and pageNum is unchanged, so a retry asks
                // for the same page.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }



}
