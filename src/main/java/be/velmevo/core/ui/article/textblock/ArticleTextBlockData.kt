package be.velmevo.core.ui.article.textblock

import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.Event

/**
 * A line of text; with an event it is a link that reports that event when tapped.
 */
data class ArticleTextBlockData(
    val text: String?,
    val event: Event?,
    val style: LabelViewStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val onLinkClicked: ((url: String, event: Event) -> Unit)?
)
