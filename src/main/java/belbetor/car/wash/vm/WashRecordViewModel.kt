/*
 * Loads a page of wash records: getList passes the query map unchanged to the server through
 * goFlow and stores the returned page in listData for observers.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.WashRecordBean
import belbetor.car.wash.model.common.PageBean

class WashRecordViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<WashRecordBean>>>()

    fun getList(map: Map<String, Any>){
        goFlow({
            RetrofitClient.instance.api.getWashRecordList(map)
        }, {
            listData.value = it
        })
    }
}
