/*
 * Turns one article element into a flat list of deferred component wrappers for the article detail
 * screen. Interview elements expand into their built children, placed directly in the result.
 * InfoBlock, Summary and SportsBlock become one collapsable block whose children are split into
 * visible and hidden parts, with a spacer before and after it. InfoGroup becomes the same kind of
 * framed block without a split, and any other type is built on its own. Every build goes through
 * BuildArticleDetailComponentUseCase, and a failing build is logged and dropped so that the rest
 * of the list still renders.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject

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
import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives each injection a new instance, so the class keeps no state
 * between calls.
 */
@Factory
class DefaultBuildArticleDetailComponentsFlowUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val adCountConfigurationRepository: AdCountConfigurationRepository,
    private val buildArticleDetailComponentUseCase: BuildArticleDetailComponentUseCase,
    private val getSpacerArticleComponentUseCase: GetSpacerArticleComponentUseCase
) : BuildArticleDetailComponentsFlowUseCase {

    /**
     * idPrefix becomes the id of the top-level component, and child ids are derived from it with a
     * suffix. Only interview children and plain elements share the caller's listicleIndexCounter;
     * children inside blocks get their own counter.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun execute(
        element: ArticleElementAdapter,
        relationalElements: List<ArticleElementAdapter>?,
        config: ComponentsConfig,
        url: String,
        generatedViewUuid: String,
        idPrefix: String,
        listicleIndexCounter: ListicleIndexCounter
    ): List<DeferredValueWrapper<ComponentItem>> {
        // Failed builds leave nulls in this list, and the return statement removes them.
        val componentWrappers: List<DeferredValueWrapper<ComponentItem>?> = if (element.type == ArticleComponentType.Interview.rawValue) {
            // A null children list throws a RuntimeException that this method does not catch, so
            // it reaches the caller. Child refs with no match in relationalElements, or every ref
            // when relationalElements is null, are dropped before indexing. For example, refs a,
            // b, c with b missing give ids ending _interview_0 and _interview_1.
            val childComponentItems = (element.children ?: throw RuntimeException("Children not found"))
                .mapNotNull { childRef ->
                    relationalElements?.firstOrNull { el -> el.id == childRef }
                }
                .mapIndexed { index, childArticleElement ->
                    try {
                        // Interview children share the caller's listicleIndexCounter, so any
                        // listicle numbering carries on through them.
                        buildArticleDetailComponentUseCase.execute(
                            element = childArticleElement,
                            relationalElements = relationalElements,
                            config = config,
                            idPrefix = "${idPrefix}_interview_$index",
                            url = url,
                            generatedViewUuid = generatedViewUuid,
                            listicleIndexCounter = listicleIndexCounter
                        )
                    } catch (e: Exception) {
                        // Returning null here skips only this child and lets its siblings build.
                        logWarn("unsupported element", e.message?.let { mapOf("error" to it) })
                        null
                    }
                }
            // Interview children get no spacers or wrapper and are spliced straight into the
            // output.
            childComponentItems
        } else {
            if (element.type == ArticleComponentType.InfoBlock.rawValue ||
                element.type == ArticleComponentType.Summary.rawValue ||
                element.type == ArticleComponentType.SportsBlock.rawValue
            ) {
                // embeddedInBlock is true for InfoBlock and Summary and false for SportsBlock.
                val infoComponentsConfig = config.copy(embeddedInBlock = element.type != ArticleComponentType.SportsBlock.rawValue)
                val childElements = (element.children ?: throw RuntimeException("Children not found"))
                    .mapNotNull { childRef ->
                        relationalElements?.firstOrNull { el -> el.id == childRef }
                    }
                // isFirst and isLast come from the resolved child list, not the raw refs, so a
                // single child is both. parentType is InfoBlock for all three block types.
                val infoChildComponentItems = childElements
                    .mapIndexed { index, childArticleElement ->
                        val isFirst = index == 0
                        val isLast = index == childElements.size - 1
                        try {
                            buildArticleDetailComponentUseCase.execute(
                                element = childArticleElement,
                                relationalElements = relationalElements,
                                config = infoComponentsConfig.copy(
                                    parent = ArticleComponentType.InfoBlock,
                                    isFirst = isFirst,
                                    isLast = isLast
                                ),
                                idPrefix = "${idPrefix}_info_$index",
                                url = url,
                                generatedViewUuid = generatedViewUuid,
                                theme =
                                if (element.type == ArticleComponentType.SportsBlock.rawValue) {
                                    "Sport"
                                } else {
                                    // SportsBlock children always get the "Sport" theme, and the
                                    // others take the template theme, which may be null. Each
                                    // child gets a new ListicleIndexCounter, so counting inside a
                                    // block never moves the caller's counter.
                                    config.templateConfiguration?.theme
                                },
                                listicleIndexCounter = ListicleIndexCounter()
                            )
                        } catch (e: Exception) {
                            logWarn("unsupported element", e.message?.let { mapOf("error" to it) })
                            null
                        }
                    }

                // Kotlin's toBoolean is true only for a case-insensitive "true", so any other
                // field value leaves the block uncollapsed.
                val collapseOnMobile = element.fieldValue(ArticleData.FieldTypes.CollapseOnMobile).toBoolean()

                // The element's own CollapseAfter field wins over the
                // CollapsedInfoBlockElementCount section parameter. If both are absent, the count
                // is null and every child stays visible.
                val initialElementCount: Int? = if (collapseOnMobile) {
                    element.fieldNumberValue(ArticleData.FieldTypes.CollapseAfter) ?: config.sectionParameters.valueFor(
                        SectionParameterKey.CollapsedInfoBlockElementCount
                    )
                        ?.toInt()
                } else {
                    null
                }

                // This is the leading spacer, height 2, with the _before id. It wraps the result
                // of getSpacerArticleComponentUseCase with null as the first DeferredValueWrapper
                // argument, the same shape used for the block and the trailing spacer.
                val spacer = DeferredValueWrapper(null, getSpacerArticleComponentUseCase.execute(height = 2, config, "${idPrefix}_before"))

                // The split happens before failed children are removed, so their positions still
                // count. For example, with 5 children, a count of 2 and child 1 failed, one
                // element is visible and three are hidden.
                val initiallyVisibleElements = infoChildComponentItems
                    .take(initialElementCount ?: infoChildComponentItems.size)
                    .mapNotNull { it?.value }
                // minOf clamps the start of the sublist to the list size. A count larger than the
                // list then gives an empty hidden part instead of an out-of-range sublist, for
                // example 3 children with a count of 5 gives subList(3, 3).
                val hiddenElements = infoChildComponentItems
                    .subList(minOf(initialElementCount ?: infoChildComponentItems.size, infoChildComponentItems.size), infoChildComponentItems.size)
                    .mapNotNull { it?.value }

                // The label is read from section parameters and may be null when none is
                // configured.
                val collapsableLabel = config.sectionParameters.valueFor(SectionParameterKey.CollapsableInfoBlockLabel)

                val collapsableData = ArticleData.CollapsableInfoBlock(
                    initiallyVisibleElements = initiallyVisibleElements,
                    hiddenElements = hiddenElements,
                    collapsableLabel = collapsableLabel
                )

                // The padding is adjusted from config. The background colour comes from the block
                // config except for SportsBlock, which passes null. If the padding step yields
                // null, the safe call leaves the whole style null.
                val styleObject = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(StyleType.Article.InfoBlock).adjustInfoBlockPadding(config)
                    ?.adjustBackgroundColor(if (element.type != ArticleComponentType.SportsBlock.rawValue) infoComponentsConfig.infoBlockBackgroundColor else null)

                // The block takes idPrefix itself as its id, and its children use the _info_
                // suffixed ids, so they do not clash.
                val wrappedComponent =
                    DeferredValueWrapper(
                        null,
                        ArticleComponent(
                            id = idPrefix,
                            type = ArticleComponentType.CollapsableInfoBlock,
                            data = collapsableData,
                            style = styleObject,
                            countProperties = InlineCountProperties(
                                threshold = adCountConfigurationRepository.get(ArticleComponentType.CollapsableInfoBlock)
                            ),
                            eventContexts = emptyList(),
                            theme =
                            if (element.type == ArticleComponentType.SportsBlock.rawValue) {
                                "Sport"
                            } else {
                                // The block's theme follows the same rule as its children's theme.
                                config.templateConfiguration?.theme
                            }
                        )
                    )
                // The trailing spacer mirrors the leading one, with the _after id.
                val afterSpacer = DeferredValueWrapper(null, getSpacerArticleComponentUseCase.execute(height = 2, config, "${idPrefix}_after"))

                // The order is leading spacer, block, trailing spacer.
                mutableListOf(spacer, wrappedComponent, afterSpacer)
            } else if (element.type == ArticleComponentType.InfoGroup.rawValue) {

                // InfoGroup resolves its children the same way and throws in the same way when the
                // children list is null.
                val childElements = (element.children ?: throw RuntimeException("Children not found"))
                    .mapNotNull { childRef ->
                        relationalElements?.firstOrNull { el -> el.id == childRef }
                    }
                val infoChildComponentItems = childElements
                    .mapIndexed { index, childArticleElement ->
                        val isFirst = index == 0
                        val isLast = index == childElements.size - 1
                        try {
                            // Unlike the InfoBlock path, config is passed without embeddedInBlock
                            // being set, and parentType is InfoGroup. The theme is always the
                            // template theme.
                            buildArticleDetailComponentUseCase.execute(
                                element = childArticleElement,
                                relationalElements = relationalElements,
                                config = config.copy(
                                    parent = ArticleComponentType.InfoGroup,
                                    isFirst = isFirst,
                                    isLast = isLast
                                ),
                                idPrefix = "${idPrefix}_info_$index",
                                url = url,
                                generatedViewUuid = generatedViewUuid,
                                theme = config.templateConfiguration?.theme,
                                listicleIndexCounter = ListicleIndexCounter()
                            )
                        } catch (e: Exception) {
                            logWarn("unsupported element", e.message?.let { mapOf("error" to it) })
                            null
                        }
                    }
                // The leading spacer is built as in the InfoBlock path.
                val spacer = DeferredValueWrapper(null, getSpacerArticleComponentUseCase.execute(height = 2, config, "${idPrefix}_before"))
                // All built children are passed as the single positional argument, with no
                // visible/hidden split and no label.
                val collapsableData = ArticleData.CollapsableInfoBlock(infoChildComponentItems.mapNotNull { it?.value })
                // This wrapper has no style and no theme. Its ad threshold is looked up under the
                // InfoGroup key, not CollapsableInfoBlock.
                val wrappedComponent =
                    DeferredValueWrapper(
                        null,
                        ArticleComponent(
                            id = idPrefix,
                            type = ArticleComponentType.CollapsableInfoBlock,
                            data = collapsableData,
                            style = null,
                            countProperties = InlineCountProperties(
                                threshold = adCountConfigurationRepository.get(ArticleComponentType.InfoGroup)
                            ),
                            eventContexts = emptyList()
                        )
                    )
                // The trailing spacer matches the InfoBlock path.
                val afterSpacer = DeferredValueWrapper(null, getSpacerArticleComponentUseCase.execute(height = 2, config, "${idPrefix}_after"))
                // The InfoGroup path returns the same three-part order as the InfoBlock path.
                mutableListOf(spacer, wrappedComponent, afterSpacer)
            } else {
                // Any other type is built as itself with idPrefix as its unique id and the
                // caller's counter. A failure here yields a one-item list holding null.
                listOf(
                    try {
                        buildArticleDetailComponentUseCase.execute(
                            element = element,
                            relationalElements = relationalElements,
                            config = config,
                            idPrefix = idPrefix,
                            url = url,
                            generatedViewUuid = generatedViewUuid,
                            listicleIndexCounter = listicleIndexCounter
                        )
                    } catch (e: Exception) {
                        // The failure is logged with the exception message when there is one, and
                        // null takes the component's place.
                        logWarn("unsupported element", e.message?.let { mapOf("error" to it) })
                        null
                    }
                )
            }
        }
        // Removing nulls means an element whose only build failed returns an empty list. Failures
        // inside block children never show up at this level, because those nulls were already
        // removed inside the block data.
        return componentWrappers.filterNotNull()
    }
}
