/*
 * Wraps car package and discount record API calls for the UI. Each method hands goFlow a request
 * lambda and a callback that stores the response in its own MutableLiveData, so a screen observes
 * only the field matching its call.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.CarPackageBean
import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.model.common.PageBean

class CarPackageViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<CarPackageBean>>>()
    val deleteResult = MutableLiveData<BaseBean<Any>>()
    val createResult = MutableLiveData<BaseBean<Any>>()
    val discountOpRecord = MutableLiveData<BaseBean<DiscountOpRecord>>()
    val  discountOpResult= MutableLiveData<BaseBean<Any>>()

    fun getStatus(map: Map<String, Any>) {
        // Reading the status fills discountOpRecord, while saving it reports to discountOpResult,
        // so the two are observed apart.
        goFlow({ RetrofitClient.getInstance().api.getDiscountOpRecordStatus(map) }, { discountOpRecord.value = it })
    }

    fun saveDiscountOpRecordStatus(map: Map<String, Any>){
        goFlow({ RetrofitClient.getInstance().api.saveDiscountOpRecordStatus(map) }, { discountOpResult.value = it })

    }

    fun getList(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.getCarPackageList(map) }, { listData.value = it })
    }

    fun create(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.createCarPackage(map) }, { createResult.value = it })
    }

    fun delete(id:Int) {
        // The request map carries only the id of the package to delete.
        val map = mapOf("id" to id)
        goFlow({ RetrofitClient.getInstance().api.deleteCarPackage(map) }, {deleteResult.value=it })
    }
}
