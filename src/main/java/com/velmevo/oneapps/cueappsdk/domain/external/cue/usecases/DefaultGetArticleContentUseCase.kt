/*
 * Fetches a single article by passing its id and optional request config straight to the content
 * repository and returning the repository's stream of results.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Factory

@Factory
class DefaultGetArticleContentUseCase(
    private val cueContentRepository: CueContentRepository
) : GetArticleContentUseCase {
    /**
     * A null config is passed through unchanged, and no mapping, caching or error handling happens
     * here, so every result and failure comes from the repository stream.
     */
    override fun execute(
        id: String,
        config: DatasourceRequestConfig?
    ): Flow<CueResult<ArticleModel>> =
        cueContentRepository.getArticleDetailStream(id, config)
}
