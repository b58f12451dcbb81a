/*
 * Exposes recharge-setting server calls to the UI. Each public method hands goFlow a Retrofit
 * request and a callback, and the callback stores the response in one of five LiveData fields that
 * observers watch. The methods share no state besides these fields and need no call order. Each
 * field keeps only the latest response of its kind.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.model.RechargeSiteBean
import belbetor.car.wash.model.common.PageBean

class RechargeSettingViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<RechargeSiteBean>>>()
    val deleteResult = MutableLiveData<BaseBean<Any>>()
    val createResult = MutableLiveData<BaseBean<Any>>()
    val discountOpRecord = MutableLiveData<BaseBean<DiscountOpRecord>>()
    val discountOpResult = MutableLiveData<BaseBean<Any>>()

    fun getStatus(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getDiscountOpRecordStatus(map)
        }, {
            // Assigning value rather than calling postValue means goFlow's callback must run on
            // the main thread.
            discountOpRecord.value = it
        })
    }

    fun saveDiscountOpRecordStatus(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.saveDiscountOpRecordStatus(map)
        }, {
            discountOpResult.value = it
        })
    }

    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getRechargeList(map)
        }, {
            listData.value = it
        })
    }

    fun createRecharge(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.createRecharge(map)
        }, {
            createResult.value = it
        })
    }

    /**
     * Builds the request map itself, so callers pass only the record id, which is sent under the
     * key "id".
     */
    fun delRecharge(id: Int) {
        goFlow({
            RetrofitClient.instance.api.deleteRecharge(mapOf("id" to id))
        }, {
            deleteResult.value = it
        })
    }
}
