/*
 * Turns a content item's podcast data into one play request: data of any other type is ignored, a
 * blank brand falls back to the selected theme's podcast brand, and the request goes to the
 * callbacks' optional play handler.
 */
package be.velmevo.core.ui.helper

import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.callbacks.BaseCallbacks

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData

object PodcastItemViewHelper {

    fun playPodcast(
        contentSpecificData: ContentSpecificData?,
        callbacks: BaseCallbacks,
        fullScreen: Boolean,
        autoPlay: Boolean,
        contentId: String?
    ) {
        val podcastData = when (contentSpecificData) {
            is PodcastData -> {
                contentSpecificData
            }
            else -> return
        }
        val podcastBrand = ThemeManager.selectedTheme.podcastBrand
        // The fallback also applies to brands that are empty or only whitespace.
        val brand = podcastData.brand.ifBlank { podcastBrand }

        with(callbacks) {
            // If no handler is set, the safe call makes this do nothing.
            onPlayPodcast?.invoke(
                brand, podcastData.cdnId, podcastData.adUnit,
                podcastData.noAds, fullScreen, autoPlay, contentId, podcastData.href
            )
        }
    }
}
