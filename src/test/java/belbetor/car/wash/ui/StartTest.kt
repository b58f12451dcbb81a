/*
 * Robolectric tests of start-up and the main screen's guards: the privacy dialog on first launch
 * and what agreeing or refusing does, the delayed hand-over to MainActivity on later launches,
 * tabs that send a logged-out user to LoginActivity, and exiting with two back presses.
 */
package belbetor.car.wash.ui

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.App
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class StartTest : AppTest() {

    @Test
    fun firstLaunchAsksForPrivacyThenOpensHomeAndLaterLaunchesWait() {
        val start = launch<StartActivity>()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val next = start.next()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)
        assertTrue(App.store.decodeBool("isAgreePrivacy", false))

        val main = launch<MainActivity>(next)
        waitUntil("home") { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 6 }
        assertEquals("未登录", main.text(R.id.tvTitle))

        // Cleared so the first launch's dialog is not taken for a new one.
        ShadowAlertDialog.reset()
        val again = launch<StartActivity>()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Once agreed, no dialog shows and MainActivity starts only after a delay: nothing at
        // once, then it appears once the main looper has run 2 seconds.
        assertNull(again.next())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, again.next()!!.component!!.className)
    }

    @Test
    fun refusingPrivacyLeavesAndAgreementLinksOpenWebPages() {
        val start = launch<StartActivity>()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The link in the dialog's text opens WebViewActivity titled by the policy; the same
        // dialog then takes the refusal.
        dialog.window!!.decorView.find("《隐私政策》")!!.performClick()
        val page = start.next()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私政策", page.getStringExtra("title"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(start.isFinishing)
        assertFalse(App.store.decodeBool("isAgreePrivacy", false))
    }

    @Test
    fun otherTabsNeedLogin() {
        val main = launch<MainActivity>()
        main.findViewById<android.widget.RadioButton>(R.id.rbMsg).performClick()
        assertEquals(LoginActivity::class.java.name, main.next()!!.component!!.className)
        // The tab does not switch; home stays checked while the login screen opens.
        assertEquals(R.id.rbHome, main.findViewById<android.widget.RadioGroup>(R.id.tabsRg).checkedRadioButtonId)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = launch<MainActivity>()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals("再按一次退出程序", lastToast())
        assertFalse(main.isFinishing)
        // No time passes between the presses, so the second falls within the two seconds and
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(main.isFinishing)
        // Keys other than back are not consumed: onKeyDown gives false.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
    }
}
