/*
 * Sets up app-wide state at startup: a static App reference, the MMKV store and XUI. It also
 * offers a logout that reopens the login screen.
 */
package belbetor.car.wash

import android.app.Application
import android.content.Intent
import android.os.Handler
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.XUI
import belbetor.car.wash.model.UserModel
import belbetor.car.wash.ui.LoginActivity

class App : Application() {
    val handler = Handler()
    companion object {
        lateinit var app: App
        lateinit var store: MMKV
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // MMKV must be initialized before defaultMMKV below is called.
        MMKV.initialize(this)
        store = MMKV.defaultMMKV()
        XUI.init(this)
        store.decodeBool("isAgreePrivacy", false)
    }

    fun toLogin() {
        UserModel.logout()
        // Logs out first and then posts the activity start. NEW_TASK is required when starting
        // from a non-activity context, and CLEAR_TASK empties the old back stack.
        Handler().post {
            startActivity(
                Intent(this, LoginActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }
}
