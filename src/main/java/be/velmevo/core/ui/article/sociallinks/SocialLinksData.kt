/*
 * Carries an author's social links, the non-null style for their row and icons, and the theme and
 * dark-mode flag.
 */
package be.velmevo.core.ui.article.sociallinks

import be.velmevo.core.data.models.grid.SocialLinksBlock
import com.velmevo.oneapps.cueappsdk.styling.AuthorSocialLinksStyle

data class SocialLinksData(
    val items: List<SocialLinksBlock.SocialLink>,
    val style: AuthorSocialLinksStyle,
    val theme: String?,
    val isDarkMode: Boolean
)
