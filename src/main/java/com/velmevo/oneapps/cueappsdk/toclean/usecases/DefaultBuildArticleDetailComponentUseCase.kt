/*
 * Turns one article element into a component, first through the static builder and otherwise
 * through an asynchronous dynamic mapping that handles only embed, video and stock-widget
 * elements. The result is wrapped in a DeferredValueWrapper, either as a ready value or as a
 * Deferred running on this instance's own coroutine scope. The dynamic path works out the data,
 * style and ad-count properties for each type. A missing social consent turns into a
 * call-to-action grid item that leads to the consent manager, and any other failure is logged and
 * gives null.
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

import org.koin.core.annotation.Factory

@Factory(binds = [BuildArticleDetailComponentUseCase::class])
class DefaultBuildArticleDetailComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val adCountConfigurationRepository: AdCountConfigurationRepository,
    private val buildArticleDetailStaticComponentUseCase: BuildArticleDetailStaticComponentUseCase,
    private val overlayStyleUseCase: GetOverlayStyleUseCase,
    private val embedService: EmbedService
) : BuildArticleDetailComponentUseCase {
    /**
     * The SupervisorJob keeps one failed async mapping from cancelling the scope and the other
     * mappings started from it, and Dispatchers.Default keeps the dynamic work off the caller's
     * thread.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )

    override fun execute(
        element: ArticleElementAdapter, relationalElements: List<ArticleElementAdapter>?,
        config: ComponentsConfig,
        idPrefix: String,
        url: String,
        generatedViewUuid: String,
        theme: String?,
        listicleIndexCounter: ListicleIndexCounter
    ): DeferredValueWrapper<ComponentItem?> {
        // Try synchronous mapping first
        val staticComponent = buildArticleDetailStaticComponentUseCase.execute(
            element,
            relationalElements,
            config,
            idPrefix = idPrefix,
            url = url,
            generatedViewUuid = generatedViewUuid,
            theme = theme,
            listicleIndexCounter = listicleIndexCounter
        )
        // Any non-null static result returns at once as a completed wrapper, so the dynamic path
        // runs only for elements the static builder returns null for.
        if (staticComponent != null) {
            return DeferredValueWrapper.fromValue(staticComponent)
        }

        // Fall back to dynamic mapping
        return DeferredValueWrapper.fromDeferred(
            coroutineScope.async {
                // The style factory is fetched inside the async block, so that call also runs on
                // the Default dispatcher, and a null from the mapping makes the deferred complete
                // with null.
                fromElementDynamic(
                    element,
                    getStyleFactoryUseCase.execute(),
                    config,
                    idPrefix,
                    url,
                    theme
                )
            }
        )
    }

    /**
     * Converts an `ArticleElement` to a component with (dynamic) IO to read data if required for the component
     */
    private suspend fun fromElementDynamic(
        element: ArticleElementAdapter,
        styleFactory: StyleFactory,
        componentsConfig: ComponentsConfig,
        idPrefix: String,
        url: String?,
        theme: String? = null,
    ): ComponentItem? {
        // Stays None on every success path; only the consent fallback changes it.
        var navigationType = NavigationType.None
        val overrideRelationalElements: MutableList<ArticleElementAdapter> = mutableListOf()

        // Declared without initial values: each handled branch of the when and the
        // NoConsentException handler assign all four, while every other path returns, so all four
        // are set by the time the id is built.
        var componentType: ComponentType
        var dataType: ComponentData
        var styleObject: StyleObject?
        var inlineCountProperties: InlineCountProperties?
        try {
            // The element's raw string type is matched against each component type's rawValue.
            when (element.type) {
                ArticleComponentType.Embed.rawValue -> {
                    // Building the embed data may throw NoConsentException when social consent is
                    // missing, which sends control to the consent fallback below.
                    dataType = ArticleData.UriEmbed.fromElement(
                        element,
                        componentsConfig.socialUserConsent,
                        url,
                        embedService
                    )
                    componentType = ArticleComponentType.Embed
                    // The style variant is null when there is no template configuration.
                    styleObject = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                        StyleType.Article.UriEmbed,
                        componentsConfig.templateConfiguration?.styleVariant
                    )
                    // Ad-count configuration is looked up by the element's own type, so each
                    // inline component counts toward ad placement under that type.
                    inlineCountProperties = InlineCountProperties(
                        adCountConfigurationRepository.get(
                            ArticleComponentType.Embed
                        )
                    )
                }

                ArticleComponentType.MHBEVideo.rawValue -> {
                    // A video element is mapped exactly like an embed, with the same data, style
                    // and Embed component type, and differs only in reading the MHBEVideo ad-count
                    // configuration.
                    dataType = ArticleData.UriEmbed.fromElement(
                        element,
                        componentsConfig.socialUserConsent,
                        url,
                        embedService
                    )
                    componentType = ArticleComponentType.Embed
                    styleObject = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                        StyleType.Article.UriEmbed,
                        componentsConfig.templateConfiguration?.styleVariant
                    )
                    inlineCountProperties = InlineCountProperties(
                        adCountConfigurationRepository.get(
                            ArticleComponentType.MHBEVideo
                        )
                    )
                }

                ArticleComponentType.StockWidget.rawValue -> {
                    // The cast throws if the relation is null or not a StockWidget, and the
                    // generic handler turns that into a logged warning and a null result.
                    dataType = ArticleData.UriEmbed.fromStockWidget(
                        element.element?.relation as CueTeaser.StockWidget,
                        componentsConfig.socialUserConsent,
                        embedService,
                        url
                    )
                    componentType = ArticleComponentType.StockWidget
                    styleObject = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                        StyleType.Article.UriEmbed,
                        componentsConfig.templateConfiguration?.styleVariant
                    )
                    inlineCountProperties = InlineCountProperties(
                        adCountConfigurationRepository.get(
                            ArticleComponentType.StockWidget
                        )
                    )
                }

                else -> {
                    // Unsupported types yield no component, so the deferred completes with null.
                    return null
                }
            }
        } catch (exception: NoConsentException) {
            // The {{ embed_type }} placeholder gets the exception's type with its first letter in
            // title case, for example "youtube" becomes "Youtube". If the consent message
            // parameter is missing, no component is built.
            val consentText = componentsConfig.sectionParameters.valueFor(
                SectionParameterKey.ConsentMessage
            )?.replace(
                "{{ embed_type }}",
                exception.type.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            ) ?: return null
            // A missing button text also drops the component, so both section parameters are
            // needed for the fallback.
            val consentCta = componentsConfig.sectionParameters.valueFor(
                SectionParameterKey.ConsentMessageCta
            ) ?: return null
            // Assigning a GridItemType here makes the final check build a GridItem instead of an
            // ArticleComponent.
            componentType = GridItemType.CallToAction
            navigationType = NavigationType.Detail
            // The button has no href and opens the consent manager through the data's own
            // navigation type, while the item-level navigation is Detail.
            dataType = GridData.CallToAction(
                text = consentText,
                buttonText = consentCta,
                href = null,
                navigationType = NavigationType.ConsentManager
            )
            // No style variant is passed, so the call-to-action style does not depend on the
            // template configuration.
            styleObject = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                StyleType.Article.CallToAction
            )
            // The consent call-to-action carries no ad-count properties.
            inlineCountProperties = null
        } catch (exception: Exception) {
            // Error metadata is attached only when the exception has a message.
            logWarn(
                message = "unsupported element",
                metaData = if (exception.message != null) mapOf(
                    "error" to exception.message.orEmpty()
                ) else null
            )
            return null
        }
        // For example, prefix "article" and element id "42" give "article_<type>_42", where <type>
        // is componentType's string form.
        val componentId = "${idPrefix}_${componentType}_${element.id}"

        // GridItem takes navigationType but no count properties, while ArticleComponent takes
        // count properties but no navigationType. Both get the overlay style derived from the
        // pop-over paywall flag.
        return if (componentType is GridItemType) {
            GridItem(
                id = componentId,
                contentId = null,
                type = componentType,
                data = dataType,
                navigationType = navigationType,
                style = styleObject,
                // Overlay
                overlayStyle = overlayStyleUseCase.execute(componentsConfig.hasPopOverPaywall),
                theme = theme
            )
        } else {
            // Covers the embed, video and stock-widget results, which carry the inline ad-count
            // properties set in their branch.
            ArticleComponent(
                id = componentId,
                type = componentType,
                data = dataType,
                style = styleObject,
                countProperties = inlineCountProperties,
                // Overlay
                overlayStyle = overlayStyleUseCase.execute(componentsConfig.hasPopOverPaywall),
                // Subcomponents
                theme = theme
            )
        }
    }
}
