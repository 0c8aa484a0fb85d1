/*
 * Serves article detail, content, navigation and search data by delegating to the article and
 * content data sources, with Koin providing one shared instance. The article detail stream is the
 * only one that adds logic: it surrounds the remote result with a teaser read from the teaser
 * cache, emitted before the request and used again if the request fails. Search pages are handed
 * to the teaser-caching use case as each one arrives.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.repositories

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.models.CueContentTypeWithData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueRequestContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.NavigationDestination
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Single

@Single
public class CueContentRepository(
    private val articleDatasource: ArticleDataSource,
    private val cueContentDataSource: CueContentDataSource,
    internal val articleTeaserCacheDataSource: ArticleTeaserCacheDataSource,
    private val cacheTeasersUseCase: CacheTeasersUseCase,
) {

    /**
     * With a null config, a cached teaser and a failed request, the collector gets two successes
     * built from the teaser: one at start and one in place of the failure. If no teaser is cached,
     * only the request's own result arrives.
     */
    public fun getArticleDetailStream(id: String = "", config: DatasourceRequestConfig? = null): Flow<CueResult<ArticleModel>> {
        return articleDatasource.getArticleDetail(id, config)
            .onStart {
                // Emit the cached teaser first, unless the teaser cache is ignored
                if (config != null && config.ignoreArticleTeaserCache) {
                    // This skips only the early teaser emission; the upstream request still runs.
                    return@onStart
                }
                articleTeaserCacheDataSource.getArticleModelFromCachedTeaser(
                    id,
                    performanceMeasurementTransactionName = config?.performanceMeasurementTransactionName
                )
                    ?.let {
                        // This runs before the upstream flow is collected, so the teaser always
                        // reaches collectors ahead of any request result.
                        emit(CueResult.success(it))
                    }
            }
            .map { requestedArticle ->
                // Fall back to the cached teaser if the request failed
                if (requestedArticle.isSuccess || (config != null && config.ignoreArticleTeaserCache)) {
                    requestedArticle
                } else {
                    // The request's error is passed to the teaser lookup; if the lookup returns
                    // null, the original failure is emitted.
                    articleTeaserCacheDataSource.getArticleModelFromCachedTeaser(
                        id,
                        error = requestedArticle.cueError
                    )?.let {
                        CueResult.success(it)
                    } ?: requestedArticle
                }
            }
    }

    public fun getContent(
        id: String = "",
        config: DatasourceRequestConfig? = null,
        traces: MutableList<Double>
    ): Flow<CueResult<CueContentTypeWithData>> =
        cueContentDataSource.getContent(
            id = id,
            config = config,
            traces = traces
        )

    public fun getContentByType(
        type: CueRequestContentType,
        config: DatasourceRequestConfig? = null,
        traces: MutableList<Double>
    ): Flow<CueResult<CueContentTypeWithData>> =
        cueContentDataSource.getContentByType(
            type = type,
            config = config,
            traces = traces
        )

    /**
     * This returns one value from a suspend call rather than a stream, and the id may be null.
     */
    public suspend fun getNavigationType(id: String?, config: DatasourceRequestConfig? = null): NavigationDestination =
        cueContentDataSource.getNavigationType(
            id = id,
            config = config,
        )

    public fun searchContent(
        queryString: String,
        nextPageUrl: String?,
        config: DatasourceRequestConfig? = null
    ): Flow<GridModel> {
        return cueContentDataSource.searchContent(
            queryString = queryString,
            nextPageUrl = nextPageUrl,
            config = config
        ).onEach {
            // This runs for each page before it goes downstream; an exception thrown here ends the
            // search flow.
            cacheTeasersUseCase.execute(it.items)
        }
    }
}
