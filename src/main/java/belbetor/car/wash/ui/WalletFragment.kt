/*
 * Shows today's and total income from homeStatistics and asks the view model to refresh it with
 * type "income". The refresh runs on each resume and whenever the fragment is shown again after
 * being hidden.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import basic.common.base.BaseFragment
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.FragmentWalletBinding
import belbetor.car.wash.vm.HomeViewModel

class WalletFragment : BaseFragment<HomeViewModel, FragmentWalletBinding>() {

    override fun layoutId() = R.layout.fragment_wallet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.incomeOperator.setOnClickListener { startActivity(Intent(activity,IncomeListActivity::class.java)) }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.homeStatistics.observe(viewLifecycleOwner){
            it.data?.apply {
                // A missing income object or field shows "0.00".
                binding.tvIncome.text="当日收益：+${income?.todayIncome?:"0.00"}元"
                binding.allIncome.text="${income?.allIncome?:"0.00"}"
            }
        }

        binding.showInfo.setOnClickListener {
            MaterialDialog.Builder(requireContext()).title("温馨提示")
                .content("当日收益次日(D+1)12点前到账您的开户银行卡，实际到账金额=当日收益-收单机构交易手续费")
                .positiveText("确定").show()
        }

    }

    /**
     * Hide and show fragment transactions do not call onResume, so this reloads when the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden)  vm.deviceIncome(mapOf("type" to "income"))
    }

    override fun onResume() {
        super.onResume()
         vm.deviceIncome(mapOf("type" to "income"))
    }
}
