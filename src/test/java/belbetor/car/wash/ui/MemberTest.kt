/*
 * Tests the member list, member detail and plate screens: searching and clearing the search,
 * renaming a member, asking for a member id that does not exist, and adding and unbinding plates.
 * An @Before hook logs in first. The detail test turns each record entry's intent into its short
 * class name plus the mid and type extras, so all four targets are checked in one comparison. The
 * plate test drives NumberplateInputActivity through its own on-screen keyboard and text mode. It
 * then hands the activity's result back to the plate list to trigger a reload.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.App
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MemberTest : AppTest() {
    @Before
    fun logIn() = login()

    @Test
    fun searchFindsMemberWhoseDetailOpensItsRecords() {
        val members = launch<MemberListActivity>()
        val rv = list(members)
        waitUntil("members") { rv.size() == 4 }
        assertEquals("4人", members.text(R.id.memberCount))
        // The search runs on the keyboard's search action rather than on a button.
        members.findViewById<EditText>(R.id.deviceName).apply { setText("小李") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("search") { members.text(R.id.memberCount) == "1人" }
        members.findViewById<View>(R.id.cancelButton).performClick()
        waitUntil("all again") { rv.size() == 4 }

        rv.row("名称：小李")!!.performClick()
        val detail = launch<MemberDetailActivity>(members.next())
        waitUntil("detail") { detail.text(R.id.userName) == "小李" }
        assertEquals(listOf("13911110002", "35.50元", "8次", "0次"), listOf(R.id.mobile, R.id.balance, R.id.fineCount, R.id.fastCount).map { detail.text(it) })
        // The time must look like yyyy-MM-dd HH:mm:ss.
        assertTrue(detail.text(R.id.tvTime).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // The payment icon is checked by the resource it was made from.
        assertEquals(R.drawable.zfb, shadowOf(detail.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)

        val opened = listOf("洗车记录", "消费记录", "套餐记录", "车牌号管理").map {
            detail.window.decorView.find(it)!!.click()
            // Missing extras read as 0. This is why the wash-record and plate screens show type 0,
            // and the two income screens differ only by type 2 or 3.
            detail.next()!!.let { i -> "${i.component!!.shortClassName} ${i.getIntExtra("mid", 0)} ${i.getIntExtra("type", 0)}" }
        }
        assertEquals(listOf(".ui.WashRecordActivity 102 0", ".ui.IncomeListActivity 102 2", ".ui.IncomeListActivity 102 3",
            ".ui.NumberplateActivity 102 0"), opened)
    }

    @Test
    fun renameIsStoredAndUnknownMemberHasNoRecords() {
        // The member is chosen only by the id extra.
        val detail = launch<MemberDetailActivity>(Intent(App.app, MemberDetailActivity::class.java).putExtra("id", 101))
        waitUntil("detail") { detail.text(R.id.userName) == "张先生" }
        detail.findViewById<View>(R.id.userName).click()
        (dialog() as MaterialDialog).inputEditText.setText("张总")
        tapInDialog("确定")
        waitForToast("保存成功")
        assertEquals("张总", detail.text(R.id.userName))
        val members = launch<MemberListActivity>()
        // The new name in a freshly launched list shows that it was saved, not just shown.
        waitUntil("list") { list(members).row("名称：张总") != null }

        val unknown = launch<MemberDetailActivity>(Intent(App.app, MemberDetailActivity::class.java).putExtra("id", 999))
        waitForToast("会员不存在")
        // With no member loaded, the record entry shows a toast and starts nothing.
        unknown.window.decorView.find("洗车记录")!!.click()
        assertEquals("数据无效", lastToast())
        assertNull(unknown.next())
    }

    @Test
    fun plateIsAddedAfterRefusalsAndUnbound() {
        val plates = launch<NumberplateActivity>(Intent(App.app, NumberplateActivity::class.java).putExtra("mid", 101))
        val rv = list(plates)
        waitUntil("plates") { rv.size() == 2 }
        assertNotNull(rv.row("粤B · 12345")!!.find("默认：快洗 会员绑定"))

        plates.window.decorView.find("添加车牌号")!!.click()
        val request = plates.next()!!
        val input = launch<NumberplateInputActivity>(request)
        val content = input.findViewById<ViewGroup>(android.R.id.content)
        // The key pad is taken to be the last view added to the content area.
        val keyboard = content.getChildAt(content.childCount - 1)
        // Types each character by tapping the key whose label matches it.
        fun type(keys: String) = keys.forEach { keyboard.find(it.toString())!!.performClick() }
        fun submit(): String? {
            ShadowToast.reset()
            input.window.decorView.find("提交")!!.click()
            idle()
            return lastToast()
        }
        // Switches to text input. The plain-text plate without a province character is refused
        // there too.
        input.window.decorView.find("切换输入方式")!!.click()
        input.findViewById<EditText>(R.id.inputWrap).setText("AB12345")
        assertEquals("车牌格式错误", submit())
        input.window.decorView.find("切换输入方式")!!.click()
        // Only five keyboard characters, so the format check still fails.
        type("沪A123")
        assertEquals("车牌格式错误", submit())
        // Now the plate has seven characters and passes. What is missing next is the default wash
        // type.
        type("45")
        assertEquals("请选择默认洗车类型", submit())
        input.findViewById<RadioButton>(R.id.fine).performClick()
        submit()
        waitForToast("提交成功")
        // Success finishes the input screen with result code 99.
        assertEquals(99, shadowOf(input).resultCode)
        assertTrue(input.isFinishing)

        // The result is handed back to the plate list by hand, and the list reloads when it gets
        // code 99.
        shadowOf(plates).receiveResult(request, 99, null)
        waitUntil("new plate") { rv.size() == 3 }
        // Rows show the plate split after its first two characters with a middle dot.
        assertNotNull(rv.row("沪A · 12345")!!.find("默认：精洗 "))

        rv.row("粤B · D54321")!!.find("解绑")!!.performClick()
        tapInDialog("确定")
        waitForToast("解绑成功")
        waitUntil("unbound") { rv.size() == 2 }
        assertNull(rv.row("D54321"))
    }
}
