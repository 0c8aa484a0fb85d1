/*
 * Declares a one-method contract that maps an ArticleAdapter, a ComponentsConfig and an idPrefix
 * string to a list of ArticleComponent values.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter

interface GetTagsArticleComponentsUseCase {
    fun execute(article: ArticleAdapter, config: ComponentsConfig, idPrefix: String): List<ArticleComponent>
}
