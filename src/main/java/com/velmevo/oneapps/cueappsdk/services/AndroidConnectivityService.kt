/*
 * Answers two connectivity questions from the capabilities of the currently active network.
 */
package com.velmevo.oneapps.cueappsdk.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService

/**
 * Reads the active network from the ConnectivityManager.
 */
class AndroidConnectivityService(private val context: Context) : ConnectivityService {
    /**
     * This is a getter, so the system service is fetched on each access; a result that is not a
     * ConnectivityManager becomes null.
     */
    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Null when there is no manager, no active network, or no capabilities for that network.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager?.let { it.getNetworkCapabilities(it.activeNetwork) }

    /**
     * Null capabilities give false.
     */
    override fun hasInternetConnection(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun hasMobileDataCapability(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
