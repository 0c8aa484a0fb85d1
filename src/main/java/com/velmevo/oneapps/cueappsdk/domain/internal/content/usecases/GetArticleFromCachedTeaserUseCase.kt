/*
 * Forwards an article id and an optional CueError to ArticleTeaserCacheDataSource and returns the
 * ArticleModel it builds from a cached teaser, or null when it has none.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import org.koin.core.annotation.Factory

/** The article built from the teaser that led to it, when that teaser is cached. */
interface GetArticleFromCachedTeaserUseCase {
    fun execute(id: String, error: CueError?): ArticleModel?
}

/**
 * Koin's Factory annotation creates a new instance for each injection, and that instance holds
 * only the data source reference.
 */
@Factory
class DefaultGetArticleFromCachedTeaserUseCase(
    private val cachedTeasersRepository: ArticleTeaserCacheDataSource,
) : GetArticleFromCachedTeaserUseCase {
    /**
     * The CueError, null or not, is passed on unchanged, so the data source receives any failure
     * along with the id.
     */
    override fun execute(id: String, error: CueError?): ArticleModel? =
        cachedTeasersRepository.getArticleModelFromCachedTeaser(id, error = error)
}
