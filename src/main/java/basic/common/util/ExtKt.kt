/*
 * Extension helpers for Gson parsing, toasts that default to the App.app context, hiding the soft
 * keyboard, and saving a bitmap to the gallery. The top-level toast and hideKeyboard functions
 * only delegate to the extension forms.
 */
package basic.common.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import belbetor.car.wash.App

/**
 * The reified T lets callers write fromJson<Foo>(json); it passes T's raw class, so any generic
 * arguments of T are not kept.
 */
inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, T::class.java)

fun String.toast(context: Context = App.app, duration: Int = Toast.LENGTH_SHORT)=
    Toast.makeText(context,this,duration).show()

/**
 * Shows the number itself as text, for example 5 shows "5".
 */
fun Int.toast(context: Context = App.app, duration: Int = Toast.LENGTH_SHORT)=
    Toast.makeText(context,this.toString(),duration).show()

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard(view: View) {
    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken,0)
}

fun toast(msg: String, context: Context = App.app) = msg.toast(context)

/**
 * Without this name, the JVM signature hideKeyboard(Activity, View) would match the extension
 * above.
 */
@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity, view: View) = activity.hideKeyboard(view)

/**
 * Writes the bitmap as a JPEG into the gallery (MediaStore) under name; returns its uri, or null
 * when the gallery refuses it.
 */
fun Bitmap.saveToAlbum(context: Context, name: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // Writes at JPEG quality 100. If no stream opens, nothing is written, but the inserted uri is
    // still returned.
    context.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return uri
}
