/*
 * Wraps a downstream collector so that each value from an upstream flow is treated as a grid
 * result and passed on. A failed result is replaced by an article rebuilt from a cached teaser
 * when one exists. The teaser lookup is reached through the outer DefaultGetContentUseCase, and id
 * names the article being looked up.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.toGridModel

import kotlinx.coroutines.flow.FlowCollector

class ExecuteMapCollector<T>(
    private val collector: FlowCollector<CueResult<GridModel>>,
    private val config: DatasourceRequestConfig?,
    private val outer: DefaultGetContentUseCase,
    private val id: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so every T is taken to be a CueResult<GridModel>; the variable is
        // a var so the fallback can swap in a success.
        @Suppress("UNCHECKED_CAST")
        var cueResult = value as CueResult<GridModel>

        // On failure, fall back to the cached teaser unless the config disables it
        if (!cueResult.isSuccess && (config == null || !config.ignoreArticleTeaserCache)) {
            // The lookup receives the original error as well as the id; a null answer leaves the
            // failed result as it is.
            val cacheResult = outer.getArticleFromCachedTeaserUseCase.execute(id, cueResult.cueError)
            if (cacheResult != null) {
                cueResult = CueResult.success(cacheResult.toGridModel())
            }
        }

        // Exactly one value goes downstream for each upstream value: either the original result or
        // the cached success.
        collector.emit(cueResult)
    }
}
