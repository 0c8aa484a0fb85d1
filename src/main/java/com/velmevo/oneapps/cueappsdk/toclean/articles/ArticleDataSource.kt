/*
 * Declares the article loading contract: getArticleDetail streams CueResult-wrapped ArticleModel
 * values for an id and config, and buildArticleModel turns an already fetched CueDetailPage, with
 * its query parameters, paywall builders, traces and allowed layout types, into a Flow of
 * ArticleModel.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import io.ktor.http.Parameters
import kotlinx.coroutines.flow.Flow

interface ArticleDataSource {
    /**
     * Both parameters have defaults, so callers may pass neither; what an empty id resolves to is
     * left to the implementation.
     */
    fun getArticleDetail(
        id: String = "",
        config: DatasourceRequestConfig? = null,
    ): Flow<CueResult<ArticleModel>>

    /**
     * Builds a model using the provided detailpage.
     */
    suspend fun buildArticleModel(
        requestConfig: DatasourceRequestConfig? = null,
        detailPage: CueDetailPage?,
        queryParameters: Parameters?,
        paywallBuilderHolder: PaywallBuilderHolder,
        traces: List<Double> = emptyList(),
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<ArticleModel>
}
