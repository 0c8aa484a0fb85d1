/*
 * Input for ArticleButtonBlockView. Of the two click callbacks, onLinkClicked is used when an
 * event is present and onPlainLinkClicked otherwise.
 */
package be.velmevo.core.ui.article.buttonblock

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.Event

data class ArticleButtonBlockData(
    val text: String?,
    val buttonUrl: String?,
    val event: Event?,
    val style: StyleObject?,
    val theme: String?,
    val isDarkMode: Boolean,
    val onLinkClicked: ((url: String, event: Event) -> Unit)?,
    val onPlainLinkClicked: ((url: String) -> Unit)? = null
)
