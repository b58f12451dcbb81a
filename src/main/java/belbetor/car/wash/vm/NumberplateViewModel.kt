/*
 * Lists, deletes and creates number plates through the shared Retrofit API. Each call goes through
 * goFlow, whose second lambda stores the response in the LiveData for that operation, so observers
 * can tell results apart by field.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.NumberplateBean
import belbetor.car.wash.model.common.PageBean

class NumberplateViewModel : BaseViewModel() {
    val listData = MutableLiveData<BaseBean<PageBean<NumberplateBean>>>()
    val deleteResult = MutableLiveData<BaseBean<Any>>()
    val createResult = MutableLiveData<BaseBean<Any>>()

    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getNumberplateList(map)
        }, { listData.value = it })
    }

    fun deleteNumberplate(id: Int) {
        goFlow({
            // The id is sent as a one-entry map under the key "ID".
            RetrofitClient.instance.api.deleteNumberplate(mapOf("ID" to id))
        }, { deleteResult.value = it })
    }

    fun createNumberplate(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.createNumberplate(map)
        }, { createResult.value = it })
    }
}
