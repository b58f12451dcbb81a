package basic.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The pan/tilt angle bar of the camera screen (EZRealPlayActivity); nothing sets its angle.
 */
class PtzControlAngleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
