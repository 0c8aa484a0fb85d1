package be.velmevo.core.state

import be.velmevo.core.theming.chameleonDrawables

/**
 * The toolbar's read-out button: hidden, or shown with a pause icon while this article is being
 * read out and a play icon otherwise.
 */
enum class ReadoutIconState(val visible: Boolean) {
    HIDDEN(false),
    PLAYING(true),
    NOT_PLAYING(true);

    val iconId: Int?
        get() = when (this) {
            HIDDEN -> null
            PLAYING -> chameleonDrawables.pauseButtonIcon.id
            NOT_PLAYING -> chameleonDrawables.playButtonIcon.id
        }
}
