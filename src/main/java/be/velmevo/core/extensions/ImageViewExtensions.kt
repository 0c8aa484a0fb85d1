/*
 * Applies a TokenImage to an ImageView. It sets the height when one is given, then picks a
 * drawable token by the current dark or light styling and resolves it through chameleonDrawables.
 */
package be.velmevo.core.extensions

import android.widget.ImageView
import be.velmevo.chameleon.generated.get
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonDrawables
import com.velmevo.oneapps.core.models.TokenImage

fun ImageView.applyTokenImageStyle(tokenImage: TokenImage) {
    tokenImage.height?.let {
        this.setHeight(it)
    }

    // Dark mode prefers the dark token and falls back to the light one, while light mode uses only
    // the light token. With no usable token the current image stays. A token missing from
    // chameleonDrawables clears the image.
    if (ThemeManager.chameleonStyling.useDarkTheme()) {
        val darkToken = tokenImage.darkToken
        val lightToken = tokenImage.lightToken
        if (darkToken != null) {
            this.setImageDrawable(chameleonDrawables[darkToken]?.let {
                it.get()
            })

        } else if (lightToken != null) {
            this.setImageDrawable(chameleonDrawables[lightToken]?.let {
                it.get()
            })
        }

    } else {
        tokenImage.lightToken?.let { drawable ->
            this.setImageDrawable(chameleonDrawables[drawable]?.let {
                it.get()
            })
        }
    }
}
