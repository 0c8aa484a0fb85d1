/*
 * Renders an article rating as a horizontal row of icons: a number of full icons, then half icons,
 * then empty icons, each drawn by the private RatingIconView. RatingView checks that it has a
 * RatingStyle and applies the container styling. RatingIconView then looks up each icon's drawable
 * and tint by token in the chameleon theme tables, using the light or dark palette.
 */
package be.velmevo.core.ui.article.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.get
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.RatingStyle

@Composable
fun RatingView(
    modifier: Modifier = Modifier,
    data: ArticleData.Rating,
    styleObject: StyleObject,
    isDark: Boolean
) {
    // If the style object is not a RatingStyle, the composable returns early and emits nothing, so
    // no row is drawn.
    val style = (styleObject as? RatingStyle) ?: return
    val modifierWithStyle =
        modifier
            .fillMaxWidth()
            .style(style.container, isDarkMode = isDark)

    // Icons are spaced by style.horizontalDistance in dp and aligned to the top of the row.
    Row(
        modifier = modifierWithStyle,
        horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The order of the three repeat blocks sets the visual order: for example, fullIcons 3,
        // halfIcons 1 and emptyIcons 1 give full, full, full, half, empty, and a count of zero
        // skips that group.
        repeat(
            data.fullIcons,
            action = {
                RatingIconView(
                    style = style,
                    imageToken = data.fullIconImageToken,
                    colorToken = style.iconColorFull,
                    isDark = isDark
                )
            }
        )
        repeat(
            data.halfIcons,
            action = {
                RatingIconView(
                    style = style,
                    imageToken = data.halfIconImageToken,
                    colorToken = style.iconColorFull,
                    isDark = isDark
                )
            }
        )
        // Empty icons are the only group tinted with iconColorEmpty.
        repeat(
            data.emptyIcons,
            action = {
                RatingIconView(
                    style = style,
                    imageToken = data.emptyIconImageToken,
                    colorToken = style.iconColorEmpty,
                    isDark = isDark
                )
            }
        )
    }
}

@Composable
private fun RatingIconView(
    modifier: Modifier = Modifier,
    style: RatingStyle,
    imageToken: String,
    colorToken: String,
    isDark: Boolean
) {
    val modifierWithSizeIcon =
        modifier.size(style.iconSize.dp)

    // The drawable and colour are looked up by token name, and isDark selects which colour table
    // is read.
    val icon = chameleonDrawables[imageToken]
    val painter = painterResource(id = icon?.id ?: 0)
    val iconColor = chameleonColors(isDarkMode = isDark)[colorToken]?.composeColor

    // The icon is decorative with no content description, and when the colour token is not found
    // the tint falls back to black.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifierWithSizeIcon,
        tint = iconColor ?: Color.Black
    )
}
