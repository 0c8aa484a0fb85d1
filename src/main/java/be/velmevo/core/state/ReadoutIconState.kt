package be.velmevo.core.state

import androidx.annotation.DrawableRes

/** The toolbar's read-out action: hidden, or a play or pause icon while the article is read out. */
enum class ReadoutIconState(val visible: Boolean, @DrawableRes val iconId: Int?) {
    HIDDEN(false, null),
    NOT_PLAYING(true, android.R.drawable.ic_media_play),
    PLAYING(true, android.R.drawable.ic_media_pause)
}
