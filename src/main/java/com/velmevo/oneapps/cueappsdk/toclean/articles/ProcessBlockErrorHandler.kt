/*
 * Error callback that takes the collector and the thrown error, finishes the data source's current
 * process-block transaction and then the given process transaction, skipping either when null, and
 * emits nothing to the collector.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTransaction
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import kotlinx.coroutines.flow.FlowCollector

private class ProcessBlockErrorHandler(
    private val dataSource: DefaultArticleDataSource,
    private val processTransaction: PerformanceTransaction?,
) : suspend (FlowCollector<ArticleModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ArticleModel>, e: Throwable) {
        dataSource.processBlockTransaction?.finish()
        processTransaction?.finish()
    }
}
