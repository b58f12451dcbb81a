/*
 * Menu screen for new-customer discounts. It sets the header title, and each of its three
 * View-taking methods opens one settings screen: recharge, package purchase or scan payment.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel

import belbetor.car.wash.databinding.ActivityNewUserDiscountBinding

import qiu.niorgai.StatusBarCompat

class NewUserDiscountActivity : BaseActivity<BaseViewModel, ActivityNewUserDiscountBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text="新客优惠"
    }

    /**
     * The View argument is not used; each handler only starts its screen.
     */
    fun discountRecharge(v: View){
        startActivity(Intent(this,DiscountNewUserRechargeSettingActivity::class.java))
    }

    fun discountBuyPkg(v: View){
        startActivity(Intent(this,DiscountNewUserPackageActivity::class.java))
    }

    fun discountScan(v: View){
        startActivity(Intent(this,DiscountScanPaySettingActivity ::class.java))
    }
}
