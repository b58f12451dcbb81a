/*
 * Robolectric tests of the alarm message tab, opened by logging in, building MainActivity and
 * tapping rbMsg. One turns the temperature alarm kind off in WarnSettingActivity and expects one
 * alarm fewer and the switch still off later; the other expects clearing to empty the list only
 * once its dialog is confirmed.
 */
package belbetor.car.wash.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.AppTest
import belbetor.car.wash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import java.time.LocalDate

class MessageTest : AppTest() {
    /**
     * Temperature must stay first: the last check expects only the first switch off.
     */
    private val switches = listOf(R.id.temperature, R.id.expire, R.id.soonExpire, R.id.collision,
        R.id.runStatus, R.id.sensor, R.id.offline, R.id.emergencyStop)

    private fun openMessages(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, View> {
        login()
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        ctl.get().findViewById<RadioButton>(R.id.rbMsg).performClick()
        idle()
        return ctl to ctl.get().supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name)!!.requireView()
    }

    private fun View.rows() = findViewById<RecyclerView>(R.id.recyclerView).size()

    /** Stands for a full first page read before, after which the next load asks for page 2. */
    private fun MainActivity.pastPageOne() {
        (supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name) as MessageFragment).pageNum = 2
    }

    @Test
    fun switchingOffAnAlarmKindHidesItAndTheSettingIsKept() {
        val (ctl, msg) = openMessages()
        waitUntil("alarms") { msg.rows() == 8 && msg.find("机箱温度过高(58℃),设备编号：XC1001") != null }
        val row = msg.find("机箱温度过高(58℃),设备编号：XC1001")!!.parent as View
        // Seed times are set relative to the backend's start, so the expected text uses
        // yesterday's date, not a fixed one.
        assertEquals("${LocalDate.now().minusDays(1)} 14:00:00", row.findViewById<TextView>(R.id.time).text.toString())

        // With pageNum at 2, the list after returning shows all 7 rows only if the reload starts
        // again at page 1.
        ctl.get().pastPageOne()
        msg.findViewById<View>(R.id.setting).performClick()
        // MainActivity is paused and stopped as if covered by the settings screen; the restart and
        // resume below must bring the shorter list.
        ctl.pause().stop()
        val settings = launch<WarnSettingActivity>(ctl.get().next())
        assertEquals(switches.map { true }, switches.map { settings.findViewById<CompoundButton>(it).isChecked })
        settings.findViewById<CompoundButton>(R.id.temperature).performClick()
        settings.finish()

        ctl.restart().resume()
        waitUntil("filtered") { msg.rows() == 7 }
        assertNull(msg.find("机箱温度过高(58℃),设备编号：XC1001"))
        assertNotNull(msg.find("超声波传感器异常,设备编号：XC1003"))

        // A fresh settings screen still shows the switch off, so the choice outlives the finished
        // activity.
        val again = launch<WarnSettingActivity>()
        assertEquals(listOf(false) + switches.drop(1).map { true }, switches.map { again.findViewById<CompoundButton>(it).isChecked })
    }

    @Test
    fun clearingAsksFirstThenEmptiesTheList() {
        val (ctl, msg) = openMessages()
        waitUntil("alarms") { msg.rows() == 8 }
        ctl.get().pastPageOne()
        msg.findViewById<View>(R.id.deleteBtn).performClick()
        tapInDialog("取消")
        assertEquals(false, dialog().isShowing)
        assertEquals(8, msg.rows())

        msg.findViewById<View>(R.id.deleteBtn).performClick()
        tapInDialog("确定")
        waitForToast("清空数据完成")
        waitUntil("emptied") { msg.rows() == 0 }
        assertNull(msg.find("超声波传感器异常,设备编号：XC1003"))
    }
}
