/*
 * Draws an author's social links in Compose as a row of tappable icons, spaced by the style's
 * horizontal distance. Each icon comes from the theme's drawable for the link type. A tap hands
 * the link URL to Android as a view intent.
 */
package be.velmevo.core.ui.article.sociallinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * An author's social links as icons; a tap opens the link (mail and phone links open their apps).
 */
class SocialLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<SocialLinksData>(context, attrs) {

    @Composable
    override fun Content(data: SocialLinksData) {
        Row(
            Modifier.style(data.style.container, data.theme, data.isDarkMode),
            horizontalArrangement = Arrangement.spacedBy(data.style.horizontalDistance.dp)
        ) {
            // A link type with no drawable in the current theme is skipped instead of being drawn
            // empty.
            data.items.forEach { link ->
                val drawable = ThemeManager.chameleonStyling.drawable(link.type.icon)?.id ?: return@forEach
                // The link type's name serves as the icon's content description.
                // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when that
                // context is not an activity.
                Image(
                    painter = painterResource(drawable),
                    contentDescription = link.type.name,
                    modifier = Modifier
                        .style(data.style.icons.container, data.theme, data.isDarkMode)
                        .clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                )
            }
        }
    }
}
