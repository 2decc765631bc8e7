/*
 * True when no network reports CONNECTED; MyApplication's ad helpers check it before each ad call.
 */
package com.zi.post.urdushayari

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object ConnectionDetector {
    val isNotConnectedToInternet: Boolean
        get() {
            var connectivityManager: ConnectivityManager? = null
            try {
                connectivityManager =
                    MyApplication.instance?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (connectivityManager != null) {
                for (tempNetworkInfo in connectivityManager.allNetworkInfo)
                    if (tempNetworkInfo.state == NetworkInfo.State.CONNECTED)
                        return false
            }
            return true
        }
}
