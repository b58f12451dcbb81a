@file:JvmName("UserModelKt")

package belbetor.car.wash.model

import android.app.Activity
import android.content.Intent
import belbetor.car.wash.ui.LoginActivity

/**
 * Returns false right after starting LoginActivity; it never waits for login.
 */
fun checkLogin(act: Activity): Boolean {
    if (!UserModel.isLogin()) {
        act.startActivity(Intent(act, LoginActivity::class.java))
    }
    return UserModel.isLogin()
}
