/*
 * Sends login and password-change requests through goFlow and stores each BaseBean response in its
 * own LiveData for observers.
 */
package belbetor.car.wash.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.LoginWrap

@Suppress("MemberVisibilityCanBePrivate")
class LoginViewModel : BaseViewModel() {

    val loginData = MutableLiveData<BaseBean<LoginWrap>>()

    val changePassword = MutableLiveData<BaseBean<Any>>()
    fun login(map: Map<String, Any>) {
        goFlow({ RetrofitClient.getInstance().api.login(map) }, {
            loginData.value = it
        })
    }

    fun modifyPassword(map: Map<String, Any>) {
        // The changePassword field holds the response, not a command; the map reaches the api
        // unchanged.
        goFlow({ RetrofitClient.getInstance().api.changePassword(map) }, { changePassword.value = it })
    }
}
