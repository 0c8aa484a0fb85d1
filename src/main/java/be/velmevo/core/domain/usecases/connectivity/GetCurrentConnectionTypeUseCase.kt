/*
 * Classifies the active network by its transport for callers that must tell Wi-Fi from mobile
 * data; each call reads the system state afresh and keeps nothing between calls.
 */
package be.velmevo.core.domain.usecases.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * NONE covers both a missing connectivity service and an active network without readable
 * capabilities.
 */
enum class ConnectionType {
    NONE,
    WIFI,
    MOBILE,
    OTHER,
}

/**
 * The transport of the active network, so downloads over mobile data can ask first.
 */
class GetCurrentConnectionTypeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun execute(): ConnectionType {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return ConnectionType.NONE
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return ConnectionType.NONE
        return when {
            // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular counts as
            // WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.MOBILE
            else -> ConnectionType.OTHER
        }
    }
}
