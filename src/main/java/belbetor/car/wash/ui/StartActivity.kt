/*
 * Splash screen that shows a privacy dialog until the user has agreed and then opens MainActivity.
 * Agreement is stored as "isAgreePrivacy" in App.store, so later launches skip the dialog and wait
 * two seconds instead.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import basic.common.util.PrivacyUtils
import com.xuexiang.xui.XUI
import com.xuexiang.xui.utils.StatusBarUtils
import belbetor.car.wash.App
import belbetor.car.wash.R

class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XUI.initTheme(this)
        //设置页面全屏显示
        StatusBarUtils.fullScreen(this)
        StatusBarUtils.translucent(this)

        /**如果本Activity不是task的根节点，则说明app已经启动，不重新启动app，直接finish*/
        if (!isTaskRoot) {
            val action = intent.action
            // Only a launcher MAIN intent on a non-root instance is dropped, so the running task
            // comes forward instead of a second copy starting.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && action != null && Intent.ACTION_MAIN == action
            ) {
                Log.e("flow", "StartActivity非根节点被启动，退出")
                finish()
                return
            }
        }
        setContentView(R.layout.activity_start)

        if (!App.store.decodeBool("isAgreePrivacy", false))
            PrivacyUtils.showPrivacyDialog(this) { dialog, which ->
                dialog.dismiss()
                // The flag is written only inside the dialog callback, so until that runs the
                // dialog shows again on every launch.
                App.store.encode("isAgreePrivacy", true)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
            // Fixed 2000 ms splash delay, then MainActivity replaces this screen.
            Handler().postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 2000)
        }

    }

}
