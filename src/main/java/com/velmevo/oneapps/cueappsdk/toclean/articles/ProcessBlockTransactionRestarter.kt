/*
 * Callback run with each model that finishes the data source's current process-block transaction,
 * then replaces it with a new "processResponseBlock" child transaction when a measurement
 * transaction name is set, or with null when none is; finishing first keeps the old transaction
 * from being dropped while still open.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel

private class ProcessBlockTransactionRestarter(
    private val dataSource: DefaultArticleDataSource,
) : suspend (ArticleModel) -> Unit {

    override suspend fun invoke(model: ArticleModel) {
        dataSource.processBlockTransaction?.finish()
        dataSource.processBlockTransaction =
            dataSource.performanceMeasurementTransactionName?.let {
                dataSource.performanceTrackerService.startChildTransaction(
                    "processResponseBlock",
                    it,
                )
            }
    }
}
