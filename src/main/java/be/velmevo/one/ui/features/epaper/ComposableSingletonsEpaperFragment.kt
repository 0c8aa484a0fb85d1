/*
 * Keeps two fixed composable lambdas as shared single instances: one puts a 16 dp vertical gap
 * inside a lazy grid item, the other draws the theme's close icon.
 */
package be.velmevo.one.ui.features.epaper

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import be.velmevo.core.theming.chameleonDrawables

internal object ComposableSingletonsEpaperFragment {
    /**
     * The LazyGridItemScope receiver lets this lambda serve directly as a grid item's content.
     */
    internal val lambda1: @Composable (LazyGridItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }
    /**
     * The drawable id is read from chameleonDrawables each time this composes, and the description
     * string is what accessibility services announce.
     */
    internal val lambda2: @Composable (() -> Unit) = {
        Icon(painter = painterResource(id = chameleonDrawables.closeIcon.id), contentDescription = "Close message")
    }
}
