/*
 * Robolectric tests of the money and wash record screens: IncomeListActivity, narrowed by the
 * extras mid, type (2 recharges, 3 packages) and isToday, IncomeListByOperatorActivity and
 * WashRecordActivity. Every test logs in first, launches by explicit intent, waits for the
 * screen's total, then works the filter drawer through filter() or presses rows. Expected figures
 * come from the backend's seed; a total sums paid rows only, while the count also includes
 * refunding rows.
 */
package belbetor.car.wash.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Income, recharge and package records, the operator's transactions and wash records, against the seed. */
class RecordsTest : AppTest() {

    @Before
    fun signIn() = login()

    /**
     * An explicit intent on the Robolectric application, so extras can be added before launch.
     */
    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    /** The row view at this position, laid out. */
    private fun Activity.row(i: Int): View = list(this).layOut().findViewHolderForAdapterPosition(i)!!.itemView

    private fun View.textOf(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** Opens the drawer, taps these labels in it, then the button with this text. */
    private fun Activity.filter(vararg labels: String, button: String = "确定") {
        // rightBtn opens the drawer, and its label also reports whether a filter is applied (筛选 or
        // 已筛选).
        findViewById<View>(R.id.rightBtn).performClick()
        idle()
        // Child 1 is the drawer panel after the main content; searching only it keeps a label such
        // as 精洗 from matching text in a list row.
        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout).getChildAt(1)
        for (l in labels) drawer.find(l)!!.performClick()
        drawer.find(button)!!.performClick()
        idle()
    }

    private fun Activity.waitFor(id: Int, text: String) = waitUntil("$text in view") { text(id) == text }

    @Test
    fun incomeListFiltersByPayTypeAndResets() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java))
        a.waitFor(R.id.tvIncome, "829.00元")
        assertEquals("11笔", a.text(R.id.tvCount))
        assertEquals("收入记录", a.text(R.id.header_title))
        a.filter("支付宝")
        a.waitFor(R.id.tvIncome, "304.00元")
        assertEquals("4笔", a.text(R.id.tvCount))
        assertEquals(4, list(a).size())
        assertEquals("已筛选", a.text(R.id.rightBtn))
        a.filter(button = "重置")
        a.waitFor(R.id.tvIncome, "829.00元")
        assertEquals("筛选", a.text(R.id.rightBtn))
        // The bound is typed into the drawer's own field before filter() opens it; rows at exactly
        // 30 stay in, since the backend drops only rows above maxMoney.
        a.findViewById<android.widget.EditText>(R.id.maxMoney).setText("30")
        a.filter()
        a.waitFor(R.id.tvIncome, "82.00元")
        assertEquals("5笔", a.text(R.id.tvCount))
    }

    @Test
    fun rechargeRowsAfterPackageRowsShowNoExpiryTag() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java))
        a.waitFor(R.id.tvCount, "11笔")
        fun expiryTags() = (0 until list(a).size()).count { a.row(it).findViewById<View>(R.id.expireStatus).visibility == View.VISIBLE }
        a.filter("套餐购买")
        // Waiting also on the count changing makes sure the tags come from the package rows, not
        // from the first load.
        waitUntil("package rows") { a.text(R.id.tvCount) != "11笔" && expiryTags() > 0 }
        a.filter("会员充值")
        // The switch goes straight from package rows to recharge rows, so rows that showed an
        // expiry tag are drawn again with recharge data; none may keep the tag.
        waitUntil("recharge rows") { a.row(0).findViewById<View>(R.id.rechargeWrap).visibility == View.VISIBLE }
        assertEquals(0, expiryTags())
    }

    @Test
    fun rechargeRefundOnLongPressMarksTheRecord() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java).putExtra("mid", 101).putExtra("type", 2))
        a.waitFor(R.id.tvIncome, "100.00元")
        assertEquals("充值记录", a.text(R.id.header_title))
        // The total is 100.00 while the row shows 120.00 recharged: the backend sends the paid
        // amount as money and amount plus give as rechargeAll.
        assertEquals("充值金额：￥120.00", a.row(0).textOf(R.id.recharge))
        a.row(0).performLongClick()
        val d = dialog() as MaterialDialog
        d.inputEditText!!.setText("已线下退还")
        tapInDialog("退款")
        waitForToast("退款已提交")
        waitUntil("refund tag") { a.row(0).textOf(R.id.refund) == "退款中" }
        // Once the record is refunding, a second long press is refused.
        a.row(0).performLongClick()
        assertEquals("当前订单不支持退款", lastToast())
        a.filter(button = "重置")
        // The refunding record is still listed (1笔) but no longer adds to the total, which sums
        // paid rows only.
        a.waitFor(R.id.tvIncome, "0.00元")
        assertEquals("1笔", a.text(R.id.tvCount))
    }

    @Test
    fun packageRecordGetsExtraWashesIsRefundedAndOpensTheMember() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java).putExtra("mid", 101).putExtra("type", 3))
        a.waitFor(R.id.tvIncome, "99.00元")
        assertEquals("套餐记录", a.text(R.id.header_title))
        assertEquals("套餐：快洗10次", a.row(0).textOf(R.id.siteInfo))
        a.row(0).findViewById<View>(R.id.addExtra).performClick()
        (dialog() as MaterialDialog).inputEditText!!.setText("5")
        tapInDialog("确定")
        waitForToast("修改成功")
        // The backend adds the given count to the package's wash total: 10 + 5 = 15.
        waitUntil("15 washes") { a.row(0).textOf(R.id.siteInfo) == "套餐：快洗15次" }

        a.row(0).performLongClick()
        assertNotNull(dialog().window!!.decorView.find("套餐线下退款"))
        tapInDialog("退款")
        waitUntil("refund tag") { a.row(0).textOf(R.id.refund) == "退款中" }

        a.row(0).findViewById<View>(R.id.memberWrap).performClick()
        val next = a.next()!!
        assertEquals(MemberDetailActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("id", 0))
    }

    @Test
    fun refusalsOfFiltersAndRefunds() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java).putExtra("isToday", true))
        a.waitFor(R.id.tvIncome, "239.00元")
        assertEquals("4笔", a.text(R.id.tvCount))
        a.findViewById<android.widget.EditText>(R.id.minMoney).setText("100")
        a.findViewById<android.widget.EditText>(R.id.maxMoney).setText("50")
        a.filter()
        assertEquals("金额格式错误", lastToast())
        // Reset drops the isToday range too, so the total returns to the full 829.00.
        a.filter(button = "重置")
        a.waitFor(R.id.tvIncome, "829.00元")
        // Confirming the date picker as it opens sets a start time that the app then finds later
        // than the end.
        a.findViewById<View>(R.id.startTime).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        a.filter()
        assertEquals("开始时间不能大于结束时间", lastToast())
        assertEquals("829.00元", a.text(R.id.tvIncome))

        // Member 103's package has expired; the backend marks a package expired once its purchase
        // time plus its days of validity is past.
        val expired = launch<IncomeListActivity>(intent(IncomeListActivity::class.java).putExtra("mid", 103).putExtra("type", 3))
        expired.waitFor(R.id.tvIncome, "299.00元")
        expired.row(0).performLongClick()
        assertEquals("套餐已过期", lastToast())
    }

    @Test
    fun todaysRangeStaysWhenAnotherFilterIsApplied() {
        val a = launch<IncomeListActivity>(intent(IncomeListActivity::class.java).putExtra("isToday", true))
        a.waitFor(R.id.tvIncome, "239.00元")
        // The Alipay filter applies within today's range: 1 row of 25.00 instead of the 4 rows
        // over all days.
        a.filter("支付宝")
        a.waitFor(R.id.tvIncome, "25.00元")
        assertEquals("1笔", a.text(R.id.tvCount))
        val w = launch<WashRecordActivity>(intent(WashRecordActivity::class.java).putExtra("isToday", true))
        w.waitFor(R.id.washCount, "4次")
        // The same holds for wash records: today's 4 washes narrow to 1 fine wash.
        w.filter("精洗")
        w.waitFor(R.id.washCount, "1次")
    }

    @Test
    fun operatorScreenOpensByExplicitIntentAndFiltersByMoney() {
        val a = launch<IncomeListByOperatorActivity>(intent(IncomeListByOperatorActivity::class.java))
        a.waitFor(R.id.tvIncome, "829.00元")
        assertEquals("11笔", a.text(R.id.tvCount))
        assertEquals("交易记录", a.text(R.id.header_title))
        // Rows below 100 are dropped; rows at exactly 100 stay.
        a.findViewById<android.widget.EditText>(R.id.minMoney).setText("100")
        a.filter()
        a.waitFor(R.id.tvIncome, "598.00元")
        assertEquals("4笔", a.text(R.id.tvCount))
        assertEquals(4, list(a).size())
    }

    @Test
    fun washRecordsOfADeviceFilterByModel() {
        val a = launch<WashRecordActivity>(intent(WashRecordActivity::class.java).putExtra("did", 1))
        a.waitFor(R.id.washCount, "4次")
        a.filter("精洗")
        a.waitFor(R.id.washCount, "2次")
        assertEquals(listOf("精洗", "精洗"), listOf(a.row(0).textOf(R.id.model), a.row(1).textOf(R.id.model)))
        a.filter(button = "重置")
        a.waitFor(R.id.washCount, "4次")
    }

    @Test
    fun washRowOpensMemberAndShowsThePhotoOrSaysItIsMissing() {
        val a = launch<WashRecordActivity>(intent(WashRecordActivity::class.java).putExtra("mid", 101))
        a.waitFor(R.id.washCount, "2次")
        a.row(0).findViewById<View>(R.id.mobile).performClick()
        assertEquals(101, a.next()!!.getIntExtra("id", 0))

        // The backend serves /car/{orderNo} only for wash records marked _photo and answers 404
        // for the rest; row 0 must be such a record and row 1 not.
        a.row(0).findViewById<View>(R.id.img).performClick()
        waitUntil("photo popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val img = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ImageView>(R.id.img)
        waitUntil("photo") { img.drawable is android.graphics.drawable.BitmapDrawable }

        a.row(1).findViewById<View>(R.id.img).performClick()
        waitForToast("图片不存在")
    }
}
