/*
 * Declares the contract for turning one article element into a single UI component that may still
 * be loading. The result is a DeferredValueWrapper, which holds either a ready value or a
 * Deferred, so a slot can be placed at once and its content awaited later.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.NoConsentException
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineCountProperties
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.models.DeferredValueWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async


/**
 * Only the contract is declared here; everything an implementation needs arrives through execute's
 * arguments.
 */
interface BuildArticleDetailComponentUseCase {
    /**
     * Because DeferredValueWrapper<ComponentItem?> is DeferredValue<ComponentItem>, await() yields
     * null when the wrapper holds neither a value nor a Deferred, or when the Deferred completes
     * with null; that means no component for this element. generatedViewUuid defaults to "" and
     * theme to null. listicleIndexCounter is supplied by the caller, who decides whether one
     * counter is shared across elements.
     */
    fun execute( element: ArticleElementAdapter, relationalElements: List<ArticleElementAdapter>?, config: ComponentsConfig, idPrefix: String, url: String, generatedViewUuid: String = "", theme: String? = null, listicleIndexCounter: ListicleIndexCounter ): DeferredValueWrapper<ComponentItem?>
}
