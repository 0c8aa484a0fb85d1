/*
 * Draws a podcast hero block: a dimmed, blurred and edge-faded copy of the cover image fills the
 * container behind a centred column holding the sharp cover, the title and a play/pause row with
 * the duration. The block counts as playing only when playingCdnId matches the podcast's cdnId,
 * and that one flag picks both the icon and what a tap does. Every style lookup goes through the
 * nullable style with styleName and isDarkMode, so missing style parts fall back to fixed defaults
 * such as an 8dp corner radius and a white icon tint.
 */
package be.velmevo.core.ui.article.podcastheroblock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.get
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.helper.PodcastItemViewHelper

import coil.compose.AsyncImage

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.PodcastHeroBlockStyle

@Composable
fun PodcastHeroBlockView(
    modifier: Modifier = Modifier,
    data: ArticleData.PodcastHeroBlock,
    style: PodcastHeroBlockStyle?,
    styleName: String?,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    playingCdnId: String? = null
) {
    // Falls back to 1 when there is no image or ratio. With the cover's fixed 160dp height,
    // aspectRatio makes its width 160 × ratio, so a ratio of 1 gives a 160dp square.
    val ratioValue = data.image?.ratioValue ?: 1
    // When nothing is playing (playingCdnId is null), this is false and the play icon is
    // shown.
    val isPlaying = playingCdnId != null && playingCdnId == data.podcastData?.cdnId

    // The Box stacks its children in order, so the backdrop image, added first, is drawn beneath
    // the column.
    Box(
        modifier = modifier
            .style(style?.container, isDarkMode = isDarkMode)
            .wrapContentHeight(),
        contentAlignment = Alignment.TopCenter

    ) {
        // The backdrop uses the same URL as the cover, is drawn at 0.6 alpha and is blurred by
        // 7dp. It has no placeholder or error painter, so a failed load leaves only the content
        // drawn above it.
        AsyncImage(
            modifier = Modifier
                .style(style?.image?.container, styleName, isDarkMode = isDarkMode)
                .fillMaxSize()
                .graphicsLayer { alpha = 0.6f }
                .drawWithContent {
                    // The content has to be drawn first so the DstOut rectangle below has image
                    // pixels to erase. DstOut removes the image where the gradient is opaque and
                    // keeps it where the gradient is transparent. The seven colours are spread
                    // evenly, so the image is fully kept only at the middle stop and fully erased
                    // at the top and bottom edges.
                    drawContent()
                    // Fade the blurred backdrop out towards its top and bottom edges
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Black,
                                Color.Black.copy(alpha = 0.7f),
                                Color.Black.copy(alpha = 0.4f),
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.6f),
                                Color.Black.copy(alpha = 0.9f),
                                Color.Black
                            )
                        ),
                        blendMode = BlendMode.DstOut
                    )
                }
                .blur(7.dp),
            model = data.image?.url,
            contentDescription = data.image?.altText,
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cover's corner radius comes from the image container style and falls back to
            // 8dp. The placeholder illustration is shown both while the image loads and when it
            // fails.
            AsyncImage(
                modifier = Modifier
                    .style(style?.image?.container, styleName, isDarkMode = isDarkMode)
                    .height(160.dp)
                    .clip(RoundedCornerShape((style?.image?.container?.cornerRadius ?: 8).dp))
                    .aspectRatio(ratioValue.toFloat()),
                model = data.image?.url,
                contentDescription = data.image?.altText,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
                error = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
            )
            // A null title is shown as an empty string.
            StyledTextView(
                text = data.title ?: "",
                style = style?.headline,
                theme = styleName,
                isDarkMode = isDarkMode
            )

            Box(
                contentAlignment = Alignment.TopStart,
            ) {

                // Remembered so the same interaction source survives recomposition. Together with
                // indication = null, this gives the row no ripple on press.
                val interactionSource = remember { MutableInteractionSource() }
                // The click lambda is rebuilt whenever isPlaying, callbacks or data change, so a
                // tap always acts on the current play state.
                val onClick = remember(isPlaying, callbacks, data) {
                    {
                        // A tap while playing calls the nullable pause callback and does nothing
                        // if it is unset. Otherwise playback starts inline with autoPlay, keyed by
                        // the podcast's cdnId.
                        if (isPlaying) callbacks.onPausePodcast?.invoke()
                        else PodcastItemViewHelper.playPodcast(
                            data.podcastData,
                            callbacks,
                            fullScreen = false,
                            autoPlay = true,
                            contentId = data.podcastData?.cdnId
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .style(style?.duration?.container, styleName, isDarkMode = isDarkMode)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onClick() }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tint is looked up by the style's tintColor key, with a null key turned
                    // into an empty string. White is used when the lookup returns nothing.
                    Icon(
                        painter = painterResource(
                            id =
                            if (isPlaying) chameleonDrawables.pauseButtonIcon.id
                            else chameleonDrawables.playButtonIcon.id
                        ),
                        contentDescription = "",
                        tint = chameleonColors(isDarkMode)[style?.duration?.icon?.tintColor.orEmpty()]
                            ?.composeColor ?: Color.White,
                    )
                    // A null duration is shown as an empty string.
                    StyledTextView(
                        modifier = Modifier,
                        text = data.duration ?: "",
                        style = style?.duration?.label,
                        theme = styleName,
                        isDarkMode = isDarkMode
                    )
                }
            }
        }
    }
}
