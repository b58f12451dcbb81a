/*
 * Exposes discount scan-pay settings to observers: each method hands a Retrofit call to the
 * inherited goFlow and, in the callback, stores the returned BaseBean in its own LiveData, so
 * screens read results only through these fields.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.model.DiscountPriceBean

class DiscountScanPaySettingViewModel : BaseViewModel() {
    val discountPriceResult = MutableLiveData<BaseBean<DiscountPriceBean>>()

    /**
     * Receives the response of saveDiscountPrice, while discountOpResult receives
     * saveDiscountOpRecordStatus, so observers must watch the matching field.
     */
    val saveResult = MutableLiveData<BaseBean<Any>>()

    val discountOpRecord = MutableLiveData<BaseBean<DiscountOpRecord>>()

    val discountOpResult = MutableLiveData<BaseBean<Any>>()

    /**
     * The map goes to the API unchanged as request parameters and is not checked here; the result
     * lands in discountOpRecord.
     */
    fun getStatus(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.getDiscountOpRecordStatus(map) }, {
            discountOpRecord.value = it
        })
    }

    fun saveDiscountOpRecordStatus(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.saveDiscountOpRecordStatus(map) }, {
            discountOpResult.value = it
        })
    }

    fun getDiscountPriceInfo() {
        goFlow({ RetrofitClient.instance.api.getDiscountPriceInfo() }, {
            discountPriceResult.value = it
        })
    }

    fun saveDiscountPrice(req: DiscountPriceBean) {
        goFlow({ RetrofitClient.instance.api.saveDiscountPrice(req) }, {
            saveResult.value = it
        })
    }
}
