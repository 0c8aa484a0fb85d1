package be.velmevo.core.domain.usecases.navigation

import be.velmevo.core.base.navigation.NavigationHost
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import javax.inject.Inject

/**
 * Opens the screen of a link whose kind the url already tells (article, section, tag, extra page,
 * e-paper, family announcements, sport event), with the link's path as the content id.
 */
class NavigateToTypeAndPathUseCase @Inject constructor(
    private val navigateToContentUseCase: NavigateToContentUseCase
) {
    fun execute(type: HyperlinkType, path: String, urlParams: String?, navHost: NavigationHost, isDigipaperContext: Boolean) {
        val navigationType = when (type) {
            HyperlinkType.Article -> NavigationType.Detail
            HyperlinkType.Section, HyperlinkType.SportEvent -> NavigationType.Section
            HyperlinkType.Tag -> NavigationType.TagPage
            HyperlinkType.ExtraPage -> NavigationType.ExtraPage
            HyperlinkType.Epaper -> NavigationType.Epaper
            HyperlinkType.FamilyAnnouncement -> NavigationType.FamilyAnnouncements
            else -> throw IllegalArgumentException("$type links have no content screen")
        }
        navigateToContentUseCase.execute(navHost, path, navigationType, isDigipaperContext = isDigipaperContext, queryParams = urlParams)
    }
}
