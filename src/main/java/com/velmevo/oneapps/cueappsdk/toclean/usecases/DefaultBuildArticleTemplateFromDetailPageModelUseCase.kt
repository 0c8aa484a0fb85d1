/*
 * Turns a CUE detail page into an article layout by walking the ordered component list of a
 * template structure and handing each entry to a matching builder use case. Builders that need no
 * remote data yield ComponentItems at once. Items met before the Content entry form a fixed
 * pre-content list. The Content entry and everything after it become flows that are combined, in
 * template order, into one content stream. When a paywall builder reports that the full article
 * cannot be shown, the paywalled template replaces the requested one. Failures in the content and
 * fallback branches are logged and the element is dropped, so the page still builds.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetRepublishedArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSourceArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultBuildArticleTemplateFromDetailPageModelUseCase(
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    @Provided private val remoteConfigService: RemoteConfigService,
    private val buildArticleDetailComponentsFlowUseCase: BuildArticleDetailComponentsFlowUseCase,
    private val buildArticleDetailStaticComponentUseCase: BuildArticleDetailStaticComponentUseCase,
    private val getAuthorsArticleComponentUseCase: GetAuthorsArticleComponentUseCase,
    private val getHeroImageBlockArticleComponentUseCase: GetHeroImageBlockArticleComponentUseCase,
    private val getRepublishedArticleComponentUseCase: GetRepublishedArticleComponentUseCase,
    private val getSeparatorArticleComponentUseCase: GetSeparatorArticleComponentUseCase,
    private val getSourceArticleComponentUseCase: GetSourceArticleComponentUseCase,
    private val getTagsArticleComponentsUseCase: GetTagsArticleComponentsUseCase,
    private val getTaxonomyArticleComponentUseCase: GetTaxonomyArticleComponentUseCase,
    private val getTimestampArticleComponentUseCase: GetTimestampArticleComponentUseCase,
    private val getZephrComponentUseCase: GetZephrComponentUseCase,
    private val getCommentingButtonComponentUseCase: GetCommentingButtonComponentUseCase,
) : BuildArticleTemplateFromDetailPageModelUseCase {

    /**
     * Builds everything in one synchronous pass, except that content values arrive later through
     * the returned flow. idPrefix seeds every metadata key, and generatedViewUuid is passed
     * through unchanged to the element builders.
     */
    override fun execute(
        template: FrontendTemplate,
        article: ArticleAdapter,
        detailPage: CueDetailPage?,
        zephrBuilder: ZephrBuilder?,
        idPrefix: String,
        generatedViewUuid: String,
        componentConfig: ComponentsConfig,
    ): BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult {
        // A null detailPage, or one without context, gives an empty element list, so only
        // components that need no page elements can still be built.
        val elements = detailPage?.context?.elements ?: emptyList()
        // Only an explicit true hides the headline; a null field counts as false.
        val hideHeadline = detailPage?.context?.fields?.hideHeadline == true

        // Headline elements are dropped when hidden and every other element is wrapped. The
        // resulting list is also handed to the builders as relationalElements for cross-element
        // lookups.
        val allElements = elements
            .mapNotNull { element ->
                if (hideHeadline && element.type == ArticleTemplateStructure.Component.Type.Headline.rawValue) {
                    null
                } else {
                    ArticleElementAdapter(element)
                }
            }
            .toMutableList()

        // Filtering walks allElements, so story follows page element order rather than storyline
        // order. It is mutable because the fallback branch removes elements it has already
        // rendered, which keeps a later Content entry from rendering them a second time.
        val storylineIds = detailPage?.context?.storyline ?: emptyList()
        val story = allElements
            .filter { element -> storylineIds.contains(element.id) }
            .toMutableList()

        // fixComponents holds ready items for the pre-content area. contentComponents holds one
        // flow per content slot, and these are combined at the end.
        val fixComponents = mutableListOf<ComponentItem>()
        val contentComponents = mutableListOf<Flow<List<ComponentItem>?>>()

        // Components placed before the content are returned directly; those after it are emitted through the content flow.
        var headerIsLoaded = true

        // Before Content is reached, items go straight into the fixed list. After it, each item is
        // wrapped in a single-value flow, so it stays in template order behind the content inside
        // the combined stream.
        fun addStaticComponent(item: ComponentItem) {
            if (headerIsLoaded) {
                fixComponents.add(item)
            } else {
                contentComponents.add(flowOf(listOf(item)))
            }
        }

        // One counter is shared by every static and content element build in this call, in the
        // order the builders are invoked.
        val indexCounter = ListicleIndexCounter()

        // The template becomes Paywalled only when a zephrBuilder exists and cannot display the
        // full article. A null builder keeps template.identifier.
        val targetTemplate = zephrBuilder?.takeIf { !it.canDisplayFullArticle }
            ?.let { FrontendTemplate.Type.Paywalled.rawValue } ?: template.identifier
        // An unknown template returns null here, so nothing is built and both preContent and the
        // list of content flows stay empty.
        articleTemplateStructureRepository.get(targetTemplate)?.let { structure ->
            val localComponentConfig = componentConfig.copy(templateConfiguration = structure.configuration)

            // The index makes keys unique per entry; for example, idPrefix "a1" at index 3 gives
            // "a1_article_component_3".
            structure.items.forEachIndexed { index, component ->
                val fallbackMetadataKey = "${idPrefix}_article_component_${index}"
                // A branch that produces null adds nothing, and return@forEachIndexed skips
                // straight to the next template entry.
                when (component.componentType) {
                    ArticleTemplateStructure.Component.Type.Taxonomy -> {
                        // The safe cast leaves configuration null when the entry is not the
                        // Taxonomy subtype.
                        val configuration = (component as? ArticleTemplateStructure.Component.Taxonomy)?.configuration
                        getTaxonomyArticleComponentUseCase.execute(article, localComponentConfig, configuration)
                            ?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Author -> {
                        val configuration = (component as? ArticleTemplateStructure.Component.Author)?.configuration
                        getAuthorsArticleComponentUseCase.execute(
                            queryAuthors = article.authors.filterNotNull(),
                            config = localComponentConfig,
                            componentConfig = configuration,
                            freeTextAuthorFunction = article.freeTextAuthorFunction,
                            freeTextAuthorImage = article.freeTextAuthorImage,
                        )?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Timestamp -> {
                        // Without a timestamp on the article, the entry is skipped.
                        val date = article.timestamp ?: return@forEachIndexed
                        // Unlike Taxonomy and Author, the configuration here is read from the
                        // entry's configuration property and cast to the TimeStamp type.
                        val timestamp = component.configuration as? ArticleTemplateStructure.Component.Configuration.TimeStamp
                        getTimestampArticleComponentUseCase.execute(
                            dateString = date,
                            timeStampConfig = timestamp,
                            locale = localComponentConfig.sectionParameters.valueFor(SectionParameterKey.Locale),
                            config = localComponentConfig,
                        )?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Source -> {
                        getSourceArticleComponentUseCase.execute(
                            detailPage = detailPage ?: return@forEachIndexed,
                            config = localComponentConfig,
                            idPrefix = fallbackMetadataKey,
                        )?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.HeroImageBlock -> {
                        // This builder returns a non-null item, which is always added. The local
                        // name shadows the loop's component.
                        val component = getHeroImageBlockArticleComponentUseCase.execute(
                            article = article,
                            config = localComponentConfig,
                        )
                        addStaticComponent(component)
                    }

                    // Tags can yield several items; each is routed on its own, so all of them
                    // follow the current pre-content or content placement.
                    ArticleTemplateStructure.Component.Type.Tags -> getTagsArticleComponentsUseCase.execute(
                        article = article,
                        config = localComponentConfig,
                        idPrefix = fallbackMetadataKey,
                    ).forEach { addStaticComponent(it) }

                    ArticleTemplateStructure.Component.Type.Republished -> {
                        getRepublishedArticleComponentUseCase.execute(
                            detailPage = detailPage ?: return@forEachIndexed,
                            config = localComponentConfig,
                            idPrefix = fallbackMetadataKey,
                        )?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Separator -> {
                        getSeparatorArticleComponentUseCase.execute(
                            config = localComponentConfig,
                            idPrefix = fallbackMetadataKey,
                        )?.also(::addStaticComponent)
                    }

                    // A spacer reuses the separator builder with its height forced to 0.0.
                    ArticleTemplateStructure.Component.Type.Spacer -> {
                        getSeparatorArticleComponentUseCase.execute(
                            height = 0.0,
                            config = localComponentConfig,
                            idPrefix = fallbackMetadataKey,
                        )?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Zephr -> {
                        // The remote flag is checked first, so a disabled inline outcome skips the
                        // entry even when all other inputs are present.
                        if (remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.ZEPHR_INLINE_OUTCOME_DISABLED)) {
                            // Stop execution
                            return@forEachIndexed
                        }

                        // Each missing input skips the entry: a configuration that is not of the
                        // Zephr type, no paywall builder, or no data from the builder for that
                        // type.
                        val configuration = (component.configuration as? ArticleTemplateStructure.Component.Configuration.Zephr)
                            ?: return@forEachIndexed
                        val zephr = zephrBuilder ?: return@forEachIndexed
                        val data = zephr.getDataForType(configuration.type, detailPage) ?: return@forEachIndexed
                        getZephrComponentUseCase.execute(configuration.type, data, localComponentConfig, fallbackMetadataKey)?.also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.CommentingButton -> {
                        // The copied config keeps this flag, so reading it from the original gives
                        // the same value.
                        if (!componentConfig.commentingEnabled) {
                            return@forEachIndexed
                        }
                        // The result is added without a null check, and the key uses the plain
                        // idPrefix instead of the per-index key.
                        getCommentingButtonComponentUseCase.execute(idPrefix, localComponentConfig).also(::addStaticComponent)
                    }

                    ArticleTemplateStructure.Component.Type.Content -> {
                        // From here on, every later static entry is routed into the content flows.
                        // A second Content entry would add another flow built from the same story.
                        headerIsLoaded = false
                        // With no detail page, flowOf(null) holds the slot, and the final
                        // filterNotNull drops it.
                        contentComponents.add(
                            detailPage?.let { page ->
                                val contentElements = story
                                    .filterNot { structure.ignore.contains(it.type) }

                                val results = contentElements
                                    .mapIndexedNotNull { elementIndex, element ->
                                        try {
                                            // Keys follow storyline position; for example,
                                            // "a1_content_storyline_element_0" for the first kept
                                            // element.
                                            buildArticleDetailComponentsFlowUseCase.execute(
                                                element = element,
                                                relationalElements = allElements,
                                                config = localComponentConfig,
                                                url = page.context!!.href,
                                                generatedViewUuid = generatedViewUuid,
                                                idPrefix = "${idPrefix}_content_storyline_element_$elementIndex",
                                                listicleIndexCounter = indexCounter,
                                            )
                                        } catch (e: Exception) {
                                            // A failing element is logged with the page href and
                                            // becomes null, so the other elements are still built.
                                            logWarn(
                                                "unsupported element",
                                                mapOf("error" to (e.message ?: ""), "url" to page.context!!.href),
                                            )

                                            null
                                        }
                                    }

                                // Each builder result is a list of items whose valueAsync gives a
                                // deferred value. The lists are flattened, and items whose
                                // valueAsync throws are logged and skipped.
                                val flowMetadata = results
                                    .filterNotNull()
                                    .flatten()
                                    .mapNotNull {
                                        try {
                                            it.valueAsync
                                        } catch (e: Exception) {
                                            logWarn(
                                                "unsupported element",
                                                mapOf("error" to (e.message ?: ""), "url" to page.context!!.href),
                                            )
                                            null
                                        }
                                    }
                                // Emits the components loaded so far each time one of the deferred values completes.
                                channelFlow {
                                    // There is one slot per deferred value, so the emitted order
                                    // follows the storyline no matter which value finishes first.
                                    // For example, with three values where the second resolves
                                    // first, the flow emits [second] and then [first, second].
                                    val results = arrayOfNulls<ComponentItem>(flowMetadata.size)
                                    // combine waits until every flow has emitted once, so an empty
                                    // slot must still send something or the whole content stream
                                    // would never emit.
                                    if (flowMetadata.isEmpty()) {
                                        send(emptyList())
                                    }
                                    flowMetadata.forEachIndexed { index, deferred ->
                                        launch {
                                            // A failed await is logged and leaves its slot null,
                                            // so the partial lists skip it.
                                            results[index] = try {
                                                deferred.await()
                                            } catch (e: Exception) {
                                                logWarn(
                                                    "unsupported element",
                                                    mapOf("error" to (e.message ?: ""), "url" to page.context!!.href),
                                                )
                                                null
                                            }
                                            // Each completion sends a snapshot of every value
                                            // resolved so far.
                                            send(results.filterNotNull())
                                        }
                                    }
                                }
                            } ?: flowOf(null),
                        )
                    }

                    else -> {
                        // Entries of other types take the first story element whose type matches
                        // the entry's CUE type identifier. Nothing is built when no element
                        // matches.
                        story.find {
                            it.type == component.cueTypeIdentifier
                        }
                            ?.let { element ->
                                try {
                                    // These items all share the "_hero" suffix in their key and
                                    // use the page href, or an empty string when there is none.
                                    buildArticleDetailStaticComponentUseCase.execute(
                                        element = element,
                                        relationalElements = allElements,
                                        config = localComponentConfig,
                                        componentConfig = component.configuration,
                                        idPrefix = "${idPrefix}_hero",
                                        url = detailPage?.context?.href ?: "",
                                        generatedViewUuid = generatedViewUuid,
                                        listicleIndexCounter = indexCounter,
                                    )
                                } catch (e: Exception) {
                                    // A build failure is logged and yields null, so nothing is
                                    // added.
                                    logWarn(
                                        "unsupported element",
                                        mapOf("error" to (e.message ?: ""), "url" to (detailPage?.context?.href ?: "")),
                                    )
                                    null
                                }?.also(::addStaticComponent)

                                // The element leaves the story even when its build failed, so a
                                // later Content entry never renders it.
                                story.remove(element)
                            }
                    }
                }
            }
        }

        // The content flow emits only after every slot has produced a value, then re-emits on each
        // update, flattening the non-null lists in template order.
        return BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult(
            preContent = fixComponents,
            content = combine(*contentComponents.toTypedArray()) { lists ->
                lists.filterNotNull().flatten()
            }.onStart {
            },
        )
    }
}
