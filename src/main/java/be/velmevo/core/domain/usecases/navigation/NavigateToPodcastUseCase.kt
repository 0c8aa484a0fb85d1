/*
 * Prepares the navigation stack and then starts podcast playback. The stack is either sent home
 * when nothing is shown yet or cleared of the redirect destination. The brand falls back to the
 * current theme's podcast brand.
 */
package be.velmevo.core.domain.usecases.navigation

import be.velmevo.core.R
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.theming.ThemeManager
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import javax.inject.Inject

class NavigateToPodcastUseCase @Inject constructor(
    private val navigateHomeUseCase: NavigateHomeUseCase,
    private val podcastService: PodcastService
) {
    fun execute(navHost: NavigationHost, data: PodcastData, contentId: String) {
        navHost.navController.apply {
            // A null current destination means nothing has been navigated to yet, so home is
            // opened instead of popping.
            if (currentDestination == null) {
                navigateHomeUseCase.execute(navHost)
            } else {
                // inclusive = true removes navigation_redirect itself along with everything above
                // it on the back stack.
                popBackStack(R.id.navigation_redirect, inclusive = true)
            }
        }

        val selectedTheme = ThemeManager.selectedTheme
        val podcastSite = selectedTheme.podcastBrand
        // A null, empty or whitespace-only brand, e.g. " ", falls back to the theme's
        // podcastBrand.
        val brand = if (data.brand.isNullOrBlank()) podcastSite else data.brand

        podcastService.playPodcast(
            brandId = brand,
            mediaId = data.cdnId,
            autoPlay = true,
            adUnit = data.adUnit.orEmpty(),
            noAds = data.noAds,
            fullScreen = false,
            contentId = contentId,
            href = data.href,
            pageContext = null
        )
    }
}
