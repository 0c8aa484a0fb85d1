/*
 * Rebuilds the whole block from a single BlockHeroImageData. Each element takes its own sub-style
 * from that data's style, so a null style passes null to every element. The texts appear in a
 * fixed order below the image, whatever fields are set.
 */
package be.velmevo.core.ui.article.blockheroimage

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import coil.compose.AsyncImage

/**
 * The article's lead image with, under it, the premium label, the overline and the headline. A tap
 * on the image opens the gallery.
 */
class BlockHeroImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<BlockHeroImageData>(context, attrs) {

    @Composable
    override fun Content(data: BlockHeroImageData) {
        val style = data.style
        Column(Modifier.fillMaxWidth().style(style?.container, isDarkMode = data.isDarkMode)) {
            // With no URL the image is left out entirely, and so is the tap target. Its height
            // follows ratioValue, else the ratio's value, else 1.5; for example, 1.5 on a 360 dp
            // wide block gives a height of 240 dp.
            data.image.url?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = data.image.caption,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio((data.image.ratioValue ?: data.image.ratio?.value ?: 1.5).toFloat())
                        .clickable { data.onClick() }
                )
            }
            // The premium row appears only when isPremium is true, even if the labels are set, and
            // each label inside it is skipped when null.
            if (data.isPremium) {
                Row(Modifier.style(style?.articleLabel?.container, isDarkMode = data.isDarkMode)) {
                    data.premiumLabel?.let { StyledTextView(text = it, style = style?.articleLabel?.label, isDarkMode = data.isDarkMode) }
                    data.premiumSubLabel?.let { StyledTextView(text = it, style = style?.articleLabel?.subLabel, isDarkMode = data.isDarkMode) }
                }
            }
            data.headOverline?.let { StyledTextView(text = it, style = style?.headOverline, isDarkMode = data.isDarkMode) }
            // The title is always drawn, as an empty text when null, whereas the overline above it
            // is dropped when null.
            StyledTextView(text = data.title.orEmpty(), style = style?.label, isDarkMode = data.isDarkMode)
        }
    }
}
