/*
 * Turns an untyped source flow into a flow of CueResult<ArticleModel> successes; nothing runs
 * until it is collected, and each collection collects the source again through
 * ArticleDetailMapCollector.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailMapFlow(
    private val source: Flow<Any?>,
) : Flow<CueResult<ArticleModel>> {

    override suspend fun collect(collector: FlowCollector<CueResult<ArticleModel>>) {
        source.collect(ArticleDetailMapCollector(collector))
    }
}
