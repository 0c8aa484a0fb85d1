/*
 * Renders a teaser header from HeaderItemData and draws nothing unless the item's style is a
 * TeaserHeaderStyle. A separator strip sits above a rounded content block, which holds a tappable
 * row and an optional sub-label below it. The row shows a leading decorative box and the title,
 * plus a disclosure label and forward chevron when the item has a content id. Every styled piece
 * gets the same theme and dark-mode flag from data. Taps go out through data.callbacks: the row
 * sends the content id with the navigation type, and the sub-label sends the sub id.
 */
package be.velmevo.core.ui.teasers.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyBorderModifier
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.Color
import be.velmevo.core.theming.chameleonDrawables
import com.velmevo.oneapps.cueappsdk.styling.TeaserHeaderStyle

@Composable
public fun HeaderItemView(
    modifier: Modifier = Modifier,
    data: HeaderItemData
) {
    (data.item.style as? TeaserHeaderStyle)?.let { style ->
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The separator strip reuses the container background and takes its padding from
            // topSeparator. Its inner full-width box draws only the top border, and falls back to
            // an empty border string when topSeparator or borderTop is missing.
            Box(
                modifier = Modifier
                    .backgroundFromViewStyle(style = style.container, theme = data.theme, isDarkMode = data.isDarkMode)
                    .padding(style.topSeparator?.padding),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyBorderModifier(style.topSeparator?.borderTop ?: "", isHorizontal = false, theme = data.theme, isDarkMode = data.isDarkMode)
                )
            }

            // The clip runs before the background, so the background takes the rounded corners; a
            // missing cornerRadius gives 0.dp, which means square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(style.container.cornerRadius?.dp ?: 0.dp))
                    .backgroundFromViewStyle(style = style.container, theme = data.theme, isDarkMode = data.isDarkMode)
                    .padding(style.container.padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // IntrinsicSize.Min gives the row a definite height equal to its tallest child, so
                // the leading box's fillMaxHeight matches the title instead of growing without
                // bound. The row is clickable only with a content id, and remember keyed on data
                // rebuilds the click lambda when data changes.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .then(
                            if (data.item.contentId != null) Modifier.clickable(
                                onClick = remember(data) { { data.callbacks.onLinkWithNavigationTypeClicked?.invoke(data.item.contentId, data.item.navigationType) } }
                            )
                            else Modifier
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The width falls back to 0 dp, so the box takes no width unless
                    // beforeItemWidth is set; for example, a beforeItemWidth of 4 gives 4.dp.
                    // Without beforeItemHeight, the box stretches to the row's height.
                    Box(
                        modifier = Modifier
                            .padding(style.beforeItem?.padding)
                            .align(Alignment.CenterVertically)
                            .then(
                                style.beforeItemWidth?.let { Modifier.width(it.toFloat().dp) } ?: Modifier.width(0.dp)
                            ).then(
                                style.beforeItemHeight?.let { Modifier.height(it.toFloat().dp) } ?: Modifier.fillMaxHeight()
                            ).style(style = style.beforeItem, theme = data.theme, isDarkMode = data.isDarkMode)
                    )
                    // Weight 1f lets the title take whatever width the leading box and the
                    // disclosure parts leave over.
                    StyledTextView(
                        modifier = Modifier.weight(1f),
                        text = data.item.title ?: "",
                        style = style.label,
                        theme = data.theme,
                        isDarkMode = data.isDarkMode
                    )
                    if (data.item.contentId != null) {
                        // IntrinsicSize.Max sizes the disclosure label to the width of its text
                        // without line breaks, so the weighted title is the part that shrinks.
                        StyledTextView(
                            modifier = Modifier.width(
                                IntrinsicSize.Max
                            ),
                            text = data.item.disclosureText ?: "",
                            style = style.disclosureLabel,
                            theme = data.theme,
                            isDarkMode = data.isDarkMode
                        )
                        // The tint falls back to black when the style has no icon or the icon has
                        // no tint color.
                        Icon(
                            painter = painterResource(id = chameleonDrawables.chevron.forwardIcon.id),
                            contentDescription = "",
                            tint = style.icon?.tintColor?.Color(theme = data.theme, isDarkMode = data.isDarkMode) ?: Color.Black
                        )
                    }
                }

                if (data.item.subTitle != null) {
                    // The sub-label stays clickable even when subId is null, but then a tap
                    // invokes no callback.
                    StyledTextView(
                        modifier = Modifier.clickable(
                            onClick = remember(data) { { data.item.subId?.let { data.callbacks.onLinkClicked?.invoke(it) } } }
                        ),
                        text = data.item.subTitle ?: "",
                        style = style.subLabel,
                        theme = data.theme,
                        isDarkMode = data.isDarkMode
                    )
                }
            }
        }
    }
}
