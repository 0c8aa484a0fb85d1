/*
 * Builds the gallery from a HorizontalPager whose page count is the image list's size. The pager
 * state's current page drives both the caption and credit under the pager and which dot is styled
 * as selected. Each page is a cropped image sized by its ratio, and a tap reports that page's
 * index.
 */
package be.velmevo.core.ui.article.imageslider

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.ComposeBlockView
import coil.compose.AsyncImage

/**
 * A swipeable gallery inside the article with the caption of the image on screen and a dot per
 * image; a tap opens the full-screen gallery at that image.
 */
class ArticleImageSliderBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<ArticleImageSliderBlockData>(context, attrs) {

    @Composable
    override fun Content(data: ArticleImageSliderBlockData) {
        val style = data.style
        // The page count is the image count. An empty list gives a pager with no pages, and the
        // caption, credit and dots below are then all skipped.
        val pagerState = rememberPagerState { data.images.size }
        Column(Modifier.fillMaxWidth().style(style?.container, data.theme, data.isDarkMode)) {
            HorizontalPager(state = pagerState) { page ->
                val image = data.images[page]
                // Height follows ratioValue, else the ratio's value, else 1.5; for example, a 2.0
                // ratio on a 320 dp wide pager gives a height of 160 dp.
                AsyncImage(
                    model = image.url,
                    contentDescription = image.caption,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio((image.ratioValue ?: image.ratio?.value ?: 1.5).toFloat())
                        .style(style?.image, data.theme, data.isDarkMode)
                        .clickable { data.onImageClicked(page) }
                )
            }
            // getOrNull keeps an empty list from failing here. The caption and credit change as
            // soon as the current page does.
            data.images.getOrNull(pagerState.currentPage)?.let { image ->
                image.caption?.let { StyledTextView(text = it, style = style?.label, theme = data.theme, isDarkMode = data.isDarkMode) }
                // The credit is drawn under the caption, and either one is skipped when null.
                image.credit?.let { StyledTextView(text = it, style = style?.credit, theme = data.theme, isDarkMode = data.isDarkMode) }
            }
            // A single image gets no dots.
            if (data.images.size > 1) {
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
                ) {
                    // Draws one 8 dp circle per image, 6 dp apart and centred. The circle at
                    // currentPage takes the selected style, so page 2 of 4 styles the third dot.
                    repeat(data.images.size) { index ->
                        Box(
                            Modifier.size(8.dp).clip(CircleShape)
                                .style(if (index == pagerState.currentPage) style?.selected else style?.unselected, data.theme, data.isDarkMode)
                        )
                    }
                }
            }
        }
    }
}
