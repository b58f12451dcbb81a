/*
 * Drives the account screens through Robolectric against the backend AppTest starts for each test.
 * It covers login checks and storage, the agreement web page, the My tab and logout, a password
 * change the next login must use, and the About screen's version check. Each test launches real
 * activities, types into fields and taps views, then reads toasts, UserModel and the intents the
 * activities started. Requests answer on other threads, so any assertion after a network call goes
 * through waitUntil or waitForToast.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import belbetor.car.wash.App
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import belbetor.car.wash.model.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /**
     * Fills both fields, sets the agreement checkbox and taps login in one step; agree defaults to
     * true, so only the agreement case passes it.
     */
    private fun LoginActivity.fill(phone: String, password: String, agree: Boolean = true) {
        findViewById<EditText>(R.id.et_phone_number).setText(phone)
        findViewById<EditText>(R.id.et_password).setText(password)
        findViewById<CheckBox>(R.id.cb_protocol).isChecked = agree
        findViewById<android.view.View>(R.id.btn_login).performClick()
    }

    @Test
    fun loginStoresTheUserRemembersThePhoneAndOpensHome() {
        val login = launch<LoginActivity>()
        login.fill(OPERATOR, PASSWORD)
        // The activity finishes only after the login request returns, so the wait covers the
        // network round trip.
        waitUntil("login") { login.isFinishing }
        assertEquals("登录成功", lastToast())
        assertTrue(UserModel.isLogin())
        assertEquals(OPERATOR, UserModel.user.userName)
        assertEquals(MainActivity::class.java.name, login.next()!!.component!!.className)

        // A fresh LoginActivity showing the phone proves the number was stored, not merely left in
        // the first screen's field.
        val again = launch<LoginActivity>()
        assertEquals(OPERATOR, again.text(R.id.et_phone_number))
    }

    @Test
    fun loginRefusesUntilAgreementPhoneAndPasswordAreRight() {
        val login = launch<LoginActivity>()
        // The agreement is checked before anything else: a valid phone and password are still
        // refused while it is unticked.
        login.fill(OPERATOR, PASSWORD, agree = false)
        assertEquals("请阅读并同意用户协议和隐私政策", lastToast())
        // Reset so the assertNull below proves the short phone gave a field error and no toast.
        ShadowToast.reset()
        login.fill("12345", PASSWORD)
        assertEquals(login.getString(R.string.tip_phone_number_error), login.findViewById<EditText>(R.id.et_phone_number).error)
        assertNull(lastToast())
        login.fill(OPERATOR, "")
        assertEquals("密码不能为空", lastToast())
        // Only the wrong password reaches the backend, hence the wait; the earlier refusals come
        // back synchronously and are asserted right after the tap.
        login.fill(OPERATOR, "wrong-password")
        waitForToast("用户名或密码错误")
        assertFalse(login.isFinishing)
        assertFalse(UserModel.isLogin())

        login.findViewById<android.view.View>(R.id.tv_user_protocol).performClick()
        val page = login.next()!!
        assertEquals("用户协议", page.getStringExtra("title"))
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
    }

    @Test
    fun webPageLoadsTheUrlOrStaysWithoutNetwork() {
        val intent = Intent(App.app, WebViewActivity::class.java).putExtra("url", "http://127.0.0.1/page.html").putExtra("title", "用户协议")
        val web = launch<WebViewActivity>(intent)
        assertEquals("用户协议", web.text(R.id.header_title))
        assertEquals("http://127.0.0.1/page.html", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        val cm = App.app.getSystemService(ConnectivityManager::class.java)
        // With no active network the activity toasts and stays open, and lastLoadedUrl stays null
        // because nothing was loaded.
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = launch<WebViewActivity>(intent)
        assertEquals("无网络", lastToast())
        assertFalse(offline.isFinishing)
        assertNull(shadowOf(offline.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun myTabShowsTheUserAndLogsOut() {
        login()
        val main = launch<MainActivity>()
        main.findViewById<RadioButton>(R.id.rbMy).performClick()
        idle()
        // The My tab's line is a fixed label, ' | ' and the stored user name, which here is the
        // operator's phone.
        assertEquals("洗车店 | $OPERATOR", main.text(R.id.descInfo))
        main.findViewById<android.view.View>(R.id.goAbout).performClick()
        assertEquals(AboutActivity::class.java.name, main.next()!!.component!!.className)
        main.findViewById<android.view.View>(R.id.serverTel).performClick()
        val dial = main.next()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial number is read from tvTel itself, so the intent must carry exactly what the
        // screen shows.
        assertEquals("tel:" + main.text(R.id.tvTel), dial.dataString)

        main.findViewById<android.view.View>(R.id.loginOut).performClick()
        tapInDialog("确定")
        assertFalse(UserModel.isLogin())
        // Confirming logout clears UserModel, puts the tab group back on home and starts
        // MainActivity again.
        assertEquals(R.id.rbHome, main.findViewById<android.widget.RadioGroup>(R.id.tabsRg).checkedRadioButtonId)
        assertEquals(MainActivity::class.java.name, main.next()!!.component!!.className)
    }

    @Test
    fun changedPasswordIsNeededForTheNextLogin() {
        login()
        val screen = launch<ModifyPasswordActivity>()
        fun submit(old: String, new: String, again: String) {
            screen.findViewById<EditText>(R.id.oldPassword).setText(old)
            screen.findViewById<EditText>(R.id.etPassword).setText(new)
            screen.findViewById<EditText>(R.id.etPasswordAgain).setText(again)
            screen.findViewById<android.view.View>(R.id.oldPassword).rootView.find("确认修改")!!.performClick()
        }
        // The refusals follow the screen's check order: missing old password, a new one of 4
        // characters (under 6), a mismatched repeat, then a wrong old one, which alone needs the
        // backend.
        submit("", "654321", "654321")
        assertEquals("请输入旧密码", lastToast())
        submit(PASSWORD, "6543", "6543")
        assertEquals("密码不能少于6位", lastToast())
        submit(PASSWORD, "654321", "654320")
        assertEquals("两次密码输入不一致", lastToast())
        submit("000000", "654321", "654321")
        waitForToast("原密码错误")
        submit(PASSWORD, "654321", "654321")
        waitUntil("password changed") { screen.isFinishing }
        assertEquals("密码修改成功", lastToast())

        // Logging out locally and logging in again shows the backend holds the change: the old
        // password is refused and the new one works.
        UserModel.logout()
        val login = launch<LoginActivity>()
        login.fill(OPERATOR, PASSWORD)
        waitForToast("用户名或密码错误")
        login.fill(OPERATOR, "654321")
        waitUntil("login") { login.isFinishing }
    }

    @Test
    fun aboutChecksTheVersionOnceEachTap() {
        val about = launch<AboutActivity>()
        // The label's parent is tapped because that row, not the text, handles the click.
        val check = about.findViewById<android.view.View>(R.id.tvVersion).rootView.find("检查更新")!!.parent as android.view.View
        check.performClick()
        waitForToast("当前版本已经是最新版本")
        check.performClick()
        // Waiting for the loading dialog to close, then counting two toasts, shows each tap
        // produced exactly one answer.
        waitUntil("second answer") { about.loadingView?.isShowing == false }
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
