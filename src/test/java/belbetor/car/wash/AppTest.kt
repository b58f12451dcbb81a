package belbetor.car.wash

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import basic.common.util.net.RetrofitClient
import belbetor.car.wash.model.UserModel
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Runs each test against a fresh backend stand-in on 127.0.0.1, reached through RetrofitClient's base-URL setting. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:${backend.port()}/api/")
        UserModel.logout()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Logs the operator in through the app's API, as LoginActivity stores it. */
    fun login() = runBlocking {
        val data = RetrofitClient.instance.api.login(mapOf("username" to OPERATOR, "password" to PASSWORD)).data
        data.user.token = data.token
        UserModel.resetUser(data.user)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds (requests answer on other threads). */
    fun waitUntil(what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    inline fun <reified A : Activity> launch(intent: android.content.Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitUntil("toast $text") { lastToast() == text }

    fun Activity.next(): android.content.Intent? = shadowOf(this).nextStartedActivity

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The view showing exactly this text under root, or null. */
    fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps the view with this text under root. */
    fun View.tap(text: String) {
        checkNotNull(find(text)) { "no \"$text\"" }.performClick()
        idle()
    }

    /** Taps the view with this text in the latest dialog. */
    fun tapInDialog(text: String) = dialog().window!!.decorView.tap(text)

    fun list(a: Activity): RecyclerView = a.findViewById(R.id.recyclerView)

    /** Lays the list out, as no frame runs in tests. */
    fun RecyclerView.layOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    /** The row of this list showing a text that contains [text], or null; lays the list out first. */
    fun RecyclerView.row(text: String): View? {
        layOut()
        return (0 until childCount).map(::getChildAt)
            .firstOrNull { r -> ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    /** The number of items the list holds (its adapter adds footer and empty views to itemCount). */
    fun RecyclerView.size() = (adapter as BaseQuickAdapter<*, *>).data.size

    /** Clicks this view or, for a label inside a clickable row (XML onClick), the nearest parent that takes clicks. */
    fun View.click() {
        var v = this
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    companion object {
        const val OPERATOR = "13800000000"
        const val PASSWORD = "123456"
    }
}
