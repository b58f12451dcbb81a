/*
 * Tests the home page and the wallet tab of MainActivity through Robolectric, using the AppTest
 * helpers to log in, launch screens, wait for figures and read the intents that clicks start. The
 * first test checks the statistics, then changes a device straight through the API and pulls to
 * refresh, so the new counts must come from a reload and not from the first load. The other tests
 * press the menu, the tiles, the maintenance banner and the wallet buttons, and check which screen
 * each one asks for. The maintenance test drives MainActivity through its own controller so it can
 * stop the activity and later bring it back.
 */
package belbetor.car.wash.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import com.superluo.textbannerlibrary.TextBannerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class HomeTest : AppTest() {

    /**
     * Reads the title of every adapter position. The !! throws if a position has no bound holder,
     * so callers first wait until their last expected position is bound.
     */
    private fun RecyclerView.titles() = (0 until size()).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
    }

    /** A pull as the layout ends it; Robolectric draws no frames, so the spinner animation that calls the listener never ends. */
    private fun SwipeRefreshLayout.pull() {
        // Sets the spinner first, as a real pull would, so the test can later wait for the screen
        // to clear it once the reload is done.
        isRefreshing = true
        // Reflection reads the private listener and calls it directly. This starts the reload the
        // same way the layout would when its pull ends.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun homeShowsTodaysFiguresAndPullToRefreshReloadsThem() {
        login()
        val main = launch<MainActivity>()
        // The wash count of 4 marks that the statistics have arrived, so the assertions that
        // follow read a filled screen.
        waitUntil("statistics") { main.text(R.id.tvWashCar) == "4" }
        assertEquals("洗车店", main.text(R.id.tvTitle))
        assertEquals("洗车店 | 13800000000", main.text(R.id.userName))
        assertEquals(listOf("2", "1", "1", "3"), listOf(R.id.tvOnline, R.id.tvOffline, R.id.tvException, R.id.tvMember).map { main.text(it) })
        assertEquals("239.00", main.text(R.id.tvIncome))
        assertEquals("100.00", main.text(R.id.tvRecharge))

        // Another client brings the offline device online; a pull on the home page shows it.
        runBlocking { RetrofitClient.instance.api.updateDeviceField(mapOf("ID" to 2, "status" to 1)) }
        // The API change above sets device 2 to status 1. If that device was the offline one,
        // online goes from 2 to 3 and offline from 1 to 0.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        // Both conditions are waited for, so the test also fails if the screen never turns the
        // spinner off after the reload.
        waitUntil("refreshed") { main.text(R.id.tvOnline) == "3" && !swipe.isRefreshing }
        assertEquals("0", main.text(R.id.tvOffline))
    }

    @Test
    fun menuAndTilesOpenTheirScreensOnlyWhenLoggedIn() {
        // This launch comes before login(), so it covers the logged-out case.
        val out = launch<MainActivity>()
        // Waiting for position 5 to be bound makes sure the menu rows exist before the label is
        // searched for.
        waitUntil("menu") { out.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(5) != null }
        (out.findViewById<View>(R.id.recyclerView).find("收入记录")!!.parent as View).performClick()
        assertEquals(LoginActivity::class.java.name, out.next()!!.component!!.className)
        // A null next() shows that the click started only the login screen and not the income
        // screen as well.
        assertEquals(null, out.next())

        // After login a new MainActivity is launched, because the one above was built while logged
        // out.
        login()
        val main = launch<MainActivity>()
        waitUntil("menu") { main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(5) != null }
        (main.findViewById<View>(R.id.recyclerView).find("收入记录")!!.parent as View).performClick()
        val income = main.next()!!
        assertEquals(true, income.getBooleanExtra("isIncomeRecord", false))

        main.findViewById<View>(R.id.errorDevice).performClick()
        // The exception-device entry passes status 3. The -1 default would show that the extra is
        // missing.
        assertEquals(3, main.next()!!.getIntExtra("status", -1))

        val tiles = mapOf(R.id.vip_btn to CarVipPackageActivity::class.java, R.id.discount_btn to NewUserDiscountActivity::class.java,
            R.id.limit_free_btn to LimitFreeCouponActivity::class.java, R.id.memberWrap to MemberListActivity::class.java)
        // Each click is checked right away with next(), so an intent from one tile can't be taken
        // for the next tile's.
        for ((id, screen) in tiles) {
            main.findViewById<View>(id).performClick()
            assertEquals(screen.name, main.next()!!.component!!.className)
        }
        main.findViewById<View>(R.id.incomeWrap).performClick()
        assertEquals(true, main.next()!!.getBooleanExtra("isToday", false))
    }

    @Test
    fun bannerLeadsToMaintenanceWhereMarkingDoneMovesItemsToTheLog() {
        login()
        // A controller is used instead of launch so the test can pause, stop and later restart
        // this same activity.
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ctl.get()
        val banner = main.findViewById<TextBannerView>(R.id.maintainBanner)
        waitUntil("banner") { banner.visibility == View.VISIBLE }
        val line = banner.getChildAt(0) as TextView
        assertEquals("XC1001 毛刷需要保养", line.text.toString())
        // Index 0 is the start drawable, so the banner line must show a leading icon.
        assertNotNull(line.compoundDrawables[0])

        banner.performClick()
        // Stopping main before the maintenance screen opens sets up the restart check at the end
        // of the test.
        ctl.pause().stop()
        val maintain = launch<MaintainActivity>(main.next())
        val list = maintain.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("maintain list") { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("待保养项目2个", maintain.text(R.id.tvInfo))
        // Each pass marks the top item done. The list holds what should remain: after the first
        // pass one item, after the second none.
        for (left in listOf(listOf("XC1004 水泵需要保养"), emptyList())) {
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn).performClick()
            tapInDialog("确定")
            waitForToast("保养完成")
            // The info text counts what is left, e.g. 2, then 1, then 0 items.
            waitUntil("${left.size} left") { maintain.text(R.id.tvInfo) == "待保养项目${left.size}个" }
            // Lets the list rebind its rows so titles() does not read holders from before the
            // removal.
            idle()
            assertEquals(left, list.titles())
        }

        maintain.findViewById<View>(R.id.rightBtn).performClick()
        val log = launch<MaintainLogActivity>(maintain.next())
        val logs = log.findViewById<RecyclerView>(R.id.recyclerView)
        // Three entries: the two items just done plus the one for XC1003, which was not in the
        // pending list.
        waitUntil("log") { logs.adapter!!.itemCount == 3 && logs.findViewHolderForAdapterPosition(2) != null }
        // Compared as a set, so the order of the log entries is not tested.
        assertEquals(setOf("设备号XC1001，项目：XC1001 毛刷需要保养", "设备号XC1004，项目：XC1004 水泵需要保养",
            "设备号XC1003，项目：XC1003 导轨需要润滑"), logs.titles().toSet())

        // With no pending items left, coming back to main must hide the banner.
        ctl.restart().resume()
        waitUntil("banner hidden") { banner.visibility == View.GONE }
    }

    @Test
    fun walletShowsTodaysAndTotalIncome() {
        login()
        val main = launch<MainActivity>()
        main.findViewById<RadioButton>(R.id.rbWallet).performClick()
        // The total of 829.00 marks that the wallet data has arrived; today's 239.00 matches the
        // home page figure.
        waitUntil("wallet") { main.text(R.id.allIncome) == "829.00" }
        // The fragment is found by a tag equal to its class name.
        val wallet = main.supportFragmentManager.findFragmentByTag(WalletFragment::class.java.name)!!.requireView()
        assertEquals("当日收益：+239.00元", wallet.findViewById<TextView>(R.id.tvIncome).text.toString())
        wallet.findViewById<View>(R.id.showInfo).performClick()
        assertNotNull(dialog().window!!.decorView.find("温馨提示"))
        wallet.findViewById<View>(R.id.incomeOperator).performClick()
        assertEquals(IncomeListActivity::class.java.name, main.next()!!.component!!.className)
    }
}
