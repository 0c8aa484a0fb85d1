/*
 * Maps a content data source type to the page context type for that page. Only one case depends on
 * the URL: Home content becomes HOME only when the URL is recognised as the homepage, and becomes
 * SECTION otherwise. The when has no else branch, so it must cover every ContentType value, and a
 * new value needs a mapping here before the code compiles.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource

import org.koin.core.annotation.Factory

@Factory
class DefaultMapUrlContentTypeToPageContextTypeUseCase(
    private val isHomepageUrlUseCase: IsHomepageUrlUseCase,
) : MapUrlContentTypeToPageContextTypeUseCase {
    override fun execute(
        contentType: CueContentDataSource.ContentType,
        url: String,
    ): PageContextType {
        return when (contentType) {
            // This is the only branch that consults isHomepageUrlUseCase, so the url argument
            // affects the result for Home content alone.
            CueContentDataSource.ContentType.Home ->
                if (isHomepageUrlUseCase.execute(url)) {
                    PageContextType.HOME
                } else {
                    PageContextType.SECTION
                }

            CueContentDataSource.ContentType.Section ->
                PageContextType.SECTION

            CueContentDataSource.ContentType.MostRecent ->
                PageContextType.MOST_RECENT

            CueContentDataSource.ContentType.Tag ->
                PageContextType.TAG

            CueContentDataSource.ContentType.Article ->
                PageContextType.ARTICLE

            CueContentDataSource.ContentType.AuthorProfile ->
                PageContextType.AUTHOR_PROFILE

            CueContentDataSource.ContentType.Podcast ->
                PageContextType.PODCAST

            CueContentDataSource.ContentType.MySectionPage ->
                PageContextType.MYSECTION_PAGE

            // LiveSportsCoverage shares ARTICLE with Article, so callers cannot tell the two apart
            // from the page context.
            CueContentDataSource.ContentType.LiveSportsCoverage ->
                PageContextType.ARTICLE

            CueContentDataSource.ContentType.Unknown ->
                PageContextType.UNKNOWN
        }
    }
}
