/*
 * Declares how an ArticleAdapter becomes an optional taxonomy component, using the components
 * config and the template's taxonomy configuration. Its imports include ArticleLabelStyle, the
 * style factory, overlay styles and StyleType.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter

interface GetTaxonomyArticleComponentUseCase {
    /**
     * componentConfig defaults to null, so a call that passes only article and config supplies no
     * template settings. The nullable result means callers must handle getting no component.
     */
    fun execute( article: ArticleAdapter, config: ComponentsConfig, componentConfig: ArticleTemplateStructure.Component.Configuration.Taxonomy? = null, ): ArticleComponent?
}
