/*
 * Loads home-screen income statistics and maintenance entries into LiveData through the inherited
 * goFlow, and skips the network when UserModel reports no login.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import belbetor.car.wash.model.HomeStatistics
import belbetor.car.wash.model.MaintainBean
import belbetor.car.wash.model.UserModel

class HomeViewModel : BaseViewModel() {
    val homeStatistics = MutableLiveData<BaseBean<HomeStatistics>>()
    val maintain = MutableLiveData<BaseBean<MutableList<MaintainBean>>>()

    fun deviceIncome(map: Map<String, Any>) {
        if (!UserModel.isLogin()) {
            // Not logged in: publish an empty result instead of requesting
            homeStatistics.value = BaseBean<HomeStatistics?>("", 0, null) as BaseBean<HomeStatistics>
            return
        }
        goFlow({ RetrofitClient.instance.api.deviceIncome(map) }, { homeStatistics.value = it })
    }

    fun queryMaintain() {
        // Unlike deviceIncome, a logged-out call publishes nothing, so maintain keeps any earlier
        // value.
        if (!UserModel.isLogin()) {
            return
        }
        // Passes false as goFlow's third argument, which the other calls leave at its default.
        goFlow(
            {
                RetrofitClient.instance.api.queryMaintain(mapOf())
            },
            { maintain.value = it },
            false
        )
    }
}
