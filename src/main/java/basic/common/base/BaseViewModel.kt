/*
 * Runs a suspend request on the IO dispatcher inside a flow, shows and dismisses loading-dialog
 * events around it, and shows a toast on failure. goFlow is the shared path for subclasses. Its
 * steps are: show the dialog on start, dismiss it on a result or an exception, then hand the bean
 * to the result callback. A failed bean also triggers a message, and code 4444 sends the user to
 * login. checkVersion uses that path to fill versionData.
 */
package basic.common.base

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basic.common.util.net.RetrofitClient
import basic.common.util.toast
import belbetor.car.wash.App
import belbetor.car.wash.model.VersionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * 检查版本号
     */
    val versionData= MutableLiveData<BaseBean<VersionBean>>()
    val uiChange by lazy { UIChange() }

    /**
     * complete runs when the flow ends, whether it succeeded or failed, because onCompletion sits
     * before catch.
     */
    fun <T> goFlow(
        block: suspend () -> BaseBean<T>,
        result: (BaseBean<T>) -> Unit = {},
        isShow: Boolean = true,
        complete: () -> Unit = {}
    ) {
        viewModelScope.launch {
            flow { emit(block()) }
                .flowOn(Dispatchers.IO)
                .onStart { if (isShow) uiChange.showDialog.call() }
                .onCompletion { complete() }
                .catch {
                    if (isShow) {
                        uiChange.dismissDialog.call()
                        (it.message ?: "连接失败").toast()
                    }
                }
                .collect {
                    if (isShow) uiChange.dismissDialog.call()
                    if (it != null) {
                        // The result callback gets the bean even when it is not a success, before
                        // the failure handling below.
                        result(it)
                        if (!it.isSuccess()) {
                            // With isShow false no message appears, but code 4444 still routes to
                            // login.
                            if (isShow) (it.msg() ?: "连接失败").toast(App.app)
                            // 4444：需要重新登录
                            if(it.code()==4444) App.app.toLogin()
                        }
                    }
                }
        }
    }

    /**
     * 检查版本号
     */
     fun checkVersion(showLoading:Boolean=true){
        goFlow({
            // The device string joins manufacturer, brand and model with hyphens.
            RetrofitClient.instance.api.checkVersion(42,"",
                "${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}")},{versionData.value=it},showLoading)
    }

    /**
     * Each event is created lazily on first access, so the dialog events exist once goFlow touches
     * them.
     */
    inner class UIChange {
        val showDialog by lazy { ViewModelEvent<String?>() }
        val dismissDialog by lazy { ViewModelEvent<Void?>() }
        val msgEvent by lazy { ViewModelEvent<String>() }
        val error by lazy { ViewModelEvent<ErrorInfo>() }
    }
}
