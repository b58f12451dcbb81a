/*
 * Builds the first-launch privacy dialog in code: a vertical layout holds the notice text, then
 * one tappable title per agreement page, and each title opens WebViewActivity with a url and a
 * title extra. The dialog can't be cancelled by back or outside taps, so the user must choose
 * agree, which calls onAgree, or disagree, which finishes the activity.
 */
package basic.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import belbetor.car.wash.R
import belbetor.car.wash.ui.WebViewActivity

/**
 * The privacy dialog of the first launch: its two agreement links open WebViewActivity, agreeing runs
 * onAgree, and disagreeing leaves the app.
 */
object PrivacyUtils {

    fun showPrivacyDialog(activity: Activity, onAgree: DialogInterface.OnClickListener) {
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 24, 48, 0) }
        content.addView(TextView(activity).apply { setText(R.string.lab_privacy_name) })
        // Each pair is a shown title and the page name put into the url; the title is also passed
        // on as the web screen's title.
        for ((title, page) in listOf("用户协议" to "user_agree", "隐私政策" to "privacy")) {
            content.addView(TextView(activity).apply {
                text = "《$title》"
                setTextColor(activity.getColor(R.color.main_color))
                setPadding(0, 16, 0, 0)
                setOnClickListener {
                    activity.startActivity(Intent(activity, WebViewActivity::class.java)
                        .putExtra("url", "http://oss.washapp.example/wash/$page.html")
                        .putExtra("title", title))
                }
            })
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_reminder)
            .setView(content)
            .setCancelable(false)
            .setPositiveButton(R.string.lab_agree, onAgree)
            .setNegativeButton(R.string.lab_disagree) { _, _ -> activity.finish() }
            .show()
    }
}
