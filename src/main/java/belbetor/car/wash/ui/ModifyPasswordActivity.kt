/*
 * Lets the user change their password. onClick checks three fields in order and stops with a toast
 * at the first failing check. If all checks pass, it sends the old and new passwords through
 * LoginViewModel.modifyPassword. The changePassword observer registered in onCreate shows a toast
 * and closes the screen on success. On failure the screen stays open.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import basic.common.base.BaseActivity
import basic.common.util.toast

import belbetor.car.wash.databinding.ActivityModifyPasswordBinding
import belbetor.car.wash.vm.LoginViewModel

import qiu.niorgai.StatusBarCompat

class ModifyPasswordActivity : BaseActivity<LoginViewModel, ActivityModifyPasswordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text="修改密码"
        vm.changePassword.observe(this, Observer {
            if (it.isSuccess()) {
                toast("密码修改成功",this)
                finish()
            }
        })
    }

    fun onClick(v: View) {
        if (binding.oldPassword.text.toString().trim().isEmpty()){
            toast("请输入旧密码",this)
            return
        }
        // The length check, the match check and the sent values all use trimmed text.
        if (binding.etPassword.text.toString().trim().length < 6) {
            toast("密码不能少于6位",this)
            return
        }
        // Only the new password and its confirmation are compared; the old password is never
        // checked against the new one.
        if (binding.etPassword.text.toString().trim() != binding.etPasswordAgain.text.toString()
                .trim()
        ) {
            toast("两次密码输入不一致",this)
            return
        }
        // The old password goes under "password" and the new one under "newPassword".
        vm.modifyPassword(
            mapOf(
                "password" to binding.oldPassword.text.toString().trim(),
                "newPassword" to binding.etPassword.text.toString().trim()
            )
        )
    }

}
