package com.belsarex.birthmonthpersonality

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
object Network_info {
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
