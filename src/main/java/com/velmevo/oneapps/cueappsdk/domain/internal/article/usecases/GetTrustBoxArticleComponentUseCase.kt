/*
 * Declares a trust box component builder that takes an id prefix and the components config, with
 * the style factory and StyleType among its imports.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType

interface GetTrustBoxArticleComponentUseCase {
    /**
     * The return type is non-null, so every call yields a trust box component or an exception.
     */
    fun execute( idPrefix: String, config: ComponentsConfig, ): ArticleComponent
}
