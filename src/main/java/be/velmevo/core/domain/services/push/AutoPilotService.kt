package be.velmevo.core.domain.services.push

import com.urbanairship.UAirship

/**
 * Runs work once push (Airship) has taken off: at once when it already flies, otherwise when
 * onAirshipReady is called after take-off.
 */
object AutoPilotService {
    private val readyListeners = mutableListOf<() -> Unit>()

    init {
        UAirship.shared { onAirshipReady() }
    }

    fun addReadyListener(listener: () -> Unit) {
        if (UAirship.isFlying()) listener() else readyListeners.add(listener)
    }

    fun onAirshipReady() {
        val listeners = readyListeners.toList()
        readyListeners.clear()
        listeners.forEach { it() }
    }
}
