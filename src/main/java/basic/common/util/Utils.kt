package basic.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
