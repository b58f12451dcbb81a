package basic.common.util

import android.content.Context
import android.net.ConnectivityManager
import belbetor.car.wash.App

/**
 * Holds the remote configuration address and answers network questions with the application context.
 */
object Utils {
    var configUrl = ""
        private set

    fun init(url: String) {
        configUrl = url
    }

    fun isNetworkAvailable(): Boolean {
        val cm = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
