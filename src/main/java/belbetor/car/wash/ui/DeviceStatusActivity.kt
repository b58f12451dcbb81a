/*
 * Shows the status of one device, identified by the "serial" intent extra, and lets the user
 * reload it. onCreate closes the screen when there is no serial. Otherwise it registers the
 * observer before the first vm.getDeviceStatus call, and the header's refresh button repeats that
 * call. Each vm.deviceStatus reply that carries data fills the text views and is kept in
 * deviceData.
 */
package belbetor.car.wash.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import basic.common.base.BaseActivity

import belbetor.car.wash.databinding.ActivityDeviceStatusBinding
import belbetor.car.wash.model.DeviceStatusBean
import belbetor.car.wash.vm.DeviceViewModel

import qiu.niorgai.StatusBarCompat

class DeviceStatusActivity :BaseActivity<DeviceViewModel, ActivityDeviceStatusBinding>() {

    /**
     * Holds the latest non-null data from vm.deviceStatus and stays null until the first reply
     * with data arrives.
     */
    var deviceData : DeviceStatusBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this,true)
        // A missing extra becomes an empty string, so an absent serial and an empty serial both
        // close the activity.
        val serial = intent.getStringExtra("serial") ?: ""
        if (serial.isEmpty()) {
            finish()
            return
        }

        binding.header.headerTitle.text = "设备状态"
        binding.tvSerial.text = serial
        observe()
        vm.getDeviceStatus(serial)
        binding.header.rightBtn.text = "刷新"
        binding.header.rightBtn.visibility = View.VISIBLE
        binding.header.rightBtn.setOnClickListener {
            vm.getDeviceStatus(serial)
        }

        // A long press copies the shown serial to the clipboard as plain text, and returning true
        // consumes the event.
        binding.tvSerial.setOnLongClickListener {
            val textToCopy = binding.tvSerial.text.toString()
            if (textToCopy.isNotEmpty()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, textToCopy)
                clipboard.setPrimaryClip(clip)
            }
            return@setOnLongClickListener true
        }
    }

    private fun observe() {
        vm.deviceStatus.observe(this) {
            // Replies whose data is null are ignored, so the views keep their previous values.
            it.data?.let { data->
                deviceData = data
                // oldWrap is hidden but never shown again here. After a version of 1000 arrives,
                // it stays hidden even if a later reply reports 999.
                if(data.version >= 1000) {
                    binding.oldWrap.visibility = View.GONE
                }
                binding.tvRssi.text = data.csq.toString()
                binding.tvStatus.text = data.status
                binding.tvWave.text = data.sensor
                binding.runStatus.text = data.runStatus
                binding.rockArm.text = data.rockerArm
                binding.washStatus.text = data.washing
                binding.canWash.text = data.canWash
                binding.emergencyStop.text = data.emergencyStop
                binding.time.text = data.receiveTime
                // Optional rows are hidden when the value is null or empty.
                if(!data.licenseCamera.isNullOrEmpty()) {
                    binding.licenseCameraWrap.visibility = View.VISIBLE
                    binding.licenseCamera.text = data.licenseCamera
                } else {
                    binding.licenseCameraWrap.visibility = View.GONE
                }
                if(!data.alarmingInfo.isNullOrEmpty()) {
                    binding.alarmingInfoWrap.visibility = View.VISIBLE
                    binding.alarmingInfo.text = data.alarmingInfo
                } else {
                    binding.alarmingInfoWrap.visibility = View.GONE
                }
            }
        }
    }
}
