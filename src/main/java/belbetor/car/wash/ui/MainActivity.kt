/*
 * Hosts four tab fragments behind a RadioGroup. It switches tabs in one transaction that hides the
 * current fragment and then shows the chosen one, creating it on first use. fragments and
 * currentTabIndex both use the radio button's position in the group, so the order of fragmentClazz
 * must match the order of the buttons. Every tab except home needs checkLogin to pass, and
 * otherwise the selection snaps back to home. At start it also asks for a version check and shows
 * the update prompt when the reply carries a newer version code, and the back key goes through a
 * two-press exit.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import basic.common.util.Utils
import basic.common.util.toast
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xutil.common.ClickUtils
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityMainBinding
import belbetor.car.wash.model.checkLogin

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), ClickUtils.OnClick2ExitListener {

    /**
     * Each class name is also used as the fragment's tag when it is added, which is how onCreate
     * finds leftover fragments after recreation.
     */
    private val fragmentClazz = arrayOf(
        HomeFragment::class.java,
        MessageFragment::class.java,
        WalletFragment::class.java,
        MyFragment::class.java
    )
    /**
     * Filled in by the tab listener; a null slot means that tab's fragment has not been created
     * yet.
     */
    private var fragments = arrayOfNulls<Fragment>(fragmentClazz.size)

    /*记录fragment的当前位置*/
    var currentTabIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the old fragments, but the fragments
        // array starts empty. Removing them here lets each tab create a fresh instance, instead of
        // stacking a second copy in the container.
        if (savedInstanceState != null) {
            for (c in fragmentClazz) {
                val fragment = supportFragmentManager.findFragmentByTag(c.name)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        }
        StatusBarUtils.initStatusBarStyle(this, true, resources.getColor(R.color.main_color))
        initView()
        Utils.init("https://git.washapp.example/rpc/raw/master/config")
        vm.versionData.observe(this) {
            // 42 为当前版本号
            if (it.data != null && it.data?.versionCode ?: -1 > 42) {
                showUpdateVersion(it.data!!)
            }
        }
        vm.checkVersion(false)

       Log.v("flow", "编译时间：2023-10-19 15:02:20 git: 395747c version:42/1.1.6}")
    }

    private fun initView() {
        binding.tabsRg.setOnCheckedChangeListener { group, checkedId ->
            //遍历rg里所有的RadioButton
            for (i in 0 until binding.tabsRg.childCount) {
                val rb = binding.tabsRg.getChildAt(i)
                if (rb.id == checkedId) {
                    //已是当前tab则不处理
                    if (currentTabIndex == i) {
                        return@setOnCheckedChangeListener
                    }

                    if (checkedId != R.id.rbHome) {
                        // On failure, checking rbHome runs this listener again. If home was
                        // already showing, the currentTabIndex test returns early, so the visible
                        // fragment stays as it was.
                        if (!checkLogin(this)) {
                            binding.tabsRg.check(R.id.rbHome)
                            return@setOnCheckedChangeListener
                        }
                    }

                    //插入事务
                    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    //隐藏当前位置的fragment
                    if (currentTabIndex > -1) {
                        val currentFragment = fragments[currentTabIndex]
                        if (currentFragment != null) {
                            transaction.hide(currentFragment)
                        }
                    }

                    //显示要跳转fragment
                    currentTabIndex = i
                    if (fragments[i] == null) { /*添加fragment 时将显示与tag 和当前fragment进行绑定*/
                        try {
                            //得到fragment
                            fragments[i] = fragmentClazz[i].newInstance()
                            //添加进事务
                            transaction.add(
                                R.id.fragment_content,
                                fragments[i]!!,
                                fragmentClazz[i].name
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        transaction.show(fragments[i]!!)
                    }
                    // commitAllowingStateLoss lets the switch go through even after the state has
                    // been saved; in that case the change may be missing when the state is
                    // restored.
                    transaction.commitAllowingStateLoss()
                    break
                }
            }
        }
        // A caller can pick the opening tab by passing a radio button id as the "tab" extra, and
        // home is used without it. On this first check currentTabIndex is -1, so nothing is
        // hidden.
        binding.tabsRg.check(intent.getIntExtra("tab", R.id.rbHome))
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity is not finished by the system. The
        // first press leads to onRetry's prompt, and a second press within 2000 ms leads to
        // onExit, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//当点击回退键的时候.
            // 第一个参数是连续点击时间间隔,只有当间隔大于点击间隔,即没有连续点击回退键的时候才会执行回调函数
            ClickUtils.exitBy2Click(2000L, this)
            return true//拦截按键事件
        }
        // Other keys (volume and the rest) keep their system handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRetry() {
        "再按一次退出程序".toast(this)
    }

    override fun onExit() {
        finish()
    }

    /**
     * Checking the home button runs the same listener logic as a tap, so the home fragment is
     * shown and the current one is hidden.
     */
    fun showHome() {
        binding.tabsRg.check(R.id.rbHome)
    }
}
