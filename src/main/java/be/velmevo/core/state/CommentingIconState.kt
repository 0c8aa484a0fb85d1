package be.velmevo.core.state

import androidx.annotation.DrawableRes

/** Whether the toolbar shows the commenting action; its icon stays the menu's own. */
enum class CommentingIconState(val visible: Boolean, @DrawableRes val iconId: Int?) {
    HIDDEN(false, null),
    VISIBLE(true, null)
}
