package com.dratarel.agno.agnoplayer.player.ui

/**
 * What the expanded player asks of the screen that opened it.
 */
interface ViewAction {
    fun closeExpandedOverlay()
}
