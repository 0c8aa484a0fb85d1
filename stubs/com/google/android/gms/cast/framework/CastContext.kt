// Stand-in for Google Cast (play-services-cast-framework), which no registry serves: a cast
// context that never finds a device.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.View

object CastState {
    const val NO_DEVICES_AVAILABLE = 1
    const val NOT_CONNECTED = 2
    const val CONNECTING = 3
    const val CONNECTED = 4
}

fun interface CastStateListener {
    fun onCastStateChanged(state: Int)
}

class SessionManager internal constructor() {
    fun endCurrentSession(stopCasting: Boolean) = Unit
}

class CastContext private constructor() {
    val castState: Int = CastState.NO_DEVICES_AVAILABLE
    val sessionManager = SessionManager()
    private val listeners = mutableListOf<CastStateListener>()

    fun addCastStateListener(listener: CastStateListener) { listeners += listener }
    fun removeCastStateListener(listener: CastStateListener) { listeners -= listener }

    companion object {
        private val instance = CastContext()

        @JvmStatic
        fun getSharedInstance(context: Context): CastContext = instance
    }
}

object CastButtonFactory {
    /** With no cast device, the route button stays hidden. */
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, button: View) {
        button.visibility = View.GONE
    }
}
