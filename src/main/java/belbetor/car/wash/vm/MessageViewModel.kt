/*
 * Fetches a paged warning list and sends a delete request through the shared Retrofit API, each
 * via goFlow, with each response published to its own LiveData for observers.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.MessageBean
import belbetor.car.wash.model.common.PageBean

class MessageViewModel : BaseViewModel() {
    val listData = MutableLiveData<BaseBean<PageBean<MessageBean>>>()
    val deleteResult = MutableLiveData<BaseBean<Any>>()

    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getWarnList(map)
        }, { listData.value = it })
    }

    /**
     * Takes no id, so the request carries no arguments naming which messages to delete.
     */
    fun deleteMessage() {
        goFlow({
            RetrofitClient.instance.api.deleteWarn()
        }, { deleteResult.value = it })
    }
}
