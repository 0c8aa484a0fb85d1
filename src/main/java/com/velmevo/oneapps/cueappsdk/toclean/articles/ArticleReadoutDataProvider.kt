/*
 * Supplies read-out audio data for an article page on demand. Implementing the function type lets
 * it be passed as a lambda that is invoked only when text-to-speech is enabled.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData

class ArticleReadoutDataProvider(private val detailPage: CueDetailPage) :
    () -> PodcastData? {
    override fun invoke(): PodcastData? {
        val facade = ArticleFacade(detailPage)
        // Yields null unless both the Vod section parameter and the context id are present; the ad
        // unit parameter and hero image href may still be null.
        return detailPage.sectionParameterValue(SectionParameterKey.Vod)?.let { vod ->
            detailPage.context.id?.let { id ->
                PodcastData(
                    vod,
                    id,
                    detailPage.context.fields.noAdvertisement,
                    detailPage.sectionParameterValue(SectionParameterKey.KCAdUnit),
                    detailPage.context.href,
                    facade.heroImage?.fields?.baseWidth?.href
                )
            }
        }
    }
}
