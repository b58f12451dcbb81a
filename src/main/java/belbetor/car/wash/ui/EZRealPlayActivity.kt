/*
 * Registers as the callback of the realplaySv surface and keeps that surface's holder in
 * mRealPlaySh. The holder is set only in surfaceChanged and cleared in surfaceDestroyed, so it is
 * non-null only between those two events. CancelAdapt marks the activity to be skipped by AutoSize
 * screen adaptation.
 */
package belbetor.car.wash.ui

import android.os.Bundle
import android.view.SurfaceHolder
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import belbetor.car.wash.databinding.ActivityEzrealPlayAllBinding
import me.jessyan.autosize.internal.CancelAdapt
import qiu.niorgai.StatusBarCompat

class EZRealPlayActivity : BaseActivity<BaseViewModel, ActivityEzrealPlayAllBinding>(),
    SurfaceHolder.Callback, CancelAdapt {
    private var mRealPlaySh: SurfaceHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // Without this registration none of the three surface callbacks below would be called.
        binding.realplaySv.holder.addCallback(this)

    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mRealPlaySh = holder
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mRealPlaySh = null
    }

}
