/*
 * Popup showing the car image layout; img re-finds its ImageView on every access for callers to
 * fill.
 */
package belbetor.car.wash.ui.custom

import android.content.Context
import android.widget.ImageView
import belbetor.car.wash.R
import razerdp.basepopup.BasePopupWindow

class ImgPop(ctx: Context):BasePopupWindow(ctx) {
    init {
        setContentView(R.layout.dialog_car_img)
    }

    val img: ImageView get() = findViewById(R.id.img)
}
