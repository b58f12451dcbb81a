/*
 * Shows a paged, searchable list of members and opens MemberDetailActivity for a tapped row.
 * Pull-to-refresh, the keyboard search action and the clear button each reset pageNum to 1 and
 * call load. load sends the page, page size and trimmed keyword to the view model, and scrolling
 * to the end calls load with the current pageNum. The listData observer replaces the rows for page
 * 1 and appends them for later pages. It advances pageNum only when a full page arrives, so
 * pageNum tracks the next page to fetch.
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
import belbetor.car.wash.config.DEFAULT_SIZE
import belbetor.car.wash.databinding.ActivityMemberListBinding
import belbetor.car.wash.model.MemberBean
import belbetor.car.wash.vm.MemberViewModel
import qiu.niorgai.StatusBarCompat

/**
 * 会员列表
 */
class MemberListActivity : BaseActivity<MemberViewModel, ActivityMemberListBinding>() {

    /**
     * Next page to request; reset to 1 by each refresh path and incremented by the observer after
     * a full page.
     */
    var pageNum = 1
    lateinit var adapter:BaseQuickAdapter<MemberBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)

        // Clearing the search empties the keyword and reloads from the first page.
        binding.cancelButton.setOnClickListener {
            it.visibility = View.GONE
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(this, binding.deviceName)

            pageNum = 1
            load()
        }

        initView()
        observe()
    }

    private fun initView(){


        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        //监听搜索按钮
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this, v)
                pageNum = 1
                load()
            }
            // Returning false leaves the editor action to its default handling as well.
            return@setOnEditorActionListener false
        }

        binding.deviceName.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The cancel button is visible only while the field holds text.
                binding.cancelButton.visibility = if (s!!.length > 0) View.VISIBLE else View.GONE
            }

        })

        adapter = object: BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.inflate_member), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: MemberBean) {
                // Shows username when it is non-empty, otherwise nickname. The remaining count
                // adds fine and fast, so 3 and 2 display as 5.
                helper.setText(R.id.userName, "名称："+if (item.username?.isNotEmpty() == true) item.username else item.nickname ?: "-" )
                    .setText(R.id.mobile, "手机号："+ (item.mobile ?: "-"))
                    .setText(R.id.money, "账户余额：￥"+(item.balance ?: ""))
                    .setText(R.id.count, "剩余次数：${item.fine + item.fast}")
                    .setText(R.id.time, "注册时间：${item.CreatedAt?.replace("T", " ")?.substring(0, 19)}")
            }
        }

        // The tapped row's ID is passed as "id", which MemberDetailActivity needs to be positive
        // or it closes at once.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, MemberDetailActivity::class.java).putExtra("id", adapter.getItem(position).ID))
        }



        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }

        // First request, for page 1 with whatever keyword the field holds.
        load()
    }

    /**
     * With no mobile, a positive ID is shown after a literal 1, so ID 23 yields 会员ID：123; a
     * non-positive ID yields an empty string.
     */
    private fun getUserInfo(item: MemberBean): String {
        return if (item.mobile == null || item.mobile!!.isEmpty()) {
            if (item.ID > 0) "会员ID：1${item.ID}"
            else ""
        } else "手机号："+ item.mobile
    }

    private fun onSearchClick(view:View){
        // Blank or whitespace-only text triggers no request.
        if (binding.deviceName.text.toString().trim().isNotEmpty()) {
            pageNum = 1
            load()
        }
    }

    private fun load(){
        // An empty field sends an empty keyword string.
        val map = mutableMapOf<String, Any>(
            "page" to pageNum,
            "pageSize" to DEFAULT_SIZE,
            "keyword" to binding.deviceName.text.trim().toString()
        )

        vm.getList(map)
    }

    private fun observe(){
        vm.listData.observe(this){
            // The refresh spinner stops on every result, success or failure.
            binding.swipeRefreshLayout.isRefreshing = false

            if (it.isSuccess) {
                binding.memberCount.text = "${it.data?.total}人"

                it.data?.let { data ->
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) {
                            // The empty view is set only when the first page comes back with no
                            // rows.
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }

                    } else adapter.addData(data.list)

                    // A page with at least DEFAULT_SIZE rows means more may exist, so a full page
                    // 1 moves pageNum to 2 and keeps load-more active. A shorter page ends
                    // loading.
                    if (data.list.size >= DEFAULT_SIZE) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()

                    }else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

            }else adapter.loadMoreModule.loadMoreFail()
        }
    }


}
