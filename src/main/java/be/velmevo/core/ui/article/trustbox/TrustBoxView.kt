/*
 * Draws the trust box in Compose: an image, a fixed text from string resources, then a tappable
 * row with link text and a forward arrow, spaced by the style's distances. TokenImageView picks
 * the light or dark image token, resolves it through the theme's drawables, and draws nothing when
 * either step finds nothing.
 */
package be.velmevo.core.ui.article.trustbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.callbacks.BaseCallbacks
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.core.models.TokenImage
import com.velmevo.oneapps.cueappsdk.styling.TrustBoxStyle

/**
 * The newsroom's trust statement with a link to how it works.
 */
@Composable
fun TrustBoxView(
    modifier: Modifier = Modifier,
    style: TrustBoxStyle,
    theme: String?,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
) {
    // The target URL is read from string resources and passed to onLinkClicked when the link row
    // is tapped.
    val link = stringResource(R.string.screens_trust_box_url)
    Column(
        modifier.fillMaxWidth().style(style.container, theme, isDarkMode),
        verticalArrangement = Arrangement.spacedBy(style.verticalDistance.dp)
    ) {
        TokenImageView(style.trustImage, isDarkMode)
        StyledTextView(text = stringResource(R.string.screens_trust_box_text), style = style.label, theme = theme, isDarkMode = isDarkMode)
        // The whole row, both text and arrow, is the tap target. Nothing happens when
        // onLinkClicked is null.
        Row(
            Modifier.clickable { callbacks.onLinkClicked?.invoke(link) },
            horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StyledTextView(text = stringResource(R.string.screens_trust_box_link), style = style.link, theme = theme, isDarkMode = isDarkMode)
            TokenImageView(style.arrowForwardImage, isDarkMode)
        }
    }
}

@Composable
private fun TokenImageView(image: TokenImage, isDarkMode: Boolean) {
    // Dark mode uses the dark token and light mode uses the light one. A missing token stops here
    // without drawing and does not fall back to the other token.
    val token = (if (isDarkMode) image.darkToken else image.lightToken) ?: return
    val id = ThemeManager.chameleonStyling.drawable(token)?.id ?: return
    // With no height the image takes its drawable's own size. A height of 24 draws it 24 dp tall.
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = image.height?.let { Modifier.height(it.dp) } ?: Modifier
    )
}
