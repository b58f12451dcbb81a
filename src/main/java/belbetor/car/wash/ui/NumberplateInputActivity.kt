/*
 * Lets the user enter a plate number and a default wash type for member `mid`, then submits them
 * with `vm.createNumberplate`. The plate comes from a popup plate keyboard or from a plain text
 * field, and `changeInput` switches between them. The keyboard listener keeps `currentPlate` up to
 * date, and `addAction` reads it, or reads the text field's content when that field is visible. On
 * a successful `createResult` the activity sets result 99 and finishes, so the list screen
 * reloads.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import basic.common.base.BaseActivity
import basic.common.util.toast
import com.parkingwang.keyboard.OnInputChangedListener
import com.parkingwang.keyboard.PopupKeyboard
import belbetor.car.wash.databinding.ActivityNumberplateInputBinding
import belbetor.car.wash.vm.NumberplateViewModel
import qiu.niorgai.StatusBarCompat

class NumberplateInputActivity : BaseActivity<NumberplateViewModel, ActivityNumberplateInputBinding>() {
    private lateinit var mPopupKeyboard: PopupKeyboard
    /**
     * Latest keyboard input, partial or complete; `addAction` overwrites it with the text field's
     * content when that field is visible.
     */
    private var currentPlate: String = ""
    /**
     * Defaults to 0 when the extra is missing and is sent unchanged in the create request.
     */
    private var mid = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "添加车牌号"
        mid = intent.getIntExtra("mid", 0)
        initPlateInput()
        // The screen starts in keyboard mode, with the text field hidden.
        binding.autoInputWrap.visibility = View.VISIBLE
        binding.inputWrap.visibility = View.GONE
        vm.createResult.observe(this, {
            if (it.isSuccess) {
                "提交成功".toast(ctx)
                // 99 is the code the list screen waits for before reloading.
                setResult(99)
                finish()
            }
        })
    }

    private fun initPlateInput() {
        mPopupKeyboard = PopupKeyboard(this)
        mPopupKeyboard.attach(binding.inputView, this)
        mPopupKeyboard.keyboardEngine.setHideOKKey(false)
        mPopupKeyboard.controller
            .setDebugEnabled(false)
                .setSwitchVerify(true)
                .addOnInputChangedListener(object : OnInputChangedListener {
                    override fun onChanged(number: String, isCompleted: Boolean) {
                        // Above three characters the lock type is updated with `true` and `tvNew`
                        // is shown; otherwise it is updated with `false` and `tvNew` is hidden.
                        if (number.length > 3) {
                            mPopupKeyboard.controller.updateNumberLockType(number, true)
                            binding.tvNew.visibility = View.VISIBLE
                        } else {
                            mPopupKeyboard.controller.updateNumberLockType(number, false)
                            binding.tvNew.visibility = View.INVISIBLE
                        }
                        // Every change is stored, so a submit with partial input still reaches the
                        // format check in `addAction`.
                        currentPlate = number
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(this@NumberplateInputActivity)
                        }
                    }

                    override fun onCompleted(number: String, isAutoCompleted: Boolean) {
                        mPopupKeyboard.dismiss(this@NumberplateInputActivity)
                        currentPlate = number
                    }
                })
    }

    fun addAction(v: View) {
        if (binding.inputWrap.isVisible) {
            currentPlate = binding.inputWrap.text.toString().trim()
        }
        // Needs at least 7 characters and an ideographic first character; "A123456" fails on the
        // first character, and a 6-character plate fails on length.
        if (currentPlate.length < 7 || !Character.isIdeographic(currentPlate[0].toInt())) {
            "车牌格式错误".toast(this)
            return
        }
        // The fast button maps to 1 and the fine button to 2; with nothing checked the id is -1,
        // giving null.
        val model = when (binding.rgModel.checkedRadioButtonId) {
            binding.fast.id -> 1
            binding.fine.id -> 2
            else -> null
        }
        if (model == null) {
            "请选择默认洗车类型".toast(this)
            return
        }
        vm.createNumberplate(mapOf("model" to model, "brand" to currentPlate, "mid" to mid))
    }

    fun changeInput(v: View) {
        // Each view is flipped on its own; because they start opposite, exactly one stays visible.
        binding.autoInputWrap.visibility = if (binding.autoInputWrap.isVisible) View.GONE else View.VISIBLE
        binding.inputWrap.visibility = if (binding.inputWrap.isVisible) View.GONE else View.VISIBLE
    }

}
