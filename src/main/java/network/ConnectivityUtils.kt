package network

import android.net.ConnectivityManager

object ConnectivityUtils {
    @Suppress("DEPRECATION")
    fun isConnected(connectivityManager: ConnectivityManager?): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnected == true
}
