/*
 * Wraps four coupon-configuration API calls. Each method passes its caller-built map unchanged to
 * the shared Retrofit api inside goFlow, and the callback stores the returned BaseBean in that
 * call's own LiveData for observers to read.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.CouponBean
import belbetor.car.wash.model.LimitFreeConfig
import belbetor.car.wash.model.common.PageBean

@Suppress("MemberVisibilityCanBePrivate")
class LimitFreeCouponViewModel : BaseViewModel() {

    /**
     * Each call replaces the stored page rather than appending to it, so any merging of pages must
     * happen in the observer.
     */
    val listData = MutableLiveData<BaseBean<PageBean<LimitFreeConfig>>>()
    val updateResult = MutableLiveData<BaseBean<Any>>()
    val createResult = MutableLiveData<BaseBean<Any>>()
    val couponList = MutableLiveData<BaseBean<PageBean<CouponBean>>>()
    fun getCouponConfigList(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.getCouponConfigList(map) }, {
            // Assigning value is only allowed on the main thread, so goFlow must run this callback
            // there.
            listData.value = it
        })
    }


    fun create(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.createCouponConfig(map) }, {
            createResult.value = it
        })
    }


    /**
     * Writes to updateResult, kept apart from createResult, so observers can tell which call
     * finished.
     */
    fun updateCouponConfig(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.updateCouponConfig(map) }, {
            updateResult.value = it
        })

    }


    fun couponListByCid(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.couponListByCid(map) }, {
            couponList.value = it
        })
    }

}
