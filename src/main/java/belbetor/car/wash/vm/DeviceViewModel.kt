/*
 * Sends device requests to the server and hands the responses to the UI. Each method gives goFlow
 * a lambda that calls the shared RetrofitClient api, and a callback that receives the resulting
 * BaseBean as it. Most callbacks store that response in a matching LiveData field for screens to
 * observe. Each field has exactly one writer.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.toast
import basic.common.util.net.RetrofitClient

import belbetor.car.wash.App
import belbetor.car.wash.model.DeviceBean
import belbetor.car.wash.model.DeviceParam
import belbetor.car.wash.model.DeviceStatusBean
import belbetor.car.wash.model.MonitorCamera
import belbetor.car.wash.model.common.PageBean

class DeviceViewModel : BaseViewModel() {

    /**
     * Holds one page of devices wrapped in PageBean, written only by getList.
     */
    val listData = MutableLiveData<BaseBean<PageBean<DeviceBean>>>()
    val deviceDetail = MutableLiveData<BaseBean<DeviceBean>>()
    val deviceStatus = MutableLiveData<BaseBean<DeviceStatusBean>>()
    val deviceUpdate = MutableLiveData<BaseBean<Any>>()
    val deviceSetting = MutableLiveData<BaseBean<Any>>()
    val deviceParams = MutableLiveData<BaseBean<DeviceParam>>()
    val monitorCamera = MutableLiveData<BaseBean<MonitorCamera>>()

    /**
     * Publishes no LiveData, so screens cannot observe the outcome. The server's msg is toasted
     * with the application context only when isSuccess holds.
     */
    fun controlDevice (map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.sendMessage(map)
        }, {
            if (it.isSuccess) {
                toast(it.msg, App.app)
            }
        }
        )
    }

    fun sendSetting (map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.sendSetting(map)
        }, {
            deviceSetting.value = it
        }
        )
    }

    fun getList (map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.getDeviceList(map)
        }, {
            listData.value = it
        }
        )
    }

    fun updateDevice(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.updateDeviceField(map)
        }, {
            // The fixed success toast appears only on success, but the next line publishes every
            // response. Observers of deviceUpdate therefore also see failures.
            if (it.isSuccess) {
                toast("保存成功", App.app)
            }
            deviceUpdate.value = it
        }
        )
    }

    fun findDevice (id: Int) {
        goFlow({ RetrofitClient.getInstance().api.findDevice(id)
        }, {
            deviceDetail.value = it
        }
        )
    }

    fun getDeviceStatus (serial: String) {
        goFlow({ RetrofitClient.getInstance().api.getDeviceStatus(serial)
        }, {
            deviceStatus.value = it
        }
        )
    }

    /**
     * Both id and model are forwarded unchanged to the api call.
     */
    fun getDeviceParams (id: Int, model: Int) {
        goFlow({ RetrofitClient.getInstance().api.getDeviceParams(id, model)
        }, {
            deviceParams.value = it
        }
        )
    }

    fun getCameraInfo (uuid: String) {
        goFlow({ RetrofitClient.getInstance().api.getCameraInfo(uuid)
        }, {
            monitorCamera.value = it
        }
        )
    }

}
