/*
 * Holds the current user in memory, loaded once from the "user_info" JSON in App.store when the
 * object is first used. resetUser replaces and saves it, logout clears both, and isLogin and
 * getToken treat a null token as empty. checkLogin opens LoginActivity when no token is present.
 */
package belbetor.car.wash.model

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import belbetor.car.wash.App
import belbetor.car.wash.ui.LoginActivity

object UserModel {

    var user: UserInfo

    init {
        // A missing or empty entry yields an empty user, so isLogin is false.
        val json = App.store.decodeString("user_info", "")
        user = if (json.isNullOrEmpty()) {
            UserInfo("", "", "", "")
        } else {
            Gson().fromJson(json, UserInfo::class.java)
        }
    }

    fun resetUser(value: UserInfo) {
        user = value
        App.store.encode("user_info", Gson().toJson(value))
    }

    fun isLogin(): Boolean {
        // Gson may leave the token null despite the declared type
        return user.token?.isNotEmpty() == true
    }

    fun logout() {
        user = UserInfo("", "", "", "")
        App.store.remove("user_info")
    }

    fun getToken(): String {
        return user.token ?: ""
    }
}

fun checkLogin(act: Activity): Boolean {
    if (!UserModel.isLogin()) {
        act.startActivity(Intent(act, LoginActivity::class.java))
    }
    // Checked again, so it still returns false right after LoginActivity is started.
    return UserModel.isLogin()
}
