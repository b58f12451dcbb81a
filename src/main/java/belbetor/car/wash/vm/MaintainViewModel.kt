/*
 * Fetches maintenance records and maintenance logs, and sends maintenance updates. Each method
 * passes a RetrofitClient request to goFlow, and goFlow's second lambda stores the response in the
 * matching LiveData for observers.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.MaintainBean
import belbetor.car.wash.model.MaintainLogBean

class MaintainViewModel : BaseViewModel() {

    val maintain = MutableLiveData<BaseBean<MutableList<MaintainBean>>>()
    fun queryMaintain() {
        goFlow({
            // The map holds no caller input, so every call sends the same fixed detail flag.
            val map = mapOf("detail" to "1")
            RetrofitClient.instance.api.queryMaintain(map)
        }, {
            maintain.value = it
        })
    }


    val maintainLog = MutableLiveData<BaseBean<MutableList<MaintainLogBean>>>()
    fun maintainLog() {
        goFlow({

            RetrofitClient.instance.api.maintainLog()
        }, {
            maintainLog.value = it
        })
    }


    val updateStatus = MutableLiveData<BaseBean<Any>>()

    /**
     * The map goes to the API unchanged, so its keys must match what updateMaintain expects.
     */
    fun updateMaintain(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.updateMaintain(map)
        }, {
            updateStatus.value = it
        })
    }

}
