package basic.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import belbetor.car.wash.App

inline fun <reified T> Gson.fromJson(json: String): T =
    Gson().run { fromJson(json, T::class.java) }

/**
 * Defaults to the application context, so it works without an Activity.
 */
fun String.toast(context: Context = App.app, duration: Int = Toast.LENGTH_SHORT)=
    Toast.makeText(context,this,duration).show()

/**
 * The number is shown as text, not read as a string resource id.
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
