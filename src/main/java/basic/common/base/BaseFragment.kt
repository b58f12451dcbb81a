/*
 * Provides a generic fragment base that takes its view model and binding class from the subclass's
 * type arguments, inflates the view and turns view-model UI events into a loading dialog, toasts
 * or a login redirect. onCreateView resolves vm before inflating, so onViewCreated can then
 * observe vm.uiChange. Visibility changes from onViewCreated, setUserVisibleHint, onHiddenChanged,
 * onResume and onPause all go through dispatchUserVisibleHint. That method fires the
 * first-visible, resume and pause hooks once per state change and passes the change on to child
 * BaseFragments. launchFlow runs a request block and reports through the same uiChange events
 * these observers watch.
 */
package basic.common.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import basic.common.util.toast
import com.google.gson.Gson
import belbetor.car.wash.App
import belbetor.car.wash.R
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * VM comes from the first type argument and DB from the second, read from the immediate generic
 * superclass, so a subclass must extend BaseFragment directly with concrete types or initBinding
 * throws.
 */
open class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment() {

    protected lateinit var vm: VM
    protected lateinit var binding: DB

    /**
     * Set in onCreateView and cleared in onDestroyView; setUserVisibleHint ignores hint changes
     * while it is false.
     */
    protected var isViewCreated = false
    protected var currentVisibleState = false   // 当前Fragment是否可见
    /**
     * Cleared on the first visible dispatch, so onFragmentFirstVisible runs once per instance;
     * onResume also checks it and leaves the first dispatch to onViewCreated.
     */
    protected var mIsFirstVisible = true    // 是否是第一次可见
    /**
     * Gates lazyLoadData separately from mIsFirstVisible, because that load depends on lifecycle
     * state, not on visibility dispatch.
     */
    private var isFirst = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isViewCreated = true
        getViewModel()
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUIChange()
        // Handles an initially visible fragment; later changes come from setUserVisibleHint,
        // onHiddenChanged, onResume and onPause.
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    private fun registerUIChange() {
        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view registers fresh ones without duplicates.
        vm.uiChange.showDialog.observe(viewLifecycleOwner) {
            showLoading()
        }
        vm.uiChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        vm.uiChange.error.observe(viewLifecycleOwner) {
            dismissLoading()
            ((it.throwable as? HttpException)?.response()?.errorBody()?.string()).let { str ->
                if (!str.isNullOrEmpty()) {
                    Log.e("flow", str)
                    // A non-empty HTTP error body is parsed as BaseBean: code 4444 redirects to
                    // login, otherwise a non-empty msg is toasted when isShow, and return@observe
                    // skips the generic toast below.
                    try {
                        val response = Gson().fromJson(str, BaseBean::class.java)
                        if (response.code == 4444) {
                            App.app.toLogin()
                        } else {
                            if (it.isShow) {
                                if (response.msg.isNotEmpty()) {
                                    response.msg.toast()
                                }
                            }
                        }
                        return@observe
                    } catch (e: Exception) {
                        // A body that is not BaseBean JSON falls through to toasting the
                        // throwable's own message.
                        e.printStackTrace()
                    }
                }
                // Also reached for non-HTTP errors and for empty error bodies.
                if (it.isShow) {
                    it.throwable?.message?.toast()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModel() {
        val type = javaClass.genericSuperclass
        vm = if (type is ParameterizedType) {
            val vmType = type.actualTypeArguments[0]
            // Falls back to BaseViewModel when the first type argument is not a plain Class, for
            // example a parameterized type.
            val modelClass = vmType as? Class<BaseViewModel> ?: BaseViewModel::class.java
            ViewModelProvider(this)[modelClass] as VM
        } else {
            // Without type arguments an activity-scoped BaseViewModel is used; a detached fragment
            // throws here, as does an activity that is not a ComponentActivity.
            activity?.let {
                (it as ComponentActivity).viewModels<BaseViewModel>().value as VM
            }!!
        }
    }

    private fun onVisible() {

        // isFirst is cleared only when this check passes, so lazyLoadData runs at most once, and a
        // resume that sees another state leaves it pending.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    open fun lazyLoadData() {
    }

    /**
     * Zero means no layout, which the data binding and plain paths reject; the view binding path
     * ignores it.
     */
    open fun layoutId(): Int {
        return 0
    }

    //初始化根布局
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View? {

        val type = javaClass.genericSuperclass
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("Generic error")
        }
        // For BaseFragment<MyVm, FooBinding>, index 1 gives FooBinding; the bare ViewDataBinding
        // and ViewBinding classes are excluded below.
        val bindingClass = type.actualTypeArguments[1] as Class<DB?>
        // DataBinding
        return if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)
            && bindingClass != ViewDataBinding::class.java
        ) {
            if (layoutId() == 0) {
                throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
            }
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            (binding as ViewDataBinding).lifecycleOwner = this
            (binding as ViewDataBinding).root
        }
        // ViewBinding
        else if (ViewBinding::class.java.isAssignableFrom(bindingClass) && bindingClass != ViewBinding::class.java) {
            // Calls the static inflate(LayoutInflater) by reflection; that overload takes no
            // container, so the root gets no parent layout params.
            val inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            binding = inflate.invoke(null, inflater) as DB
            binding.root
        }
        // 原始
        else {
            // This path leaves binding uninitialized, so reading binding in such a subclass throws
            // UninitializedPropertyAccessException.
            if (layoutId() == 0) {
                throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
            inflater.inflate(layoutId(), container, false)
        }
    }

    var loadingView: Dialog? = null
    var loadingImg: View? = null

    open fun showLoading() {
        // The dialog and its view are built once and reused; later calls only restart the rotation
        // and show it again.
        if (loadingView == null) {
            val view = View.inflate(activity, R.layout.loading_view, null)
            loadingImg = view.findViewById(R.id.img)
            loadingView = activity?.let { Dialog(it, R.style.dialogLoading) }
            loadingView!!.setContentView(view)
        }
        if (loadingImg != null) {
            val rotateAnim: Animation =
                AnimationUtils.loadAnimation(activity, R.anim.rotate_anim)
            rotateAnim.interpolator = LinearInterpolator()
            loadingImg!!.startAnimation(rotateAnim)
            loadingView!!.setCancelable(true)
        }
        loadingView!!.show()
    }

    open fun dismissLoading() {
        if (loadingView != null) {
            if (loadingView!!.isShowing) {
                loadingView!!.dismiss()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the view exists, onViewCreated performs the first dispatch from the stored hint.
        if (!isViewCreated) return
        if (isVisibleToUser && !currentVisibleState) {
            dispatchUserVisibleHint(true)
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) dispatchUserVisibleHint(false)
        else dispatchUserVisibleHint(true)
    }

    open fun dispatchUserVisibleHint(isVisible: Boolean) {
        // A child cannot become visible while a parent BaseFragment is not visible; the parent's
        // own cascade reaches it later.
        if (isVisible && isParentInvisible()) return
        // Repeated calls with the same state do nothing, so onHiddenChanged(false) followed by
        // onResume fires onFragmentResume once.
        if (currentVisibleState == isVisible) return
        currentVisibleState = isVisible
        if (isVisible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
            // currentVisibleState is already true here, so each child's isParentInvisible check
            // sees this parent as visible.
            dispatchChildVisibleState(true)
        } else {
            onFragmentPause()
            dispatchChildVisibleState(false)
        }
    }

    open fun dispatchChildVisibleState(visible: Boolean) {
        for (fragment in childFragmentManager.fragments) {
            // Hidden children and those with a false hint are skipped and keep their own state.
            if (fragment is BaseFragment<*, *> && !fragment.isHidden && fragment.userVisibleHint) {
                fragment.dispatchUserVisibleHint(visible)
            }
        }
    }

    open fun isParentInvisible(): Boolean {
        val parentFragment = parentFragment
        if (parentFragment is BaseFragment<*, *>) {
            return !parentFragment.isSupportVisible()
        }
        return false
    }


    open fun isSupportVisible(): Boolean {
        return currentVisibleState
    }


    protected open fun onFragmentFirstVisible() {}
    protected open fun onFragmentResume() {}
    protected open fun onFragmentPause() {}

    override fun onResume() {
        super.onResume()
        // Until the first visible dispatch has happened this is skipped; afterwards it restores
        // visibility that onPause removed.
        if (!mIsFirstVisible) {
            if (!isHidden && !currentVisibleState && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        if (currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }


    fun <T> launchFlow(
        block: suspend () -> BaseBean<T>,
        success: (T) -> Unit = {},
        error: (Throwable) -> Unit = {},
        complete: () -> Unit = {},
        isShow: Boolean = true, // 是否显示吐司
    ) {
        lifecycleScope.launch {
            // block runs on Dispatchers.IO because of flowOn, while the operators below and the
            // callbacks run in lifecycleScope.
            flow { emit(block()) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    vm.uiChange.showDialog.call()
                }.onCompletion {
                    vm.uiChange.dismissDialog.call()
                    complete()
                }.catch {
                    it.printStackTrace()
                    vm.uiChange.error.postValue(ExceptionHandle.handleException(it).errorInfo)
                    error(it)
                }.collect {
                    when {
                        it.isSuccess() -> {
                            success(it.data)

                        }

                        // These codes toast the server msg and redirect to login, calling neither
                        // success nor error.
                        it.code() == 1000 || it.code() == 1008 || it.code() == 1009 || it.code()==1010 -> {
                            it.msg?.toast()
                            App.app.toLogin()
                        }

                        else -> {
                            // Any other non-success code toasts msg, or the fallback text when msg
                            // is null, only when isShow is true.
                            if (isShow) {
                                (it.msg ?: "连接失败").toast()
                            }
                        }

                    }
                }
        }
    }

}
