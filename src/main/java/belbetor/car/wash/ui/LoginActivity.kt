/*
 * Handles sign-in. onLogin checks the agreement box, the phone field's own validate() and a
 * non-empty password, then passes username and password to the view model's login call. The reply
 * arrives through loginData, which onCreate observes. Only a reply with both a user and a
 * non-empty token counts as success: it stores the entered login name, installs the user and moves
 * to MainActivity. The stored name is read back at the next start to fill in the phone field, and
 * the two protocol methods open WebViewActivity with a page address and a title.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.util.toast
import belbetor.car.wash.App
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityLoginBinding
import belbetor.car.wash.model.UserModel
import belbetor.car.wash.vm.LoginViewModel
import qiu.niorgai.StatusBarCompat

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun layoutId() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        StatusBarCompat.changeToLightStatusBar(this)

        // A reply that lacks either the user or the token is ignored by this observer, with no
        // message shown.
        vm.loginData.observe(this) {
            if (it.data?.user != null && !it.data?.token.isNullOrEmpty()) {
                "登录成功".toast(this)
                App.store.encode("loginName", binding.etPhoneNumber.editValue)
                // Copies the reply's token onto the user object before UserModel.resetUser
                // receives it, so the installed user carries its token.
                it.data!!.user.token = it.data!!.token // update token
                UserModel.resetUser(it.data!!.user)
                finish()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            }
        }

        // The empty default and the blank check mean the field stays empty on first launch.
        val loginName = App.store.decodeString("loginName", "")
        if (!loginName.isNullOrBlank()) {
            binding.etPhoneNumber.setText(loginName)
        }
    }

    /**
     * Each check returns early on failure, so the request is sent only when all three pass, in
     * this order.
     */
    fun onLogin(v: View) {
        if (!binding.cbProtocol.isChecked) {
            "请阅读并同意用户协议和隐私政策".toast(this)
            return
        }
        if (!binding.etPhoneNumber.validate()) return

        if (binding.etPassword.text.toString().isEmpty()) {
            "密码不能为空".toast(this)
            return
        }
        vm.login(
            mapOf("username" to binding.etPhoneNumber.editValue,
            "password" to binding.etPassword.text.toString()))
    }

    fun userProtocol(v: View) {
        // The timestamp parameter gives each request a different address, which keeps a cached
        // copy of the page from being reused.
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra(
                "url",
                "http://oss.washapp.example/wash/user_agree.html?t=" + System.currentTimeMillis()
            ).putExtra("title", "用户协议")
        )
    }

    fun privacyProtocol(v: View) {
        startActivity(
            Intent(
                this,
                WebViewActivity::class.java
            ).putExtra(
                "url",
                "http://oss.washapp.example/wash/privacy.html?t=" + System.currentTimeMillis()
            ).putExtra("title", "隐私政策")
        )
    }
}
