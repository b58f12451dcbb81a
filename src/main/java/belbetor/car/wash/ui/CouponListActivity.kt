/*
 * Shows the coupon records for the id passed in the "cid" extra. onCreate registers the couponList
 * observer before initView builds the adapter and asks the view model to load, so the result goes
 * through observe(), which fills the list and either shows an empty view or writes the count into
 * tvCount.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityCouponListBinding
import belbetor.car.wash.model.CouponBean
import belbetor.car.wash.vm.LimitFreeCouponViewModel
import qiu.niorgai.StatusBarCompat

class CouponListActivity : BaseActivity<LimitFreeCouponViewModel, ActivityCouponListBinding>() {

    private lateinit var adapter: BaseQuickAdapter<CouponBean, BaseViewHolder>
    /**
     * Stays 0 when the extra is absent, and that 0 is still sent as the query value.
     */
    var cid = 0
    /**
     * Indexed by CouponBean.source; a source value at or beyond the array size shows no channel
     * name.
     */
    val sourceArr = arrayOf("", "新客优惠", "微信", "支付宝", "分享奖励")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "领券记录"
        cid = intent.getIntExtra("cid", 0)
        observe()
        initView()
    }

    fun initView() {
        adapter = object : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.inflate_coupon_list, null),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CouponBean) {
                // model 1 is labelled as quick wash and any other value as fine wash. Each
                // timestamp has 'T' replaced by a space and is cut to its first 19 characters, so
                // yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss.
                holder.setText(R.id.countInfo, "${if (item.model == 1) "快洗" else "精洗"}${item.all}次")
                    .setText(R.id.name, "会员名称：${item.nickname ?: ""}")
                    .setText(R.id.mobile, "手机号码：${item.mobile ?: ""}")
                    .setText(R.id.expire, "洗车券有效期：${item.expireDay}天")
                    .setText(R.id.source, "领券渠道：${if (item.source < sourceArr.size) sourceArr[item.source] else ""}")
                    .setText(R.id.getTime, "领券时间：${item.CreatedAt?.replace("T", " ")?.substring(0, 19)}")
                    .setText(R.id.overTime, "到期时间：${item.expire?.replace("T", " ")?.substring(0, 19)}")
            }

        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@CouponListActivity)
        binding.recyclerView.adapter = adapter

        // The answer arrives asynchronously through vm.couponList, handled in observe().
        vm.couponListByCid(mapOf("cid" to cid))
    }

    private fun observe() {
        vm.couponList.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    // setNewInstance replaces the adapter's whole data set, so each response
                    // overwrites the list rather than appending to it.
                    adapter.setNewInstance(it.list)
                }
            }
            // empty view only for a present but empty list; otherwise show the count
            if (it.data?.list?.isEmpty() == true) {
                adapter.setEmptyView(R.layout.inflate_empty)
            } else{
                // A missing data or list falls back to a count of 0.
                binding.tvCount.text = "${it.data?.list?.size ?: 0}张"
            }
        }
    }
}
