/*
 * Exercises the device screens through Robolectric, with the operator logged in before each test.
 * It covers the filtered device list, the detail screen and the commands it sends, and changes to
 * switches, address, prices, wash times and parameters. It also covers status pages for old and
 * new hardware, the QR code and the camera player. Most tests change something through the UI,
 * wait for the toast the backend answer produces, then open the screen again to check the change
 * was stored. The last test feeds bad input to each editor and checks that nothing changed on
 * reload.
 */
package belbetor.car.wash.ui

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.LocalDate

class DeviceTest : AppTest() {
    /**
     * Looked up on each use, so it names the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = login()

    /** The detail screen as the device list opens it, once the device has loaded. */
    private fun detail(id: Int) = launch<DeviceDetailActivity>(Intent(app, DeviceDetailActivity::class.java).putExtra("id", id))
        .also { d -> waitUntil("device $id") { d.text(R.id.tvSerial).startsWith("设备编号：XC") } }

    /**
     * Searches from the window's decor view, so any label on the screen can be tapped without an
     * id.
     */
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    /**
     * Opens the picker by clicking v, sets the time and confirms; idle lets the confirm callback
     * write the time back before the next step.
     */
    private fun pickTime(v: View, hour: Int, minute: Int) {
        v.performClick()
        (dialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /**
     * The reset matters because the same toast text repeats across steps: without it waitForToast
     * would pass at once on the earlier toast.
     */
    private fun toastAfter(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        waitForToast(text)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.texts(vararg ids: Int) = ids.map { text(it) }
    /**
     * findViewHolderForAdapterPosition only sees bound rows, so the check fails with the index if
     * that row has not been laid out.
     */
    private fun RecyclerView.row(i: Int) = checkNotNull(findViewHolderForAdapterPosition(i)) { "no row $i" }.itemView

    @Test
    fun listFiltersByStatusAndKeywordAndOpensTheDeviceOrItsRecords() {
        // status 1 limits the list to one status; here that leaves 2 of the 4 devices the
        // unfiltered record lists below show.
        val list = launch<SearchDeviceActivity>(Intent(app, SearchDeviceActivity::class.java).putExtra("status", 1))
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        val search = list.findViewById<EditText>(R.id.deviceName)
        fun searchFor(word: String, count: String) {
            search.setText(word)
            // The search runs on the editor's search action, and the count label changing is the
            // sign the reload finished.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitUntil("$count for $word") { list.text(R.id.deviceCount) == count }
        }
        waitUntil("online devices") { list.text(R.id.deviceCount) == "2台" }
        // Expiry dates are relative to today, so the expected text is computed rather than fixed.
        assertNotNull(rv.find("到期时间：${LocalDate.now().plusDays(300)}"))
        searchFor("宝安", "1台")
        assertEquals("设备编号：XC1004", rv.row(0).findViewById<TextView>(R.id.serial).text.toString())
        rv.row(0).performClick()
        // The row click passes the device id as the int extra id; the searched device is number 4.
        assertEquals(4, list.next()!!.apply { assertEquals(DeviceDetailActivity::class.java.name, component!!.className) }.getIntExtra("id", 0))
        searchFor("无此设备", "0台")
        waitUntil("empty view") { rv.find("暂无数据") != null }
        list.click(R.id.cancelButton)
        // Cancel empties the field and reloads the filtered list, back to 2 devices.
        waitUntil("cleared") { list.text(R.id.deviceCount) == "2台" && search.text.isEmpty() }

        for ((flag, page) in listOf("isIncomeRecord" to IncomeListActivity::class.java, "isWashRecord" to WashRecordActivity::class.java)) {
            val records = launch<SearchDeviceActivity>(Intent(app, SearchDeviceActivity::class.java).putExtra(flag, true))
            waitUntil("all devices") { records.text(R.id.deviceCount) == "4台" }
            // All opens the record page with no did extra, unlike the row click below.
            records.click(R.id.all_button)
            records.next()!!.run { assertEquals(page.name, component!!.className); assertFalse(hasExtra("did")) }
            // Row 1 is the second device, so did is 2.
            records.findViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
            records.next()!!.run { assertEquals(page.name, component!!.className); assertEquals(2, getIntExtra("did", 0)) }
        }
    }

    @Test
    fun detailShowsTheDeviceAndSendsCommandsOnlyOnceConfirmed() {
        val d = detail(1)
        // Seven labels read at once; the fine price shows the time-slot label rather than an
        // amount.
        assertEquals(listOf("在线", "安装地址：科技园南路18号停车场", "到期时间：${LocalDate.now().plusDays(300)}", "2", "4", "￥15.00", "分时段定价"),
            d.texts(R.id.tvStatus, R.id.tvAddress, R.id.tvExpire, R.id.todayCount, R.id.allCount, R.id.tvFastPrice, R.id.tvFinePrice))
        // An online device's status text uses main_color.
        assertEquals(d.getColor(R.color.main_color), d.findViewById<TextView>(R.id.tvStatus).currentTextColor)
        d.click(R.id.deviceStatus)
        val status = launch<DeviceStatusActivity>(d.next())
        waitUntil("status") { status.text(R.id.canWash) == "是" }

        // Shutdown is cancelled here, so only the emergency stop and the fine wash reach the
        // device, and the refreshed status reflects just those two.
        d.tap("关机")
        tapInDialog("取消")
        d.tap("紧急制动")
        toastAfter("指令发送成功") { tapInDialog("确定") }
        d.tap("启动洗车")
        tapInDialog("精洗")
        toastAfter("指令发送成功") { tapInDialog("确定") }

        status.click(R.id.rightBtn)
        // rightBtn reloads the status; the wait ends once emergencyStop changes, and canWash then
        // differs from the value seen before the commands.
        waitUntil("refreshed status") { status.text(R.id.emergencyStop) == "是" }
        assertEquals(listOf("待机", "精洗中", "否"), status.texts(R.id.runStatus, R.id.washStatus, R.id.canWash))
    }

    @Test
    fun switchAndAddressAreSavedOnTheDevice() {
        val d = detail(2)
        val fast = d.findViewById<SwitchCompat>(R.id.fastModelSwitch)
        assertTrue(fast.isChecked)
        assertFalse(d.findViewById<SwitchCompat>(R.id.fineModelSwitch).isChecked)
        // Toggling the switch sends the save by itself, before any other action.
        toastAfter("保存成功") { fast.performClick() }
        // The address dialog is a MaterialDialog whose input field is filled directly.
        d.tap("修改")
        (dialog() as MaterialDialog).inputEditText.setText("滨海大道88号")
        toastAfter("保存成功") { tapInDialog("确定") }
        assertEquals("安装地址：滨海大道88号", d.text(R.id.tvAddress))

        // A second detail screen loads from the backend, so both changes show as stored, not only
        // as local view state.
        val again = detail(2)
        assertFalse(again.findViewById<SwitchCompat>(R.id.fastModelSwitch).isChecked)
        assertEquals("安装地址：滨海大道88号", again.text(R.id.tvAddress))
    }

    @Test
    fun timeSlotPriceIsSavedAndTheDetailReloads() {
        val d = detail(1)
        d.click(R.id.fastPrice)
        // The start intent is kept so the result can be delivered back to d later.
        val request = d.next()!!
        val price = launch<DevicePriceActivity>(request)
        assertEquals("15.00", price.text(R.id.tvPrice))
        price.click(R.id.addBtn)
        val slot = price.findViewById<ViewGroup>(R.id.wrap).getChildAt(0)
        // 22:00 to 06:00 crosses midnight and is still accepted as one slot.
        pickTime(slot.findViewWithTag("startTime"), 22, 0)
        pickTime(slot.findViewWithTag("endTime"), 6, 0)
        slot.findViewWithTag<EditText>("price").setText("12.5")
        toastAfter("保存成功") { price.tap("保存") }
        assertTrue(price.isFinishing)
        // Result code 100 is the one the detail screen answers by reloading, as the steps below
        // show.
        assertEquals(100, shadowOf(price).resultCode)

        // The test delivers the result to the detail screen itself with receiveResult, which makes
        // it reload its prices.
        shadowOf(d).receiveResult(request, 100, null)
        waitUntil("reloaded detail") { d.text(R.id.tvFastPrice) == "分时段定价" }
        d.click(R.id.fastPrice)
        val slot2 = launch<DevicePriceActivity>(d.next()).findViewById<ViewGroup>(R.id.wrap).getChildAt(0)
        assertEquals(View.VISIBLE, slot2.visibility)
        // The reopened slot is filled from the saved data, with the price kept as 12.5.
        assertEquals(listOf("22:00", "06:00", "12.5"), listOf("startTime", "endTime", "price").map { slot2.findViewWithTag<TextView>(it).text.toString() })
    }

    @Test
    fun statusShowsOldAndNewVersions() {
        // Opened by serial alone; tvStatus turning non-empty marks the load done.
        fun status(serial: String) = launch<DeviceStatusActivity>(Intent(app, DeviceStatusActivity::class.java).putExtra("serial", serial))
            .also { s -> waitUntil("status $serial") { s.text(R.id.tvStatus).isNotEmpty() } }
        val faulty = status("860102030003")
        assertEquals(listOf("故障", "异常", "0", "超声波传感器异常", "正常"),
            faulty.texts(R.id.tvStatus, R.id.tvWave, R.id.tvRssi, R.id.alarmingInfo, R.id.licenseCamera))
        // The serial ending 0003 shows the alarm and camera rows and hides the old block; the
        // serial ending 0001 shows the reverse.
        assertEquals(listOf(false, true, true), listOf(R.id.oldWrap, R.id.alarmingInfoWrap, R.id.licenseCameraWrap).map { faulty.shows(it) })
        val old = status("860102030001")
        assertEquals(listOf("在线", "26"), old.texts(R.id.tvStatus, R.id.tvRssi))
        assertEquals(listOf(true, false, false), listOf(R.id.oldWrap, R.id.alarmingInfoWrap, R.id.licenseCameraWrap).map { old.shows(it) })
    }

    @Test
    fun versionAndHardwareDecideWhatTheDetailOffers() {
        // Devices 1 to 3 each open a different parameter screen, and only device 3 hides
        // extraWrap.
        for ((id, screen) in listOf(1 to ParamSettingActivity::class.java, 2 to ParamSetting3Activity::class.java, 3 to ParamSetting2Activity::class.java)) {
            val d = detail(id)
            d.tap("快洗模式参数")
            assertEquals(screen.name, d.next()!!.component!!.className)
            assertEquals(id != 3, d.shows(R.id.extraWrap))
        }
        val d = detail(4)
        // Device 4 hides the wash-mode, fine-price, fine-switch and extra sections.
        assertEquals(listOf(false, false, false, false), listOf(R.id.washModelWrap, R.id.finePriceWrap, R.id.fineModelSwitchWrap, R.id.extraWrap).map { d.shows(it) })
        d.tap("紧急制动")
        toastAfter("指令发送成功") { tapInDialog("确定") }
        // After an emergency stop the release button's label changes, and tapping it asks for
        // confirmation before sending.
        assertEquals("复位", d.text(R.id.btnRelease))
        d.click(R.id.btnRelease)
        assertNotNull(dialog().window!!.decorView.find("确定现在复位操作?"))
        toastAfter("指令发送成功") { tapInDialog("确定") }
        d.click(R.id.deviceStatus)
        val status = launch<DeviceStatusActivity>(d.next())
        // The status page confirms the release cleared the emergency stop.
        waitUntil("status after reset") { status.text(R.id.emergencyStop) == "否" }
    }

    @Test
    fun washModeTimesAreSavedAndShownNextTime() {
        val d = detail(1)
        d.click(R.id.washModelConfig)
        val timing = launch<WashModelTimingActivity>(d.next())
        val unset = timing.getString(R.string.no_setting)
        // fineOpen has no stored time, so it shows the no_setting text.
        assertEquals(listOf("08:00", "22:00", unset), timing.texts(R.id.fastOpen, R.id.fastClose, R.id.fineOpen))
        // The close icon clears fastClose, which then saves as unset.
        timing.click(R.id.fastCloseImg)
        pickTime(timing.findViewById(R.id.fineOpen), 9, 30)
        pickTime(timing.findViewById(R.id.fineClose), 18, 0)
        toastAfter("保存成功") { timing.tap("保存") }
        assertEquals(100, shadowOf(timing).resultCode)

        val d2 = detail(1)
        d2.click(R.id.washModelConfig)
        // A new detail screen reads what was saved: fastClose unset and the fine times as picked.
        assertEquals(listOf("08:00", unset, "09:30", "18:00"),
            launch<WashModelTimingActivity>(d2.next()).texts(R.id.fastOpen, R.id.fastClose, R.id.fineOpen, R.id.fineClose))
    }

    @Test
    fun paramSectionIsSentToTheDeviceAndReloaded() {
        val d = detail(1)
        d.tap("快洗模式参数")
        val request = d.next()!!
        val params = launch<ParamSettingActivity>(request)
        waitUntil("params") { params.text(R.id.preFlushInfo) == "运行次数：1次\n行走速度：12Hz" }
        (params.findViewById<View>(R.id.preFlushInfo).parent.parent as View).performClick()
        // The editor opened by tapping the section row two levels above the info text.
        val editor = dialog()
        val box = editor.window!!.decorView
        box.findViewById<TextView>(R.id.runCount).text = "3"
        box.findViewById<TextView>(R.id.runSpeed).text = "15"
        toastAfter("设置成功") { box.findViewById<View>(R.id.sure_btn).performClick() }
        waitUntil("reloaded params") { params.text(R.id.preFlushInfo) == "运行次数：3次\n行走速度：15Hz" }
        // A successful send closes the editor and reloads the section from the backend.
        assertFalse(editor.isShowing)

        // Relaunching with the same intent reloads the stored values.
        val again = launch<ParamSettingActivity>(request)
        waitUntil("stored params") { again.text(R.id.preFlushInfo) == "运行次数：3次\n行走速度：15Hz" }
        // isFast false reads the fine mode's parameters, which the fast edit left untouched.
        val fine = launch<ParamSettingActivity>(Intent(request).putExtra("isFast", false))
        waitUntil("fine params") { fine.text(R.id.preFlushInfo) == "运行次数：1次\n行走速度：12Hz" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeOfThePortalIsSavedToTheAlbum() {
        val d = detail(1)
        d.click(R.id.qrCode)
        val box = dialog().window!!.decorView
        assertEquals("设备号：XC1001", box.findViewById<TextView>(R.id.tvCoupon).text.toString())
        val qr = (box.findViewById<ImageView>(R.id.img).drawable as BitmapDrawable).bitmap
        // ZXing decodes the shown bitmap's pixels, so the test checks what the image encodes, not
        // only the caption beside it.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px))))
        assertEquals("http://device-portal.example/api/d/XC1001", read.text)

        // Write permission is granted so saving is not stopped for lack of it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val album = ByteArrayOutputStream()
        // The first image insert gets id 1 under the media URI; registering a stream there
        // captures the bytes written.
        shadowOf(d.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        box.findViewById<View>(R.id.sure_btn).performClick()
        waitForToast("已保存到相册")
        // Exactly one insert happens, and its name ends in .jpg.
        val saved = shadowOf(d.contentResolver).insertStatements.single().contentValues
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
        assertTrue(album.size() > 0)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun cameraOpensThePlayerOnlyWhenConfigured() {
        val none = detail(2)
        // Device 2 has no camera configured: a toast and no started activity.
        toastAfter("监控相机未配置") { none.click(R.id.videoWrap) }
        assertNull(none.next())

        val d = detail(1)
        d.click(R.id.videoWrap)
        var next: Intent? = null
        // nextStartedActivity hands each intent out once, so the first non-null one is kept; the
        // player starts only after an asynchronous lookup.
        waitUntil("player") { d.next().also { next = it } != null }
        val player = launch<EZRealPlayActivity>(next)
        // The player registered itself as a callback of its surface holder, which Robolectric's
        // fake holder records.
        assertTrue(player in shadowOf(player.findViewById<SurfaceView>(R.id.realplay_sv)).fakeSurfaceHolder.callbacks)
    }

    @Test
    fun badEntriesAreRefusedAndNothingIsSent() {
        val price = launch<DevicePriceActivity>(Intent(app, DevicePriceActivity::class.java).putExtra("id", 1)
            .putExtra("isFast", true).putExtra("price", "15.00").putExtra("priceExtra", ""))
        val slot = price.findViewById<ViewGroup>(R.id.wrap).getChildAt(0)
        // No wait: each refusal is a local check, so the toast is already there when the tap
        // returns.
        fun refused(text: String) = price.tap("保存").also { assertEquals(text, lastToast()) }
        // Refusals come in order: empty default price, a slot with no start time, start equal to
        // end, then a slot with no price.
        price.findViewById<EditText>(R.id.tvPrice).setText("")
        refused("请输入默认价格")
        price.findViewById<EditText>(R.id.tvPrice).setText("15")
        price.click(R.id.addBtn)
        refused("请选择第1个时段的起始时间或删除区间")
        pickTime(slot.findViewWithTag("startTime"), 8, 0)
        pickTime(slot.findViewWithTag("endTime"), 8, 0)
        refused("第1个时段起始时间不可以和结束时间相同")
        pickTime(slot.findViewWithTag("endTime"), 9, 0)
        refused("请输入第1个时段的区间价格或删除区间")
        assertFalse(price.isFinishing)

        val timing = launch<WashModelTimingActivity>(Intent(app, WashModelTimingActivity::class.java).putExtra("id", 1)
            .putExtra("modelExtra", "{\"fastOpen\":\"08:00\",\"fastClose\":\"22:00\"}"))
        // Setting fastClose to 08:00, equal to fastOpen, triggers the same-time refusal.
        pickTime(timing.findViewById(R.id.fastClose), 8, 0)
        timing.tap("保存")
        assertEquals("快洗模式定时开启和定时关闭时间不允许相同", lastToast())

        val params = launch<ParamSettingActivity>(Intent(app, ParamSettingActivity::class.java).putExtra("isFast", true)
            .putExtra("id", 1).putExtra("serial", "860102030001"))
        waitUntil("params") { params.text(R.id.preFlushInfo).startsWith("运行次数") }
        (params.findViewById<View>(R.id.preFlushInfo).parent.parent as View).performClick()
        val box = dialog().window!!.decorView
        box.findViewById<TextView>(R.id.runSpeed).text = "25"
        box.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("行走速度范围8~20Hz", lastToast())
        box.findViewById<TextView>(R.id.runCount).text = "4"
        // runSpeed is still 25 here, yet the count message shows, so the count is checked before
        // the speed.
        box.findViewById<View>(R.id.sure_btn).performClick()
        assertEquals("运行次数范围0-3次", lastToast())

        // Nothing was sent: the detail keeps its old price and the parameters reload as before.
        assertEquals("￥15.00", detail(1).text(R.id.tvFastPrice))
        val reloaded = launch<ParamSettingActivity>(Intent(params.intent))
        waitUntil("unchanged params") { reloaded.text(R.id.preFlushInfo) == "运行次数：1次\n行走速度：12Hz" }
    }
}
