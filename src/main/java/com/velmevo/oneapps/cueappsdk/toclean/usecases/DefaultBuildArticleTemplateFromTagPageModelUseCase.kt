/*
 * Turns a tag page's intro story into an article layout, driven by the stored template structure
 * for the given frontend template. The intro elements are wrapped as adapters, and the storyline
 * elements are picked out of them. The structure's items are then walked in order, and each one is
 * turned into component items by the matching use case. Items placed before the Content item
 * become a fixed list. The Content item itself and every item after it become flows, which are
 * combined into one asynchronous list in template order.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.toFlow
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import org.koin.core.annotation.Factory

/**
 * Tag-page version of the article template builder. It only coordinates the injected component use
 * cases and keeps no state between calls, so each execute call starts from fresh lists.
 */
@Factory
class DefaultBuildArticleTemplateFromTagPageModelUseCase(
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    private val buildArticleDetailComponentsFlowUseCase: BuildArticleDetailComponentsFlowUseCase,
    private val buildArticleDetailStaticComponentUseCase: BuildArticleDetailStaticComponentUseCase,
    private val getAuthorsArticleComponentUseCase: GetAuthorsArticleComponentUseCase,
    private val getHeroImageBlockArticleComponentUseCase: GetHeroImageBlockArticleComponentUseCase,
    private val getSeparatorArticleComponentUseCase: GetSeparatorArticleComponentUseCase,
    private val getTagsArticleComponentsUseCase: GetTagsArticleComponentsUseCase,
    private val getTaxonomyArticleComponentUseCase: GetTaxonomyArticleComponentUseCase,
    private val getTimestampArticleComponentUseCase: GetTimestampArticleComponentUseCase,
) : BuildArticleTemplateFromTagPageModelUseCase {
    /**
     * Returns fixed components plus one combined flow. If the repository has no structure for
     * template.identifier, nothing is added and both parts start from empty lists.
     */
    override fun execute(
        template: FrontendTemplate,
        article: ArticleAdapter,
        detailPage: CueTagPage,
        idPrefix: String,
        componentConfig: ComponentsConfig,
        generatedViewUuid: String,
    ): BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult {
        // Only the first intro entry is read; a missing intro gives no elements and no storyline,
        // so only components that don't need the story can be produced.
        val elements = detailPage.intro?.firstOrNull()?.elements ?: emptyList()

        val elementsAdapter =
            elements
                .filterNot { storyElement ->
                    val hideHeadline = detailPage.intro?.firstOrNull()?.fields?.hideHeadline == true
                    // A headline element is dropped only when the intro's hideHeadline field is
                    // exactly true; null or false keeps it.
                    with(storyElement) {
                        hideHeadline && type == ArticleTemplateStructure.Component.Type.Headline.rawValue
                    }
                }.map { element -> ArticleElementAdapter(element) }
                .toMutableList()

        // The storyline holds element ids; story keeps the order of elementsAdapter, not the order
        // of the storyline, and ids that match no element are simply absent.
        val storyline = detailPage.intro?.firstOrNull()?.storyline ?: emptyList()
        val story = elementsAdapter
            .filter { it.id in storyline }
            .toMutableList()

        // fixedComponents is returned as-is, while componentsFlows is later merged with combine,
        // so their list order is the final display order within each part.
        val fixedComponents = mutableListOf<ComponentItem>()
        val componentsFlows = mutableListOf<Flow<List<ComponentItem>>>()

        // Components before the content block are collected as fixed items,
        // components after it are pushed as flows
        var findContent = true
        // One counter is shared by the static and content builders, so listicle numbering carries
        // on across both.
        val listicleCounter = ListicleIndexCounter()

        // Routing depends on whether a Content item has been passed yet. For example, a Taxonomy
        // item before Content lands in fixedComponents. The same Taxonomy item after Content
        // becomes a single-item flow that keeps its place relative to the content flow.
        fun addStaticComponent(componentItem: ComponentItem) {
            if (findContent) {
                fixedComponents.add(componentItem)
            } else {
                componentsFlows.add(flowOf(listOf(componentItem)))
            }
        }

        // The template's configuration replaces the caller's configuration for every component
        // built here.
        articleTemplateStructureRepository.get(template.identifier)?.let { structure ->
            val updatedComponentsConfig = componentConfig.copy(templateConfiguration = structure.configuration)

            structure.items.forEachIndexed { index, item ->
                val componentPrefix = "${idPrefix}_article_component_$index"
                // Item index gives the component id prefix, e.g. idPrefix "p" and index 3 give
                // "p_article_component_3"; only Tags, Separator and Spacer use it.
                when (item.componentType) {
                    ArticleTemplateStructure.Component.Type.Taxonomy -> {
                        getTaxonomyArticleComponentUseCase.execute(
                            article,
                            updatedComponentsConfig,
                            (item as? ArticleTemplateStructure.Component.Taxonomy)?.configuration,
                        )
                            ?.let { taxonomyComponent ->
                                addStaticComponent(taxonomyComponent)
                            }
                    }

                    ArticleTemplateStructure.Component.Type.Author -> {
                        getAuthorsArticleComponentUseCase.execute(
                            queryAuthors = article.authors.filterNotNull(),
                            config = updatedComponentsConfig,
                            componentConfig = (item as? ArticleTemplateStructure.Component.Author)?.configuration,
                            freeTextAuthorFunction = article.freeTextAuthorFunction,
                            freeTextAuthorImage = article.freeTextAuthorImage,
                        )
                            ?.let { authorComponent ->
                                addStaticComponent(authorComponent)
                            }
                    }

                    // With no timestamp on the article, no use case is called and nothing is
                    // added; the locale comes from the section parameters.
                    ArticleTemplateStructure.Component.Type.Timestamp -> {
                        article.timestamp?.let { timestampValue ->
                            getTimestampArticleComponentUseCase.execute(
                                dateString = timestampValue,
                                locale = valueFor(
                                    keyValues = updatedComponentsConfig.sectionParameters,
                                    key = SectionParameterKey.Locale,
                                ),
                                config = updatedComponentsConfig,
                            )
                                ?.let { timestampComponent ->
                                    addStaticComponent(timestampComponent)
                                }
                        }
                    }

                    // Source and Republished items add no component here.
                    ArticleTemplateStructure.Component.Type.Source -> {
                        // ignored
                    }

                    // This use case returns a non-null item, so a hero image block is always added
                    // when the item is present.
                    ArticleTemplateStructure.Component.Type.HeroImageBlock -> {
                        getHeroImageBlockArticleComponentUseCase.execute(article, updatedComponentsConfig)
                            .let { heroImageBlockComponent ->
                                addStaticComponent(heroImageBlockComponent)
                            }
                    }

                    // Tags can yield several components; each is routed separately and keeps its
                    // order.
                    ArticleTemplateStructure.Component.Type.Tags -> {
                        getTagsArticleComponentsUseCase.execute(
                            article,
                            updatedComponentsConfig,
                            componentPrefix,
                        )
                            .forEach { taxonomyComponent ->
                                addStaticComponent(taxonomyComponent)
                            }
                    }

                    ArticleTemplateStructure.Component.Type.Republished -> {
                    }

                    ArticleTemplateStructure.Component.Type.Separator -> {
                        getSeparatorArticleComponentUseCase.execute(
                            config = updatedComponentsConfig,
                            idPrefix = componentPrefix,
                        )
                            .let { separatorComponent ->
                                addStaticComponent(separatorComponent)
                            }
                    }

                    // Spacer reuses the separator use case, with 0.0 as the first argument instead
                    // of the named form used for Separator.
                    ArticleTemplateStructure.Component.Type.Spacer -> {
                        getSeparatorArticleComponentUseCase.execute(0.0, updatedComponentsConfig, componentPrefix)
                            .let { separatorComponent ->
                                addStaticComponent(separatorComponent)
                            }
                    }

                    // Every later static item now goes to componentsFlows. A second Content item
                    // would add another flow built from the story as it stands at that point.
                    ArticleTemplateStructure.Component.Type.Content -> {
                        findContent = false
                        // storylinePosition counts after the ignore filter, so element ids stay
                        // contiguous, e.g. positions 0,1,2 for three kept elements.
                        val mappedElements =
                            story.filterNot { it.type in structure.ignore }
                                .mapIndexed { storylinePosition, element ->
                                    try {
                                        // Each element may expand into several component items,
                                        // hence the later flatten.
                                        buildArticleDetailComponentsFlowUseCase.execute(
                                            element = element,
                                            relationalElements = elementsAdapter,
                                            config = updatedComponentsConfig,
                                            url = detailPage.tagUri,
                                            generatedViewUuid = generatedViewUuid,
                                            idPrefix = "${idPrefix}_content_storyline_element_${storylinePosition}",
                                            listicleIndexCounter = listicleCounter,
                                        )
                                    } catch (e: Exception) {
                                        // A failing element is logged with the page uri and
                                        // becomes null, so one bad element drops only itself and
                                        // not the whole content block.
                                        logWarn(
                                            "unsupported element",
                                            metaData =
                                                mapOf("error" to (e.message ?: ""), "url" to detailPage.tagUri),
                                        )
                                        null
                                    }
                                }
                        // Nulls from failed builds are removed before flattening the per-element
                        // lists into one list of component items.
                        mappedElements
                            .filterNotNull()
                            .flatten()
                            .map { componentItem ->
                                try {
                                    // Reading valueAsync can throw per item; such items are logged
                                    // and filtered out like failed elements.
                                    componentItem.valueAsync
                                } catch (e: Exception) {
                                    logWarn(
                                        "unsupported element",
                                        metaData =
                                            mapOf("error" to (e.message ?: ""), "url" to detailPage.tagUri),
                                    )
                                    null
                                }
                            }
                            .filterNotNull()
                            .toFlow()
                            .run {
                                // The whole content block becomes a single flow entry, placed
                                // between the flows of earlier and later items.
                                componentsFlows.add(this)
                            }
                    }

                    else -> {
                        // Any other item type renders the first story element whose type equals
                        // the item's cue type identifier; if none exists, the item adds nothing.
                        story
                            .firstOrNull { element ->
                                element.type == item.cueTypeIdentifier
                            }
                            ?.let { element ->
                                try {
                                    // Unlike content elements, this builds a single static
                                    // component, using the item's own configuration and a fixed
                                    // "_hero" id suffix.
                                    buildArticleDetailStaticComponentUseCase.execute(
                                        element = element,
                                        relationalElements = elementsAdapter,
                                        config = updatedComponentsConfig,
                                        componentConfig = item.configuration,
                                        idPrefix = "${idPrefix}_hero",
                                        url = detailPage.tagUri ?: "",
                                        generatedViewUuid = generatedViewUuid,
                                        listicleIndexCounter = listicleCounter,
                                    )
                                } catch (e: Exception) {
                                    // Failures are logged with an empty-string uri fallback and
                                    // yield null, so no component is added.
                                    logWarn(
                                        "unsupported element",
                                        metaData =
                                            mapOf(
                                                "error" to (e.message ?: ""),
                                                "url" to (detailPage.tagUri ?: ""),
                                            ),
                                    )
                                    null
                                }?.run {
                                    // Routed like other static items, so it is fixed if this item
                                    // comes before Content.
                                    addStaticComponent(this)
                                }
                                // The element is removed even when building failed. A later
                                // Content block then won't render it twice, and a second item of
                                // the same type takes the next matching element.
                                story.remove(element)
                            }
                    }
                }
            }
        }

        // combine emits only after every flow has emitted at least once. Each emission
        // concatenates the latest lists in componentsFlows order, e.g. [sep] + [c1, c2] + [tag]
        // gives [sep, c1, c2, tag].
        return BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult(
            preContent = fixedComponents,
            content =
                combine(*componentsFlows.toList().toTypedArray()) { it.toList().flatten() }
                    .onStart { },
        )
    }
}
