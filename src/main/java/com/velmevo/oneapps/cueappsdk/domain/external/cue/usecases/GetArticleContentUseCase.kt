/*
 * Declares how an article is loaded by id, as a flow of CueResult-wrapped ArticleModel values.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

import kotlinx.coroutines.flow.Flow


interface GetArticleContentUseCase {
    /**
     * config has no default, so every caller must pass it, even as null.
     */
    fun execute( id: String, config: DatasourceRequestConfig? ): Flow<CueResult<ArticleModel>>
}
