/*
 * Declares how an ArticleAdapter and the components config become a hero image block component.
 * Its imports include screen information, the style factory, overlay styles and StyleType.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType

interface GetHeroImageBlockArticleComponentUseCase {
    /**
     * The result is non-null, so every article passed in yields a component or an exception.
     */
    fun execute( article: ArticleAdapter, config: ComponentsConfig ): ArticleComponent
}
