/*
 * Declares the contract for turning one article element into a list of components, each of which
 * may be ready or still loading. Returning a list lets one element expand to several components or
 * to none.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.fieldNumberValue
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.fieldValue
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.adjustBackgroundColor
import com.velmevo.oneapps.cueappsdk.styling.adjustInfoBlockPadding
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineCountProperties
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.models.DeferredValueWrapper

interface BuildArticleDetailComponentsFlowUseCase {
    /**
     * The parameter order differs from BuildArticleDetailComponentUseCase (url and
     * generatedViewUuid come before idPrefix), so passing arguments by name avoids mixing them up.
     * Through the typealias the non-null type argument is the same type as a nullable one, so each
     * entry may still await to null.
     */
    fun execute( element: ArticleElementAdapter, relationalElements: List<ArticleElementAdapter>?, config: ComponentsConfig, url: String, generatedViewUuid: String = "", idPrefix: String, listicleIndexCounter: ListicleIndexCounter ): List<DeferredValueWrapper<ComponentItem>>
}
