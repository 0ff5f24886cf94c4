/*
 * Provides small view and connectivity helpers: visible and gone set a view's visibility, and
 * isNetworkAvailable reports whether the active network is usable.
 */
package com.zenvevia.contact_backup.utills

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
fun View.gone() {
    visibility = View.GONE
}


/**
 * The context argument is used rather than the receiver, and a null argument gives false. From
 * Android Q onward, only a cellular, Wi-Fi or Ethernet transport on the active network gives true.
 * Any other transport, or no active network, gives false. On older versions,
 * NetworkInfo.isConnected decides.
 */
fun Context.isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.apply {
            if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { return true }
            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { return true }
            if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) { return true }
        }
    } else {
        connectivityManager.activeNetworkInfo?.apply {
            if (isConnected) return true
        }
    }

    return false
}
