/*
 * Classifies each article content type as digipaper or not: news, sponsored, feature, interview,
 * opinion, visual story, video, live video and podcast give true, and every other type gives
 * false.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType
import org.koin.core.annotation.Factory

@Factory
class DefaultIsDigipaperContextTypeUseCase : IsDigipaperContextTypeUseCase {
    override fun execute(contentType: CueArticleContentType): Boolean = when (contentType) {
        CueArticleContentType.NewsArticle,
        CueArticleContentType.Sponsored,
        CueArticleContentType.Feature,
        CueArticleContentType.Interview,
        CueArticleContentType.Opinion,
        CueArticleContentType.VisualStory,
        CueArticleContentType.Video,
        CueArticleContentType.LiveVideo,
        CueArticleContentType.Podcast,
        -> true

        // The when has no else branch, so a new content type added to the enum must be classified
        // here before the code compiles.
        CueArticleContentType.Weather,
        CueArticleContentType.Unknown,
        CueArticleContentType.ExtraPage,
        CueArticleContentType.Html,
        CueArticleContentType.TagIntro,
        CueArticleContentType.TagIntroB2B,
        CueArticleContentType.ExternalLink,
        CueArticleContentType.ExternalLinkB2B,
        CueArticleContentType.Attachment,
        CueArticleContentType.LiveSportsCoverage,
        -> false
    }
}
