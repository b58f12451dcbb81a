/*
 * Serves as a generic base screen that resolves its view model and view binding by reflection from
 * the type arguments of the subclass. It also locks the screen to portrait and applies the XUI
 * theme. onCreate must run these steps in order: the view model is created first so that
 * registerUIChange can observe its uiChange events, which drive a shared loading dialog and error
 * toasts. HTTP error bodies are parsed as BaseBean to get a message, and a code of 4444 leads to
 * App.app.toLogin(). The class also offers light status bar styling, a click handler that finishes
 * the page and an app update prompt.
 */
package basic.common.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import basic.common.util.toast
import com.google.gson.Gson
import com.xuexiang.xui.XUI
import belbetor.car.wash.App
import belbetor.car.wash.R
import belbetor.car.wash.model.VersionBean
import java.io.File
import java.lang.reflect.ParameterizedType
import model.UpdateConfig
import qiu.niorgai.StatusBarCompat
import retrofit2.HttpException
import update.UpdateAppUtils

open class BaseActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned only inside initViewDataBinding, and it stays unassigned when the plain layoutId
     * branch is taken; reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
        protected set
    protected lateinit var vm: VM
    /**
     * Created on the first showLoading call and reused afterwards; loadingImg is the spinning view
     * inside it.
     */
    var loadingView: Dialog? = null
    var loadingImg: View? = null

    val ctx: BaseActivity<VM, DB> by lazy {
        this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Applies the theme before initViewDataBinding inflates the content view.
        XUI.initTheme(this)

        // Must run before registerUIChange, which reads vm.
        getViewModel()
        initViewDataBinding()

        registerUIChange()
    }


    private fun registerUIChange() {
        vm.uiChange.showDialog.observe(this) { showLoading() }
        vm.uiChange.dismissDialog.observe(this) { dismissLoading() }
        vm.uiChange.error.observe(this, Observer { errorInfo ->
            val thr = errorInfo.throwable
            val e: HttpException? = thr as? HttpException
            val response = e?.response()
            val errorBody = response?.errorBody()
            // The body is read only when the throwable is an HttpException that carries a response
            // with an error body; any other failure leaves errorText null and takes the else
            // branch.
            val errorText = errorBody?.string().takeIf { e != null && response != null && errorBody != null }

            if (errorText != null && errorText.length > 0) {
                Log.e("flow", errorText)
                // Falls back to the raw error body when it cannot be parsed
                var msg: String = errorText
                try {
                    // If the body is not valid BaseBean JSON, the exception is swallowed and msg
                    // keeps the raw body text.
                    val resDataBean = Gson().fromJson(errorText, BaseBean::class.java)
                    // 如果没登录

                    if (resDataBean.code == 4444) {
                        App.app.toLogin()
                    }
                    // Gson can leave msg null despite its non-null declaration, so a missing msg
                    // becomes an empty string and no toast is shown.
                    msg = if (resDataBean.msg != null) resDataBean.msg else ""
                } catch (ex: Exception) {

                }
                // isShow controls only the toast; the body has already been logged either way.
                if (errorInfo.isShow) {
                    if (msg.length > 0) {
                        toast(msg, App.app)
                    }
                }
            } else {
                if (errorInfo.isShow) {
                    Log.e("flow", "error:" + errorInfo.throwable?.message)
                    errorInfo.throwable?.message?.let {
                        toast(it, App.app)

                    }
                }
            }
        })
    }

    /*获取viewModel实例*/
    private fun getViewModel() {
        // Reads the type arguments that the direct subclass passed to BaseActivity; an
        // intermediate subclass without its own arguments yields a plain Class here.
        val type = javaClass.genericSuperclass

        // Index 0 is VM; if it is not a concrete Class, such as a type variable, BaseViewModel is
        // used instead.
        val modelClass =
            if (type is ParameterizedType) type.actualTypeArguments[0] as? Class<*> ?: BaseViewModel::class.java
            else BaseViewModel::class.java

        // ViewModelProvider scopes the instance to this activity, so it survives configuration
        // changes.
        vm = if (type is ParameterizedType) {
            (ViewModelProvider(this).get(modelClass as Class<ViewModel>)) as VM
        } else {
            (viewModels<BaseViewModel>().value) as VM
        }
    }

    //布局layoutId
    open fun layoutId(): Int {
        return 0
    }


    private fun initViewDataBinding() {
        val type: java.lang.reflect.Type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {

            // Index 1 is DB; the branches below choose data binding, then view binding, then a
            // plain layout resource, in that order.
            val cls = type.actualTypeArguments[1]

            // DataBinding is checked first because every ViewDataBinding also implements
            // ViewBinding; the bare base types themselves are excluded.
            if (ViewDataBinding::class.java.isAssignableFrom(cls  as Class<*>) && cls != ViewDataBinding::class.java) {
                if (layoutId() != 0) {
                    val dataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, layoutId())
                    binding = dataBinding as DB
                    (binding as ViewDataBinding).lifecycleOwner = this
                } else {
                    throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                }
            } else if (ViewBinding::class.java.isAssignableFrom(cls) && cls != ViewBinding::class.java) {
                // A generated view binding class exposes a static inflate(LayoutInflater), so it
                // is invoked with a null receiver.
                val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as DB
                setContentView(binding.root)
            } else if (layoutId() != 0) {
                setContentView(layoutId())
            } else {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
        } else throw IllegalArgumentException("Generic error")
    }


    open fun showLoading() {
        if (loadingView == null) {
            val view = View.inflate(this, R.layout.loading_view, null)
            loadingImg = view.findViewById(R.id.img)
            loadingView = Dialog(this, R.style.dialogLoading)
            loadingView!!.setContentView(view)
        }
        // The rotation animation restarts on every call, even when the dialog is already showing.
        if (loadingImg != null) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
            anim.interpolator = LinearInterpolator()
            loadingImg!!.startAnimation(anim)
            loadingView!!.setCancelable(true)
        }
        // Avoids attaching a dialog to the window of an activity that is finishing.
        if (isFinishing) {
            return
        }
        loadingView!!.show()
    }

    open fun dismissLoading() {
        if (loadingView != null) {
            if (loadingView!!.isShowing) {
                loadingView?.dismiss()
            }
        }
    }


    open fun setLightStatus() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        StatusBarCompat.changeToLightStatusBar(this)
    }


    /**
     * Takes a View so it can be wired as an XML onClick handler; the view itself is ignored.
     */
    fun finishPage(v: View) {
        finish()
    }


    fun showUpdateVersion(data: VersionBean) {
        UpdateAppUtils.init(App.app)
        val updateConfig = UpdateConfig()
        // A force value of 1 makes the update mandatory; any other value, such as 0, leaves it
        // optional.
        updateConfig.isForce = 1 == data.force
        updateConfig.apkSavePath = App.app.externalCacheDir.toString() + "/download/"
        updateConfig.apkSaveName = "new.apk"
        updateConfig.isAlwaysShowDownLoadDialog = true
        // Deletes an earlier download at the same path, externalCacheDir/download//new.apk, before
        // the new update starts.
        val file = File(updateConfig.apkSavePath + "/" + updateConfig.apkSaveName)
        if (file.exists()) {
            file.delete()
        }
        val instance = UpdateAppUtils.getInstance()
        data.info?.let {
            // Turns literal backslash-n pairs in the server text into real line breaks, so a\nb as
            // sent is shown on two lines.
            instance.updateContent(it.replace("\\n", "\n"))
        }
        instance.apkUrl(data.url)
          .updateTitle("版本升级")
          .updateConfig(updateConfig).update()


    }


}
