package com.dratarel.agno.agnoplayer.player

import android.app.Application

/**
 * Process-wide set-up of the player library.
 */
object AgnoPlayer {
    var application: Application? = null
        private set

    fun initialize(application: Application) {
        this.application = application
    }
}
