package com.velmevo.sportify.ui.shared.tracking

/**
 * Actions the components hand to the SportifyActionHandler.
 */
sealed class SportifyActionEvent {
    data class Link(val url: String) : SportifyActionEvent()
}
