/*
 * Turns content requests into grid models. Page loads by id and by type share one chain: each
 * repository CueResult that holds data is built into a grid model by
 * BuildGridModelFromApiResponseUseCase, and the items of each successful model go to
 * CacheTeasersUseCase before moving on. Results without data become CueResult failures. Only loads
 * by id also pass through ExecuteMapCollector, and sports live ids skip the chain entirely.
 * Navigation, search and cache invalidation forward straight to their data sources.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.models.CueContentTypeWithData
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.BuildGridModelFromApiResponseUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.GetArticleFromCachedTeaserUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueRequestContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.NavigationDestination
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import org.koin.core.annotation.Factory

/** A page (home, section, tag, author, article…) by url or id, as a grid model. */
interface GetContentUseCase {
    fun execute(id: String, config: DatasourceRequestConfig? = null): Flow<CueResult<GridModel>>
}

/** The home or most recent page of the brand, without a url. */
interface GetContentByTypeUseCase {
    fun execute(type: String, config: DatasourceRequestConfig? = null): Flow<CueResult<GridModel>>
}

/** Where a url leads (grid, article, external…), asking the content API when needed. */
interface GetNavigationTypeUseCase {
    suspend fun execute(id: String?, config: DatasourceRequestConfig? = null): NavigationDestination
}

/** Search results for a query; nextPageUrl continues a previous result. */
interface SearchContentUseCase {
    /**
     * Unlike the page use cases, results come as plain GridModel values rather than CueResult, and
     * no teasers are cached on this path.
     */
    fun execute(query: String, nextPageUrl: String? = null, config: DatasourceRequestConfig? = null): Flow<GridModel>
}

/** Forgets the cached teaser of one article (null: of all articles). */
interface InvalidateArticleCacheUseCase {
    fun execute(id: String?)
}

/**
 * Loads the page, builds its grid model and caches the teasers it shows, so that opening one of
 * them can show the article at once. A failed article load falls back to its cached teaser.
 * Sports live event urls ("…/live/<sport>/<event>") are built by the sports page builder.
 */
@Factory
class DefaultGetContentUseCase(
    private val cueContentRepository: CueContentRepository,
    private val buildGridModelFromApiResponseUseCase: BuildGridModelFromApiResponseUseCase,
    private val cacheTeasersUseCase: CacheTeasersUseCase,
    internal val getArticleFromCachedTeaserUseCase: GetArticleFromCachedTeaserUseCase,
    private val sportsLivePageBuilder: SportsLivePageBuilder,
) : GetContentUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(id: String, config: DatasourceRequestConfig?): Flow<CueResult<GridModel>> {
        // This matches ids ending in /live/<digits>/<digits> with an optional trailing slash. For
        // example, "/live/3/981/" matches, but "/live/3/981/stats" and "/live/football/981" do
        // not. Matching pages come only from the sports page builder, with no teaser caching and
        // no ExecuteMapCollector.
        if (SPORTS_LIVE_URL.containsMatchIn(id)) return sportsLivePageBuilder.buildSportEventGridModel(id)
        // One list is created per execute call and shared by reference between the repository
        // request and every grid build. Anything the repository adds reaches the builder, and
        // collecting the returned flow again reuses the same list.
        val traces = mutableListOf<Double>()
        // If the repository emits again while an earlier result is still being built, that build
        // is cancelled and only the newest result is built.
        val gridModels = cueContentRepository.getContent(id, config, traces).flatMapLatest { result ->
            val data = result.getOrNull()
            // A result without data must carry a cueError. If both are null, checkNotNull throws
            // IllegalStateException and the flow fails instead of emitting.
            if (data == null) flowOf(CueResult.failure(checkNotNull(result.cueError))) else build(data, config, traces)
        }
        // The chain is cold: nothing is requested until the returned flow is collected. Each grid
        // result then passes through ExecuteMapCollector, which is given the downstream collector,
        // the config, this use case and the id.
        return flow { gridModels.collect(ExecuteMapCollector(this, config, this@DefaultGetContentUseCase, id)) }
    }

    /**
     * onEach runs before the value moves downstream, so the teasers of a model are cached by the
     * time the collector receives it. Failed results pass through uncached.
     */
    private suspend fun build(data: CueContentTypeWithData, config: DatasourceRequestConfig?, traces: List<Double>) =
        buildGridModelFromApiResponseUseCase.execute(data, config, traces)
            .onEach { it.getOrNull()?.let { model -> cacheTeasersUseCase.execute(model.items) } }

    private companion object {
        val SPORTS_LIVE_URL = Regex("/live/\\d+/\\d+/?$")
    }
}

@Factory
class DefaultGetContentByTypeUseCase(
    private val cueContentRepository: CueContentRepository,
    private val buildGridModelFromApiResponseUseCase: BuildGridModelFromApiResponseUseCase,
    private val cacheTeasersUseCase: CacheTeasersUseCase,
) : GetContentByTypeUseCase {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(type: String, config: DatasourceRequestConfig?): Flow<CueResult<GridModel>> {
        // The type is looked up by exact, case-sensitive rawValue. Any string with no matching
        // entry loads Home instead of failing.
        val requestType = CueRequestContentType.entries.firstOrNull { it.rawValue == type } ?: CueRequestContentType.Home
        // The trace list is shared just as in the id-based load. There is no sports live check and
        // no collector here, so results go straight downstream.
        val traces = mutableListOf<Double>()
        return cueContentRepository.getContentByType(requestType, config, traces).flatMapLatest { result ->
            val data = result.getOrNull() ?: return@flatMapLatest flowOf(CueResult.failure(checkNotNull(result.cueError)))
            buildGridModelFromApiResponseUseCase.execute(data, config, traces)
                .onEach { it.getOrNull()?.let { model -> cacheTeasersUseCase.execute(model.items) } }
        }
    }
}

@Factory
class DefaultGetNavigationTypeUseCase(
    private val contentRepository: CueContentRepository,
) : GetNavigationTypeUseCase {
    override suspend fun execute(id: String?, config: DatasourceRequestConfig?): NavigationDestination =
        contentRepository.getNavigationType(id, config)
}

@Factory
class DefaultSearchContentUseCase(
    private val cueContentRepository: CueContentRepository,
) : SearchContentUseCase {
    override fun execute(query: String, nextPageUrl: String?, config: DatasourceRequestConfig?): Flow<GridModel> =
        cueContentRepository.searchContent(query, nextPageUrl, config)
}

@Factory
class DefaultInvalidateArticleCacheUseCase(
    private val articleTeaserCacheDataSource: ArticleTeaserCacheDataSource,
) : InvalidateArticleCacheUseCase {
    override fun execute(id: String?) = articleTeaserCacheDataSource.invalidate(id)
}
