// Stand-in for the Airship push SDK (com.urbanairship.android), which no registry serves. There is
// no push server: take-off gives the device a channel id, and the channel keeps its tags in shared
// preferences so the chosen push segments survive a restart. Nothing is ever delivered.
package com.urbanairship

import android.app.Application
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager

class UAirship private constructor() {
    val channel = AirshipChannel()
    val pushManager = PushManager()
    val analytics = Analytics()

    var isDataCollectionEnabled = false
        private set

    fun setDataCollectionEnabled(enabled: Boolean) {
        isDataCollectionEnabled = enabled
    }

    /** Told once Airship has taken off. */
    fun interface OnReadyCallback {
        fun onAirshipReady(airship: UAirship)
    }

    companion object {
        private var instance = UAirship()
        private var flying = false
        private val readyCallbacks = mutableListOf<OnReadyCallback>()

        @JvmStatic
        fun shared(): UAirship = instance

        /** Calls back at once when flying, otherwise at take-off. */
        @JvmStatic
        fun shared(callback: OnReadyCallback) {
            if (flying) callback.onAirshipReady(instance) else readyCallbacks.add(callback)
        }

        @JvmStatic
        fun isFlying(): Boolean = flying

        @JvmStatic
        fun isTakingOff(): Boolean = false

        /** Airship's land(): back on the ground, the next take-off starts with a new instance. */
        @JvmStatic
        fun land() {
            flying = false
            instance = UAirship()
        }

        internal fun takeOff(application: Application) {
            instance.channel.attach(application)
            flying = true
            readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it.onAirshipReady(instance) }
        }
    }
}

object Autopilot {
    @JvmStatic
    fun automaticTakeOff(application: Application) = UAirship.takeOff(application)
}
