/*
 * Turns the system's default-network callbacks into a flow of whether the device has internet.
 * Collecting reads the current state, then registers a callback whose availability and loss events
 * push new answers. Ending the collection unregisters the callback, and equal consecutive values
 * are dropped.
 */
package be.velmevo.core.domain.usecases.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has an internet connection: the current answer first, then every change.
 */
class ObserveInternetConnectivityUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun execute(): Flow<Boolean> = callbackFlow {
        val connectivityManager = checkNotNull(context.getSystemService(ConnectivityManager::class.java))
        val callback = object : ConnectivityManager.NetworkCallback() {
            // A network becoming available counts as internet without its capabilities being
            // checked.
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            // On loss the active network is queried again, because another network may still
            // provide internet.
            override fun onLost(network: Network) {
                trySend(connectivityManager.hasInternet())
            }
        }
        send(connectivityManager.hasInternet())
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}

internal fun ConnectivityManager.hasInternet(): Boolean =
    getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
