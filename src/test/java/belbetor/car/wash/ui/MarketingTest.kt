/*
 * Tests the marketing settings screens against the backend: recharge options, wash packages, VIP
 * packages, the three new-user offers and free-wash coupons. An @Before hook logs in before every
 * test. Each test lists the existing entries, adds one through the screen's dialog (first checking
 * that bad input is refused with a toast), and then deletes, stops or closes something and waits
 * for the list or status to change. Small helpers fill inputs by id, confirm row deletions and
 * open a screen from the new-user menu.
 */
package belbetor.car.wash.ui

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.App
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class MarketingTest : AppTest() {
    @Before
    fun logIn() = login()

    /**
     * Dialog and Activity have no common type that offers findViewById, so the same filler is
     * written once for each.
     */
    private fun Dialog.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, v) -> findViewById<EditText>(id).setText(v) }
    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, v) -> findViewById<EditText>(id).setText(v) }

    /** Taps the row's delete button and confirms. */
    private fun RecyclerView.delete(text: String, button: String = "删除") {
        // Finds the row that holds the text, then the named button inside that row. The
        // stop-coupon flow reuses this with another button label.
        row(text)!!.find(button)!!.performClick()
        tapInDialog("确定")
    }

    /** Opens a screen of the new-user menu as its row does. */
    private inline fun <reified A : Activity> fromNewUserMenu(row: String): A {
        // Opens the menu screen, taps the row, then launches the intent it started. Because A is
        // reified, the caller gets the screen with its own type.
        val menu = launch<NewUserDiscountActivity>()
        menu.window.decorView.find(row)!!.click()
        return launch(menu.next())
    }

    @Test
    fun rechargeOptionIsAddedAndDeleted() {
        val a = launch<RechargeSettingActivity>()
        val rv = list(a)
        // The backend starts with two options. One of them, 100.00, is deleted further down.
        waitUntil("options") { rv.size() == 2 }
        a.window.decorView.find("添加充值项")!!.click()
        val form = dialog()
        // An amount of 0 is refused before any request is sent.
        form.fill(R.id.tvMoney to "0")
        tapInDialog("确定")
        assertEquals("请输入充值金额", lastToast())
        // A gift of "." is refused even though the amount is now valid.
        form.fill(R.id.tvMoney to "300", R.id.tvGive to ".")
        tapInDialog("确定")
        assertEquals("请输入赠送金额", lastToast())
        // An empty gift is accepted and saved as 0.00, as the row check below shows.
        form.fill(R.id.tvGive to "")
        tapInDialog("确定")
        waitForToast("提交成功")
        waitUntil("added") { rv.size() == 3 }
        // On success the form closes itself.
        assertFalse(form.isShowing)
        assertNotNull(rv.row("充值金额：300.00元")!!.find("赠送金额：0.00元"))
        rv.delete("充值金额：100.00元")
        waitUntil("deleted") { rv.size() == 2 }
        assertNull(rv.row("充值金额：100.00元"))
    }

    @Test
    fun washPackageWithCustomDaysIsAddedAndDeleted() {
        val a = launch<CarPackageActivity>()
        val rv = list(a)
        waitUntil("packages") { rv.size() == 2 }
        a.window.decorView.find("添加洗车套餐")!!.click()
        val form = dialog()
        form.findViewById<View>(R.id.fastModel).performClick()
        form.fill(R.id.tvCount to "5", R.id.tvMoney to "50")
        // Picking the custom duration is what makes the day and minimum-wash inputs count.
        form.findViewById<RecyclerView>(R.id.timeRecyclerView).row("自定义")!!.performClick()
        form.fill(R.id.tvDay to "45", R.id.tvMinWashCount to "2")
        tapInDialog("确定")
        waitUntil("added") { rv.size() == 3 }
        val row = rv.row("快洗5次")!!
        // Saved values come back formatted: the price with two decimals and the days and minimum
        // with units.
        assertEquals(listOf("金额50.00元", "有效天数：45天", "月最低消费：2次"), listOf(R.id.price, R.id.expire, R.id.mini).map { row.findViewById<TextView>(it).text.toString() })
        rv.delete("快洗5次")
        waitUntil("deleted") { rv.size() == 2 }
    }

    @Test
    fun packageDialogRefusesIncompleteInput() {
        val a = launch<CarPackageActivity>()
        waitUntil("packages") { list(a).size() == 2 }
        a.window.decorView.find("添加洗车套餐")!!.click()
        val form = dialog()
        val times = form.findViewById<RecyclerView>(R.id.timeRecyclerView)
        // The toasts are cleared before each tap, so an older toast can't make a check pass.
        fun refused(toast: String) {
            ShadowToast.reset()
            tapInDialog("确定")
            assertEquals(toast, lastToast())
        }
        // The order of the refusals follows the order in which the dialog checks its inputs: mode,
        // count, count above 0, price, price above 0, duration, custom days above 0.
        refused("请选择洗车模式")
        form.findViewById<View>(R.id.fineModel).performClick()
        refused("请输入洗车次数")
        form.fill(R.id.tvCount to "0")
        refused("请输入有效的洗车次数")
        form.fill(R.id.tvCount to "4")
        refused("请输入套餐价格")
        form.fill(R.id.tvMoney to "0")
        // A price of 0 gives the same message as an empty price.
        refused("请输入套餐价格")
        form.fill(R.id.tvMoney to "80")
        refused("请选择时效设置")
        times.row("自定义")!!.performClick()
        refused("请输入有效的自定义天数")
        form.fill(R.id.tvDay to "0")
        refused("请输入有效的自定义天数")
        // A preset duration fills the days field itself (90 here) and locks it.
        times.row("季卡")!!.performClick()
        val day = form.findViewById<EditText>(R.id.tvDay)
        assertEquals("90天", day.text.toString())
        assertFalse(day.isEnabled)
        times.row("无")!!.performClick()
        assertEquals("长期", day.text.toString())
        // With no time limit, the minimum-wash setting is hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.minWashWrap).visibility)
        // None of the refused taps closed the form.
        assertTrue(form.isShowing)
    }

    @Test
    fun lifetimeVipPackageIsAddedAndDeleted() {
        val a = launch<CarVipPackageActivity>()
        val rv = list(a)
        waitUntil("packages") { rv.size() == 1 }
        a.window.decorView.find("添加VIP畅洗套餐")!!.click()
        val form = dialog()
        form.findViewById<View>(R.id.fineModel).performClick()
        form.fill(R.id.tvMoney to "399")
        form.findViewById<RecyclerView>(R.id.timeRecyclerView).row("VIP终身卡")!!.performClick()
        tapInDialog("确定")
        // Even a lifetime card needs a sale quantity.
        assertEquals("请输入售卖数量", lastToast())
        form.fill(R.id.tvQuantity to "20")
        tapInDialog("确定")
        waitUntil("added") { rv.size() == 2 }
        val row = rv.row("金额399.00元")!!
        // A new package starts as on sale, with 0 of 20 sold.
        assertEquals(listOf("精洗", "在售中", "售卖数量：0/20", "有效天数：终身有效"),
            listOf(R.id.model, R.id.type, R.id.info, R.id.expire).map { row.findViewById<TextView>(it).text.toString() })
        rv.delete("金额399.00元")
        waitUntil("deleted") { rv.size() == 1 }
    }

    @Test
    fun newUserRechargeIsOpenedFilledAndClosed() {
        val a = fromNewUserMenu<DiscountNewUserRechargeSettingActivity>("新客充值优惠")
        val rv = list(a)
        // The offer starts closed, with its add button hidden.
        waitUntil("closed") { a.findViewById<View>(R.id.addWrap).visibility == View.GONE }
        a.findViewById<View>(R.id.tvStatus).click()
        // Opening the offer lists one existing option, 50.00, which is deleted below.
        waitUntil("opened") { rv.size() == 1 }
        assertEquals("已开启", a.text(R.id.tvStatus))
        // The start time begins with today's ISO date and a space.
        assertTrue(a.text(R.id.tvTime).startsWith("活动开启时间：${LocalDate.now()} "))
        a.findViewById<View>(R.id.addWrap).click()
        dialog().fill(R.id.tvMoney to "80", R.id.tvGive to ".")
        tapInDialog("确定")
        assertEquals("请输入赠送金额", lastToast())
        // dialog() returns the same form again, so only the gift field is changed.
        dialog().fill(R.id.tvGive to "8")
        tapInDialog("确定")
        waitUntil("added") { rv.size() == 2 }
        rv.delete("充值金额：50.00元")
        waitUntil("deleted") { rv.size() == 1 }
        assertNotNull(rv.row("充值金额：80.00元")!!.find("赠送金额：8.00元"))
        a.findViewById<View>(R.id.tvStatus).click()
        waitUntil("closed again") { a.text(R.id.tvStatus) == "已关闭" }
        // Closing the offer also hides its option list.
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun newUserPackageIsListedAddedDeletedAndClosed() {
        val a = fromNewUserMenu<DiscountNewUserPackageActivity>("新客套餐优惠")
        val rv = list(a)
        waitUntil("packages") { rv.size() == 1 }
        // The one package already there, at 19.90, is the one deleted below.
        assertNotNull(rv.row("快洗3次")!!.find("金额19.90元"))
        a.findViewById<View>(R.id.addWrap).click()
        val form = dialog()
        form.findViewById<View>(R.id.fineModel).performClick()
        // 29.9 is entered and shown back as 29.90.
        form.fill(R.id.tvCount to "2", R.id.tvMoney to "29.9")
        tapInDialog("确定")
        waitUntil("added") { rv.size() == 2 }
        assertNotNull(rv.row("精洗2次")!!.find("金额29.90元"))
        rv.delete("快洗3次")
        waitUntil("deleted") { rv.size() == 1 }
        a.findViewById<View>(R.id.tvStatus).click()
        waitUntil("closed") { a.findViewById<View>(R.id.addWrap).visibility == View.GONE }
        assertEquals("已关闭", a.text(R.id.tvStatus))
    }

    @Test
    fun scanPayPricesAreSavedAndActivityClosed() {
        val a = fromNewUserMenu<DiscountScanPaySettingActivity>("新客扫码优惠")
        waitUntil("prices") { a.text(R.id.finePrice) == "9.90" }
        // The non-numeric count "x" and the one-decimal price test how the save normalizes its
        // inputs.
        a.fill(R.id.fastCount to "2", R.id.fastPrice to "3.5", R.id.fineCount to "x")
        a.window.decorView.find("保存")!!.click()
        waitForToast("保存成功")
        // After saving, "x" shows as 0 and 3.5 as 3.50.
        assertEquals(listOf("3.50", "0"), listOf(R.id.fastPrice, R.id.fineCount).map { a.text(it) })
        // Relaunching with the same intent proves the values were stored and not just left on
        // screen; the untouched fine price stays 9.90.
        val again = launch<DiscountScanPaySettingActivity>(a.intent)
        waitUntil("saved prices") { again.text(R.id.fastPrice) == "3.50" }
        assertEquals(listOf("2", "0", "9.90"), listOf(R.id.fastCount, R.id.fineCount, R.id.finePrice).map { again.text(it) })
        again.findViewById<View>(R.id.tvStatus).click()
        waitUntil("closed") { again.findViewById<View>(R.id.dataWrap).visibility == View.GONE }
        // Closing the offer clears its time text.
        assertEquals("", again.text(R.id.tvTime))
    }

    @Test
    fun limitFreeCouponIsPublishedStoppedSharedAndTracked() {
        val a = launch<LimitFreeCouponActivity>()
        val rv = list(a)
        waitUntil("coupons") { rv.size() == 2 }
        // Two claimed and 98 remaining for the existing coupon.
        assertNotNull(rv.row("开业限时免费洗")!!.find("已领/剩余：2/98张"))
        a.window.decorView.find("发布洗车券")!!.click()
        val form = dialog()
        form.findViewById<View>(R.id.fastModel).performClick()
        form.fill(R.id.tvTitle to "周末免费洗", R.id.tvCount to "1", R.id.tvAll to "10", R.id.tvExpire to "7")
        tapInDialog("确定")
        // Every other field is filled, so the missing deadline is the only cause of this refusal.
        assertEquals("请选择活动截止时间", lastToast())
        form.findViewById<View>(R.id.tvDeadline).performClick()
        // DatePicker months run from 0 and LocalDate months from 1, so the month is reduced by
        // one.
        val end = LocalDate.now().plusDays(10)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(end.year, end.monthValue - 1, end.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The confirm button is reached through the form's own window, because the most recent
        // dialog shown was the date picker.
        form.window!!.decorView.find("确定")!!.performClick()
        waitForToast("提交成功")
        waitUntil("published") { rv.size() == 3 }
        // The period runs from today to the chosen end date.
        assertNotNull(rv.row("周末免费洗")!!.find("活动时间：${LocalDate.now()} ~ $end"))
        assertNotNull(rv.row("周末免费洗")!!.find("单价：免费"))

        // Stopping a coupon uses the same tap-and-confirm steps as deleting a row.
        rv.delete("周末免费洗", "停止发券")
        waitForToast("已停止")
        waitUntil("stopped") { rv.row("周末免费洗")!!.find("已停止") != null }
        rv.row("周末免费洗")!!.find("二维码")!!.performClick()
        // A stopped coupon's QR code is refused with a toast.
        assertEquals("该券已停止", lastToast())

        // The storage permission is granted before saving, so the save goes ahead.
        shadowOf(App.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        rv.row("开业限时免费洗")!!.find("二维码")!!.performClick()
        val qr = dialog()
        assertEquals("快洗1次 有效期：30天", qr.findViewById<TextView>(R.id.tvCoupon).text.toString())
        tapInDialog("保存到相册")
        assertEquals("已保存到相册", lastToast())
        assertFalse(qr.isShowing)
        // Exactly one image row is inserted, with a display name that starts with "1.".
        assertTrue(shadowOf(App.app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("1."))

        rv.row("开业限时免费洗")!!.find("领券记录")!!.performClick()
        // Each record button starts an intent that is launched as the matching list screen.
        val coupons = launch<CouponListActivity>(a.next())
        waitUntil("coupon records") { coupons.text(R.id.tvCount) == "2张" }
        rv.row("开业限时免费洗")!!.find("使用记录")!!.performClick()
        val washes = launch<WashRecordActivity>(a.next())
        waitUntil("use records") { washes.text(R.id.washCount) == "1次" }
    }
}
