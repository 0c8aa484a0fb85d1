package be.velmevo.core.domain.services.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The coarse location of the device for the weather, once the user allows it. */
@Singleton
class LocationService @Inject constructor(
    private val application: Application
) {
    private val _locationPermissionStream = MutableStateFlow(hasLocationPermission())
    val locationPermissionStream: StateFlow<Boolean> = _locationPermissionStream.asStateFlow()

    /** Called after the permission dialog; reads the permission again. */
    fun locationPermissionGranted() {
        _locationPermissionStream.value = hasLocationPermission()
    }

    /** The last known network location; null without permission or without a fix. */
    @SuppressLint("MissingPermission")
    suspend fun getCoordinates(): WeatherCoordinates? {
        if (!hasLocationPermission()) return null
        val locationManager = application.getSystemService(LocationManager::class.java) ?: return null
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?.let { WeatherCoordinates(it.latitude, it.longitude) }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}
