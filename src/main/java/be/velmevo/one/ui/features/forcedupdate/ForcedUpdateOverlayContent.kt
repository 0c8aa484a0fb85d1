/*
 * Draws the forced update screen by passing the stored view configuration and the overlay's
 * current dark mode flag to ForcedUpdateView on each composition.
 */
package be.velmevo.one.ui.features.forcedupdate

import androidx.compose.runtime.Composable
import be.velmevo.core.ui.forcedupdate.ForcedUpdateView
import be.velmevo.core.ui.forcedupdate.ForcedUpdateViewConfiguration

internal class ForcedUpdateOverlayContent(
    private val configuration: ForcedUpdateViewConfiguration,
    private val overlay: ForcedUpdateOverlay
) {

    @Composable
    fun Content() {
        ForcedUpdateView(configuration, overlay.isDarkMode)
    }
}
