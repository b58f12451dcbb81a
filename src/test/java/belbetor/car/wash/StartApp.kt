package belbetor.car.wash

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import belbetor.car.wash.ui.MainActivity
import belbetor.car.wash.ui.StartActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The README's start command (not part of the test suite): Robolectric hosts the app as Android would,
 * launching StartActivity against the backend stand-in; the privacy dialog is accepted and the screen it
 * reaches is saved as target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp : AppTest() {

    @Test
    fun start() {
        val start = launch<StartActivity>()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val main = launch<MainActivity>(start.next())
        waitUntil("home") { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 6 }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
