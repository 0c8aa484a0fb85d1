package be.velmevo.core.state

import be.velmevo.core.theming.chameleonDrawables

/**
 * The toolbar's comments button, shown with the comment icon when the article takes comments.
 */
enum class CommentingIconState(val visible: Boolean) {
    HIDDEN(false),
    VISIBLE(true);

    val iconId: Int?
        get() = if (visible) chameleonDrawables.commentIcon.id else null
}
