/*
 * Draws an RSS header as a full-width row that holds one remotely loaded image at its start. The
 * background, padding and image height all come from the item's optional style.
 */
package be.velmevo.core.ui.teasers.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import be.velmevo.core.data.models.grid.GridRssHeader
import be.velmevo.core.extensions.backgroundFromName
import be.velmevo.core.extensions.padding
import be.velmevo.core.theming.chameleonDrawables
import coil.compose.AsyncImage

@Composable
fun RSSHeaderView(modifier: Modifier = Modifier, item: GridRssHeader, isDarkMode: Boolean) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .backgroundFromName(item.style?.backgroundColor, "sponsorB2b", isDarkMode),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            model = item.url,
            contentDescription = null,
            modifier = Modifier
                .padding(item.style?.padding)
                .height(Dp(item.style?.imageHeight?.toFloat() ?: 0f)),
            placeholder = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
            error = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
        )
        // The weighted spacer takes the remaining width, so the image stays at the start of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
    }
}
