/*
 * Drives the car-wash home screen: device counts and today's income, a scrolling banner of
 * maintenance titles, and a two-column grid of menu entries that open other screens. onViewCreated
 * runs initView first, which wires every listener and issues the first maintenance query, then
 * observes the view model's homeStatistics and maintain data. deviceIncome is requested again on
 * resume, when the fragment is shown after being hidden, and on pull-to-refresh. A companion flag
 * shared by all instances decides whether onResume queries maintenance data again.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import basic.common.base.BaseFragment
import basic.common.util.CommonDecoration

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import belbetor.car.wash.R
import belbetor.car.wash.databinding.FragmentHomeBinding
import belbetor.car.wash.model.UserModel
import belbetor.car.wash.model.checkLogin
import belbetor.car.wash.model.common.MenuItem
import belbetor.car.wash.vm.HomeViewModel

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
// 标记是否刷新通知
    companion object{
        /**
         * Lives in the companion, so it is shared across instances and outlives the view. This
         * class only ever clears it, in the banner click handler; while it is true, every onResume
         * calls queryMaintain.
         */
        var flushMaintainData=false
    }
    /**
     * Assigned in initView. The grid's click listener reads items back through this field, so
     * initView must run before any tap can arrive.
     */
    lateinit var adapter: BaseQuickAdapter<MenuItem, BaseViewHolder>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and is not stacked
        // again if the view is recreated.
        vm.homeStatistics.observe(viewLifecycleOwner) {
            // Cleared on every emission, including one with null data, so a pull-to-refresh
            // spinner never stays up.
            binding.swipeRefreshLayout.isRefreshing = false
            // With null data, the figures from the previous emission stay on screen unchanged.
            if (it.data != null) {
                binding.tvOnline.text = it.data?.device?.online.toString()
                binding.tvOffline.text = it.data?.device?.offline.toString()
                binding.tvException.text = it.data?.device?.exception.toString()
                binding.tvMember.text = it.data?.device?.member.toString()
                binding.tvIncome.text = it.data?.income?.todayIncome ?: ""
                binding.tvRecharge.text = it.data?.income?.todayRecharge ?: ""
                binding.tvWashCar.text = it.data?.income?.todayWash ?: ""
            }
        }
        vm.maintain.observe(viewLifecycleOwner){
            // Stays empty when data is null. The banner is then filled with nothing and hidden by
            // the visibility line below.
            val list = mutableListOf<String?>()
            if (it.data!=null){
                it.data!!.forEach {mt->
                    list.add(mt.title)
                }
            }
            binding.maintainBanner.setDatasWithDrawableIcon(list,resources.getDrawable(R.drawable.info),15,3)
            // onResume and onStop start and stop the animator only when this leaves the banner
            // visible, so an empty banner is never animated.
            binding.maintainBanner.visibility=if (list.size>0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hiding and showing a fragment through a transaction calls this but not onResume, so the
     * income figures are fetched again here when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            vm.deviceIncome(mapOf())
        }
    }

    /**
     * Rereads UserModel on each resume, so a login or logout done in another activity shows up
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (UserModel.isLogin()) {
            binding.tvTitle.text = UserModel.user.nickName.toString()
            binding.userName.text = UserModel.user.nickName+" | " + UserModel.user.userName
        } else {
            binding.tvTitle.text = "未登录"
            binding.userName.text = ""
        }
        vm.deviceIncome(mapOf())
        // Paired with the stop in onStop, so the banner animates only while the fragment is
        // started.
        if (binding.maintainBanner.visibility== View.VISIBLE) binding.maintainBanner.startViewAnimator()
        if (flushMaintainData) vm.queryMaintain()
    }

    override fun onStop() {
        super.onStop()
        if (binding.maintainBanner.visibility== View.VISIBLE) binding.maintainBanner.stopViewAnimator()
    }

    private fun initView() {
        // Glide's RoundedCorners takes its radius in pixels, so the rounding does not scale with
        // screen density.
        Glide.with(this).load(R.drawable.index_freeze_warn)
            .apply(RequestOptions().transform(RoundedCorners(10)))
            .into(binding.alertInfo)
        binding.swipeRefreshLayout.setOnRefreshListener {
            vm.deviceIncome(mapOf())
        }
        // Click handling matches on each item's drawable id rather than its position. Reordering
        // this list keeps every target, but two items sharing an icon would open the same screen.
        val listMenu = mutableListOf(
            MenuItem("设备管理", R.drawable.index_device_manage),
            MenuItem("会员管理", R.drawable.index_user_manage),
            MenuItem("收入记录", R.drawable.index_trade_record),
            MenuItem("洗车记录", R.drawable.index_wash_record),
            MenuItem("充值设置", R.drawable.index_recharge_option),
            MenuItem("洗车套餐", R.drawable.index_wash_combo)
        )
        adapter = object : BaseQuickAdapter<MenuItem, BaseViewHolder>(
            R.layout.inflate_home_menu,
            listMenu
        ) {
            override fun convert(holder: BaseViewHolder, item: MenuItem) {
                holder.setText(R.id.tv, item.name).setImageResource(R.id.img, item.resId)
            }

        }
        adapter.setOnItemClickListener { _, _, position ->
            if (!checkLogin(requireActivity())) return@setOnItemClickListener
            val bean = adapter.getItem(position)
            when (bean.resId) {
                R.drawable.index_device_manage -> {
                    startActivity(Intent(activity, SearchDeviceActivity::class.java))
                }
                R.drawable.index_recharge_option -> {
                    startActivity(Intent(activity, RechargeSettingActivity::class.java))
                }
                // Income records and wash records both reuse SearchDeviceActivity and differ only
                // by the boolean extra. Device management passes no extra.
                R.drawable.index_trade_record -> {
                    startActivity(
                        Intent(activity, SearchDeviceActivity::class.java)
                            .putExtra("isIncomeRecord", true)
                    )
                }
                R.drawable.index_user_manage -> {
                    startActivity(Intent(activity, MemberListActivity::class.java))
                }
                R.drawable.index_wash_combo -> {
                    startActivity(Intent(activity, CarPackageActivity::class.java))
                }
                R.drawable.index_wash_record -> {
                    startActivity(
                        Intent(activity, SearchDeviceActivity::class.java)
                            .putExtra("isWashRecord", true)
                    )
                }
            }
        }
        // Two columns over the six menu items gives three rows.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonDecoration(activity))
        binding.recyclerView.adapter = adapter


        // The online, offline and error tiles open the same search screen with status 1, 2 and 3
        // respectively.
        binding.onlineDevice.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(
                Intent(activity, SearchDeviceActivity::class.java)
                    .putExtra("status", 1)
            )
        }
        binding.offlineDevice.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(
                Intent(activity, SearchDeviceActivity::class.java)
                    .putExtra("status", 2)
            )
        }
        binding.errorDevice.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(
                Intent(activity, SearchDeviceActivity::class.java)
                    .putExtra("status", 3)
            )
        }
        binding.memberWrap.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(Intent(activity, MemberListActivity::class.java))
        }
        binding.vipBtn.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(Intent(activity, CarVipPackageActivity::class.java))
        }
        binding.discountBtn.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(Intent(activity, NewUserDiscountActivity::class.java))
        }
        binding.limitFreeBtn.setOnClickListener {
            if (!checkLogin(requireActivity())) return@setOnClickListener
            startActivity(Intent(activity, LimitFreeCouponActivity::class.java))
        }
        // The income and today-wash tiles open their lists with isToday set and skip the
        // checkLogin step the other entries take.
        binding.incomeWrap.setOnClickListener {
            startActivity(Intent(activity, IncomeListActivity::class.java).putExtra("isToday",true))
        }
        binding.todayWash.setOnClickListener {
            startActivity(Intent(activity, WashRecordActivity::class.java).putExtra("isToday",true))
        }
        binding.maintainBanner.setItemOnClickListener { s, i ->
            if (!checkLogin(requireActivity())) return@setItemOnClickListener
            // Cleared before navigating, so returning from MaintainActivity does not re-query in
            // onResume unless the flag is set true again.
            flushMaintainData=false
            startActivity(Intent(activity, MaintainActivity::class.java))
        }
        // Runs before the maintain observer is registered. LiveData hands its latest value to an
        // observer when it attaches, so a result that arrives early is still shown.
        vm.queryMaintain()
    }
}
