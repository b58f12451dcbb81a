/*
 * Profile tab with buttons that open the about, change-password and maintenance screens, dial the
 * service number, and log out after a confirmation dialog. onResume rewrites the name fields from
 * UserModel, so the tab reflects a login or logout that happened on another screen.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import basic.common.base.BaseFragment
import basic.common.base.BaseViewModel

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import belbetor.car.wash.R
import belbetor.car.wash.databinding.FragmentMyBinding
import belbetor.car.wash.model.UserModel

class MyFragment : BaseFragment<BaseViewModel, FragmentMyBinding>() {
    override fun layoutId(): Int = R.layout.fragment_my

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goAbout.setOnClickListener {
            startActivity(Intent(activity,AboutActivity::class.java))
        }
        binding.modifyPassword.setOnClickListener {
            startActivity(Intent(activity,ModifyPasswordActivity::class.java))
        }
        binding.loginOut.setOnClickListener {
            // Confirming logout clears the user through UserModel, calls showHome on the host,
            // then starts MainActivity. The cast requires the host activity to be a MainActivity.
            MaterialDialog.Builder(requireActivity())
                .content("您确定要退出登录?")
                .positiveText("确定")
                .onPositive { _, _ ->
                    UserModel.logout()
                    (activity as MainActivity).showHome()
                    startActivity(Intent(activity,MainActivity::class.java))
                }
                .negativeText("取消")
                .show()
        }
        // ACTION_DIAL opens the dialer with the number from tvTel filled in. Any exception from
        // starting it, such as no app to handle it, is caught and printed.
        binding.serverTel.setOnClickListener {
            try {
                startActivity(
                    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + binding.tvTel.text))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.deviceMaintain.setOnClickListener {
            startActivity(Intent(activity,MaintainActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this tab. When logged out, it shows a login prompt and clears
        // the description line.
        if (UserModel.isLogin()){
            binding.myInfo.text=UserModel.user.nickName.toString()
            // Shows the nickname and the user name separated by " | ".
            binding.descInfo.text=UserModel.user.nickName+" | "+UserModel.user.userName
        }else{
            binding.myInfo.text="请登录"
            binding.descInfo.text=""
        }
    }
}
