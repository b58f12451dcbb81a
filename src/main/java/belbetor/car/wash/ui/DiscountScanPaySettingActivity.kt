/*
 * Shows and edits the settings of one discount activity, the one requested with type 1. The screen
 * first asks the view model for the on/off record, and only when that record is on does it request
 * the price config and show the input area. The two toggle and save handlers send changes back
 * through the view model. After a toggle succeeds, the status is fetched again, so the on/off and
 * config observers refresh the screen in turn. The last record and config received are cached in
 * the two fields for those handlers.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.util.toast
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityDiscountScanPaySettingBinding
import belbetor.car.wash.model.DiscountOpRecord
import belbetor.car.wash.model.DiscountPriceBean
import belbetor.car.wash.vm.DiscountScanPaySettingViewModel
import qiu.niorgai.StatusBarCompat

class DiscountScanPaySettingActivity : BaseActivity<DiscountScanPaySettingViewModel, ActivityDiscountScanPaySettingBinding>() {
    /**
     * Last status record received; changeStatus reads it to decide which status to send.
     */
    var currentStatus: DiscountOpRecord? = null
    /**
     * Config last loaded; saveConfig edits this same object in place and refuses to save while it
     * is null.
     */
    var currentConfig: DiscountPriceBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text ="新客扫码洗车"
        initView()
        vm.discountPriceResult.observe(this) {
            if (it.isSuccess) {
                currentConfig = it.data
                it.data?.let {
                    // Missing numbers are shown as 0 rather than left blank.
                    binding.fastCount.setText((currentConfig?.fastCount ?: 0).toString())
                    binding.fastPrice.setText((currentConfig?.fastPrice ?: 0).toString())
                    binding.fineCount.setText((currentConfig?.fineCount ?: 0).toString())
                    binding.finePrice.setText((currentConfig?.finePrice ?: 0).toString())
                }
            }
        }
        vm.discountOpRecord.observe(this) {
            if (it.isSuccess) {
                it.data?.let { status ->
                    currentStatus = it.data
                    // Status 0 means off: the time is cleared and the config area hidden. Any
                    // other value counts as on.
                    if (status.status == 0) {
                        binding.imgStatus.setImageResource(R.drawable.round)
                        binding.tvStatus.text = "已关闭"
                        binding.tvTime.text = ""
                        binding.dataWrap.visibility = View.GONE
                    } else {
                        binding.imgStatus.setImageResource(R.drawable.round_check_fill)
                        binding.tvStatus.text = "已开启"
                        binding.dataWrap.visibility = View.VISIBLE
                        // Swaps the ISO "T" separator for a space and keeps the first 19
                        // characters, the date plus hh:mm:ss.
                        binding.tvTime.text = "活动开启时间：${status.CreatedAt?.replace("T", " ")?.substring(0, 19)}"
                        // Price config is loaded only while the activity is on, so currentConfig
                        // stays null until then.
                        vm.getDiscountPriceInfo()
                    }
                }
            }
        }
        vm.discountOpResult.observe(this) {
            if (it.isSuccess) {
                // Re-reads the status after a toggle instead of trusting the sent value, which
                // also reloads the config when it is now on.
                vm.getStatus(mapOf(Pair("type", 1)))
            }
        }
        vm.saveResult.observe(this) {
            if (it.isSuccess) {
                "保存成功".toast(this)
            }
        }
    }

    private fun initView() {
        vm.getStatus(mapOf(Pair("type", 1)))
    }

    fun saveConfig(v: View) {
        if (currentConfig == null) {
            "获取配置数据失败，请重新获取".toast(this)
        } else {
            // A count that does not parse as an integer is saved as 0, and its field is reset to
            // show that.
            currentConfig?.fastCount = try {
                binding.fastCount.text.toString().trim().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                binding.fastCount.setText("0")
                0
            }
            // Prices are stored as two-decimal text, so "12.5" becomes "12.50" and unparsable
            // input becomes "0.00". The field is then rewritten with the formatted value.
            currentConfig?.fastPrice = String.format("%.2f", try {
                binding.fastPrice.text.toString().trim().toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            })
            binding.fastPrice.setText(currentConfig?.fastPrice.toString())
            currentConfig?.fineCount = try {
                binding.fineCount.text.toString().trim().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                binding.fineCount.setText("0")
                0
            }
            currentConfig?.finePrice = String.format("%.2f", try {
                binding.finePrice.text.toString().trim().toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            })
            binding.finePrice.setText(currentConfig?.finePrice.toString())
            // Safe to assert non-null because the null case was handled in the first branch.
            vm.saveDiscountPrice(currentConfig!!)
        }
    }

    fun changeStatus(v: View) {
        // Sends the opposite of the cached status: 0 becomes 1, while any other value, or no
        // record yet, sends 0.
        vm.saveDiscountOpRecordStatus(mapOf(Pair("type", 1), Pair("status", if (currentStatus?.status == 0) 1 else 0)))
    }
}
