/*
 * Renders one expandable toggle item from a grid cell: a header row with an optional premium logo,
 * a styled title and a chevron, then an HTML content panel that appears only while selected. The
 * caller owns the selected state, and a tap on the header reports the inverted value through
 * setToggled, so the view changes only after the caller recomposes it with the new value. Every
 * visual choice reads from selectedStyle or idleStyle, and a null style or field falls back to
 * fixed defaults.
 */
package be.velmevo.core.ui.common.FamilyAnnouncementBlock

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.ToggleItem
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.padding
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.compose.HtmlTextView

@Composable
fun ToggleItemView(
    modifier: Modifier = Modifier,
    data: GridCellNew,
    selected: Boolean,
    clickable: Boolean,
    setToggled: (Boolean) -> Unit,
    isDarkMode: Boolean,
) {
    // Precondition: data must be a ToggleItem, otherwise this cast throws ClassCastException.
    val toggleItem = data as ToggleItem
    // The style follows the current state, so the padding, colours and chevron tint all switch
    // together when selection flips.
    val style =
        if (selected) toggleItem.selectedStyle
        else toggleItem.idleStyle

    // animateContentSize animates the height change when the content panel below is added or
    // removed.
    Column(modifier = modifier.animateContentSize()) {
        Row(
            modifier = (
                when {
                    // Passing !selected means a tap on an open item reports false; when clickable
                    // is false the header ignores taps.
                    clickable -> Modifier.clickable { setToggled(!selected) }
                    else -> Modifier
                }
                )
                .padding(style?.container?.padding),
        ) {
            if (toggleItem.data.isPremium) {
                Image(
                    modifier = Modifier
                        .height(18.dp)
                        .align(Alignment.CenterVertically),
                    imageVector = ImageVector.vectorResource(id = chameleonDrawables.logoPremiumMainLogo.id),
                    contentDescription = "",
                    contentScale = ContentScale.FillHeight,
                )
                // The gap reuses the title's left padding, so a left padding of 12 gives 12.dp,
                // and no padding gives 8.dp.
                Spacer(modifier = Modifier.width(style?.title?.padding?.left?.dp ?: 8.dp))
            }
            // Title padding applies only to premium items; other titles pass null and get no
            // padding.
            StyledTextView(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .widthIn(
                        max = 250.dp,
                        min = 0.dp,
                    )
                    .padding(if (toggleItem.data.isPremium) style?.title?.padding else null),
                text = toggleItem.data.title,
                style = style?.title,
                isDarkMode = isDarkMode
            )
            // weight(1f) takes the leftover width and pushes the chevron to the far edge, while
            // the 8.dp minimum keeps a gap when the title reaches its 250.dp cap.
            Spacer(
                modifier = Modifier
                    .widthIn(min = 8.dp, max = Int.MAX_VALUE.dp)
                    .weight(1f),
            )
            // The chevron points up while open and down while closed, and its tint falls back to
            // the "colorText60" key.
            Image(
                imageVector = ImageVector.vectorResource(
                    if (selected) chameleonDrawables.chevron.upIcon.id else chameleonDrawables.chevron.downIcon.id
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(15.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(Color(style?.icon?.tintColor ?: "colorText60", isDarkMode = isDarkMode))
            )
        }
        if (selected) {
            // Content is drawn at full content alpha, whatever alpha the enclosing composition
            // provides.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .backgroundFromViewStyle(style?.contentContainer, isDarkMode = isDarkMode),
                ) {
                    // Padding sits inside the background box, so the background still fills the
                    // full width.
                    Box(modifier = Modifier.padding(style?.contentContainer?.padding)) {
                        HtmlTextView(
                            text = toggleItem.data.content,
                            style = style?.content,
                            isDarkMode = isDarkMode
                        )
                    }
                }
            }
        }
    }
    // This 1.dp strip sits after the Column rather than inside it, so the caller's layout places
    // it; its inset comes from the container's left padding, and its fill comes from the current
    // state's contentContainer style.
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .padding(
                horizontal = style?.container?.padding?.left?.dp ?: 0.dp,
                vertical = 0.dp,
            )
            .backgroundFromViewStyle(style?.contentContainer, isDarkMode = isDarkMode),
    )
}
