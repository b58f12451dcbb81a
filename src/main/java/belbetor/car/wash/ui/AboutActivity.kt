/*
 * Shows the about screen with the version text, links to the user and privacy agreements, an
 * account-deletion dialog and a manual update check. Button handlers only start actions. The
 * update result comes back asynchronously through the view model's versionData LiveData, and the
 * observer registered in onCreate turns it into either a toast or an update dialog. A long press
 * on the header title shows build info.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import basic.common.util.toast

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.config.BASE_URL
import belbetor.car.wash.databinding.ActivityAboutBinding

import qiu.niorgai.StatusBarCompat

import tech.linjiang.pandora.Pandora

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.debugWrap.visibility = View.GONE
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.apply {
            headerTitle.text = "关于我们"
            // Returning true consumes the long press, so no ordinary click fires after it.
            headerTitle.setOnLongClickListener {
                ("42/1.1.6/2023-10-19 15:02:20/395747c/" + BASE_URL).toast(this@AboutActivity, Toast.LENGTH_LONG)
                openDebug()
                true
            }
        }

        binding.tvVersion.text = "1.1.6"
        vm.versionData.observe(this) {
            if (it.isSuccess) {
                // Only version codes above 42 count as newer: 42 shows the up-to-date toast, while
                // 43 opens the update dialog. Null data is also treated as current.
                if (it.data == null || it.data!!.versionCode <= 42) {
                    "当前版本已经是最新版本".toast(this)
                } else {
                    // 有升级
                    showUpdateVersion(it.data!!)
                }
            }
        }
    }

    fun updateVersion(@Suppress("UNUSED_PARAMETER") v: View) {
        // This only starts the check; the outcome is handled by the versionData observer
        // registered in onCreate.
        vm.checkVersion(true)
    }

    fun userAgreement(@Suppress("UNUSED_PARAMETER") v: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        // Appending the current millis as a query parameter makes every opened URL distinct.
        intent.putExtra("url", "http://oss.carwash.example/wash/user_agree.html?t=" + System.currentTimeMillis())
        intent.putExtra("title", "用户协议")
        startActivity(intent)
    }

    fun privacyAgreement(@Suppress("UNUSED_PARAMETER") v: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://oss.carwash.example/wash/privacy.html?t=" + System.currentTimeMillis())
        intent.putExtra("title", "隐私政策")
        startActivity(intent)
    }

    /**
     * 调试入口，此版本中不做任何操作
     */
    private fun openDebug() {
    }

    private fun onDebugItemClick(@Suppress("UNUSED_PARAMETER") view: View) {
    }

    /**
     * 打开调试工具
     */
    private fun openDebugTool(@Suppress("UNUSED_PARAMETER") view: View) {
        Pandora.get().open()
    }

    fun accountLogoff(@Suppress("UNUSED_PARAMETER") v: View) {
        MaterialDialog.Builder(this)
                .title("注销账号")
                .content("为维护设备运营商和已购买套餐的会员权益，请您拨打服务热线4000123456联系我司，在信息确认后我们会在7个工作日内完成账号注销")
                .positiveText("拨打客服电话")
                .onPositive { _, _ ->
                    try {
                        // ACTION_DIAL only fills in the dialer and places no call. If no app
                        // handles the intent, the thrown exception is caught and its stack trace
                        // printed.
                        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:4000123456")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .negativeText("取消")
                .show()
    }
}
