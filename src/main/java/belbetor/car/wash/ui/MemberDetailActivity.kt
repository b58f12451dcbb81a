/*
 * Shows one member's details, loaded by the id passed in the launching intent, and lets the user
 * rename that member. onCreate checks the id, registers the observers and asks the view model for
 * the member; the memberDetail observer fills the views and caches the bean in memberData. The
 * navigation handlers need memberData before they open any record screen. Renaming stores the
 * typed name in inputUserName and calls updateMember; on success the memberUpdate observer shows
 * that name and closes the dialog.
 */
package belbetor.car.wash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.util.toast
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import belbetor.car.wash.R
import belbetor.car.wash.databinding.ActivityMemberDetailBinding
import belbetor.car.wash.model.MemberBean
import belbetor.car.wash.vm.MemberViewModel
import qiu.niorgai.StatusBarCompat

class MemberDetailActivity:BaseActivity<MemberViewModel,ActivityMemberDetailBinding>(){

    /**
     * Null until the first successful memberDetail result; the navigation handlers refuse to open
     * other screens while it is null or its ID is 0.
     */
    var memberData:MemberBean? = null
    /**
     * Held so the memberUpdate observer can close the rename dialog once the update succeeds.
     */
    var dialog:MaterialDialog? = null
    var id = 0
    /**
     * Name submitted in the rename dialog, kept until the update succeeds so the view can show it,
     * then cleared.
     */
    var inputUserName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)

        id = intent.getIntExtra("id", 0)
        // A missing extra reads as 0, so the screen closes instead of requesting a member with no
        // valid id.
        if (id <= 0) { finish(); return }
        binding.header.headerTitle.text = "会员详情"

        observe()
        vm.findMember(id)
    }

    fun observe(){

        vm.memberDetail.observe(this){
            if (it.isSuccess) {
                this.memberData = it.data
                // Uses username when it is non-empty, otherwise falls back to nickname.
                binding.userName.text = if (it.data?.username?.isNotEmpty() == true) it.data?.username else it.data?.nickname ?: ""
                binding.mobile.text = it.data?.mobile ?: "-"
                binding.balance.text = "${it.data?.balance ?: ""}元"
                binding.fineCount.text = "${it.data?.fine}次"
                binding.fastCount.text = "${it.data?.fast}次"

                // Swapping T for a space and keeping 19 characters leaves the yyyy-MM-dd HH:mm:ss
                // part of the timestamp and drops anything after the seconds.
                binding.tvTime.text = it.data?.CreatedAt?.replace("T", " ")?.substring(0,19).toString()

                // Only type values 1 and 2 swap the icon; any other value leaves the layout's
                // default image.
                if (it.data?.type == 1){
                    binding.icon.setImageResource(R.drawable.wx)
                }else if (it.data?.type == 2){
                    binding.icon.setImageResource(R.drawable.zfb)
                }
            }
        }

        vm.memberUpdate.observe(this){
            if (it.isSuccess){
                // The name comes from the locally stored input, not from the update response.
                binding.userName.text = inputUserName
                inputUserName = ""

                if (dialog?.isShowing == true){
                    dialog?.cancel()
                    dialog = null
                }
            }
        }
    }

    /**
     * 洗车记录
     */
    fun washRecord(v:View){
        // Blocks clicks that arrive before the detail has loaded.
        if (memberData == null || memberData?.ID == 0) {
            "数据无效".toast(this)
            return
        }

        startActivity(Intent(this, WashRecordActivity::class.java).putExtra("mid", memberData?.ID))
    }

    /**
     * 消费记录
     */
    fun incomeRecord(v:View){
        if (memberData == null || memberData?.ID == 0) {
            "数据无效".toast(this)
            return
        }

        // IncomeListActivity is opened with type 2 here and with type 3 from pkgRecord.
        startActivity(Intent(this, IncomeListActivity::class.java).putExtra("mid", memberData?.ID).putExtra("type", 2))
    }

    /**
     * 套餐记录
     */
    fun pkgRecord(v:View){
        if (memberData == null || memberData?.ID == 0) {
            "数据无效".toast(this)
            return
        }

        startActivity(Intent(this, IncomeListActivity::class.java).putExtra("mid", memberData?.ID).putExtra("type", 3))
    }

    /**
     * 车牌
     */
    fun numberplate(v:View){
        if (memberData == null || memberData?.ID == 0) {
            "数据无效".toast(this)
            return
        }

        startActivity(Intent(this, NumberplateActivity::class.java).putExtra("mid", memberData?.ID))
    }

    /**
     * 修改姓名
     */
    fun modifyName(v:View){

        // Input is required and limited to 1–15 characters, and whitespace-only input sends no
        // request. The update uses the intent id rather than memberData.ID. With cancelable(false)
        // the dialog closes only through its buttons or the observer.
        dialog = MaterialDialog.Builder(this)
            .title("修改客户名称")
            .input("请输入客户名称", "", false){ _, input ->
                if (input.toString().trim().isNotEmpty()) {
                    inputUserName = input.toString()
                    vm.updateMember(mapOf("ID" to id, "username" to input.toString()))
                }
            }
            .inputRange(1, 15)
            .positiveText("确定")
            .negativeText("取消")
            .cancelable(false)
            .show()



    }
}
