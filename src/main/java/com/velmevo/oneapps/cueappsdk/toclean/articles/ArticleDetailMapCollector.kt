/*
 * Wraps a collector of CueResult<ArticleModel> so each upstream value is cast to ArticleModel and
 * sent on as a success.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailMapCollector<T>(
    private val collector: FlowCollector<CueResult<ArticleModel>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not an ArticleModel, null included, makes this cast throw.
        collector.emit(CueResult.success(value as ArticleModel))
    }
}
