/*
 * Routes the car-wash record screens' network calls: each method sends its parameter map through
 * RetrofitClient inside goFlow and passes the response to a LiveData the screen observes. The list
 * query posts every response, while the three updates post only successful ones, after a toast.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import basic.common.util.toast
import belbetor.car.wash.App
import belbetor.car.wash.model.IncomeBean
import belbetor.car.wash.model.common.PageBean

class IncomeRecordViewModel : BaseViewModel() {

    /**
     * Receives every list response, successful or not, so observers must check success themselves.
     */
    val listData: MutableLiveData<BaseBean<PageBean<IncomeBean>>> = MutableLiveData()

    val washCountUpdate: MutableLiveData<BaseBean<Any>> = MutableLiveData()

    /**
     * Shared by both status changes, so observers cannot tell a package update from a recharge
     * update by this LiveData alone.
     */
    val updateOrderStatus: MutableLiveData<BaseBean<Any>> = MutableLiveData()

    // "type" picks the list: 3 = package records, 2 = recharge logs, anything else = income
    fun getList(map: Map<String, Any>) =
        goFlow({
            when {
                // The value is compared with the Int 3, so a type stored as a Long or String falls
                // through to the income list.
                map["type"] == 3 -> {
                    RetrofitClient.instance.api.getCarPackageRecordList(map)
                }
                map["type"] == 2 -> {
                    RetrofitClient.instance.api.getRechargeLogList(map)
                }
                else -> {
                    RetrofitClient.instance.api.getIncomeList(map)
                }
            }
        }, {
            listData.value = it
        })

    fun presentPackageWashCount(map: Map<String, Any>) =
        goFlow({
            RetrofitClient.instance.api.presentPackageWashCount(map)
        }, {
            // On failure, washCountUpdate stays unchanged and no toast is shown here.
            if (it.isSuccess()) {
                "提交成功".toast(App.app)
                washCountUpdate.value = it
            }
        })

    fun changePkgStatus(map: Map<String, Any>) =
        goFlow({
            RetrofitClient.instance.api.changePkgStatus(map)
        }, {
            if (it.isSuccess()) {
                "提交成功".toast(App.app)
                updateOrderStatus.value = it
            }
        })

    fun changeRechargeStatus(map: Map<String, Any>) =
        goFlow({
            RetrofitClient.instance.api.changeRechargeStatus(map)
        }, {
            if (it.isSuccess()) {
                "提交成功".toast(App.app)
                updateOrderStatus.value = it
            }
        })
}
