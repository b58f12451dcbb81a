/*
 * Shows eight alarm switches and keeps each one in sync with a boolean in App.store under a fixed
 * key. The switches are loaded from the store when the screen is created, and every later toggle
 * is written back at once, so there is no save step and no view model work.
 */
package belbetor.car.wash.ui

import android.os.Bundle

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel

import belbetor.car.wash.App
import belbetor.car.wash.databinding.ActivityWarnSettingBinding

import qiu.niorgai.StatusBarCompat

/**
 * 报警设置界面
 * */
class WarnSettingActivity : BaseActivity<BaseViewModel, ActivityWarnSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "报警设置"
        initView()
    }

    /**
     * Every flag is read before any listener is attached, so setting isChecked here does not fire
     * a listener and write the same value back. A key missing from the store reads as true, so all
     * alarms start on. Each switch's read and write use the same key string, and renaming only one
     * side would split them.
     */
    fun initView() {
        binding.temperature.isChecked = App.store.decodeBool("temperature", true)
        binding.expire.isChecked = App.store.decodeBool("expire", true)
        binding.soonExpire.isChecked = App.store.decodeBool("soonExpire", true)
        binding.collision.isChecked = App.store.decodeBool("collision", true)
        binding.runStatus.isChecked = App.store.decodeBool("runStatus", true)
        binding.sensor.isChecked = App.store.decodeBool("sensor", true)
        binding.offline.isChecked = App.store.decodeBool("offline", true)
        binding.emergencyStop.isChecked = App.store.decodeBool("emergencyStop", true)
        binding.temperature.setOnCheckedChangeListener { _, isChecked -> App.store.encode("temperature", isChecked) }
        binding.expire.setOnCheckedChangeListener { _, isChecked -> App.store.encode("expire", isChecked) }
        binding.soonExpire.setOnCheckedChangeListener { _, isChecked -> App.store.encode("soonExpire", isChecked) }
        binding.collision.setOnCheckedChangeListener { _, isChecked -> App.store.encode("collision", isChecked) }
        binding.runStatus.setOnCheckedChangeListener { _, isChecked -> App.store.encode("runStatus", isChecked) }
        binding.sensor.setOnCheckedChangeListener { _, isChecked -> App.store.encode("sensor", isChecked) }
        binding.offline.setOnCheckedChangeListener { _, isChecked -> App.store.encode("offline", isChecked) }
        binding.emergencyStop.setOnCheckedChangeListener { _, isChecked -> App.store.encode("emergencyStop", isChecked) }
    }
}
