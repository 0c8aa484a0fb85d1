/*
 * Builds the ordered list of components for a video article page and returns it as a Flow that
 * adds recirculation items to the end. getArticleItems first adds an optional top banner ad. It
 * then picks the paywalled or the video page template and turns each template component into zero
 * or more items through the companion's getArticleItemsComponent. Last, it adds a trust box unless
 * the page hides it. The companion function reaches the injected use cases through the builder
 * instance it is given, and drops any component it cannot build by returning null or an empty
 * list.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTextForIntroElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.AudiovisualPageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class VideoArticleBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    @Provided
    private val remoteConfigService: RemoteConfigService,
    @Provided
    private val screenInformationService: ScreenInformationService,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    private val getTagsArticleComponentsUseCase: GetTagsArticleComponentsUseCase,
    private val getTaxonomyArticleComponentUseCase: GetTaxonomyArticleComponentUseCase,
    private val getTimestampArticleComponentUseCase: GetTimestampArticleComponentUseCase,
    private val getZephrComponentUseCase: GetZephrComponentUseCase,
    private val getTextForIntroElementsUseCase: GetTextForIntroElementsUseCase,
    private val getCommentingButtonComponentUseCase: GetCommentingButtonComponentUseCase,
    private val getTrustBoxArticleComponentUseCase: GetTrustBoxArticleComponentUseCase,
    ) {
    /**
     * The article's own items are built eagerly during this call, before the Flow is returned, so
     * every use case here runs once per call and not once per collection; the final order is top
     * banner, template components in template order, trust box, then recirculation.
     */
    fun getArticleItems(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        isPaywallProtected: Boolean,
        recirculationFlow: Flow<List<ComponentItem>>,
        zephrBuilder: ZephrBuilder?
    ): Flow<List<ComponentItem>> {

        // Filled only before the Flow is returned and then only read by the map lambda, so each
        // emission's `+` builds a fresh list from the same fixed prefix.
        val articleItems = mutableListOf<ComponentItem>()
        val facade = ArticleFacade(detailPage)
        // An ads builder exists only when the page has both a resolution and a facade type; if
        // either is missing, no top banner is produced.
        val audiovisualPageAdsBuilder: AudiovisualPageAdsBuilder? = run {
            val resolution = detailPage.resolution
            val type = facade.type
            if (resolution != null && type != null) {
                AudiovisualPageAdsBuilder(
                    resolution,
                    type,
                    facade.noAdvertisement
                )
            } else {
                null
            }
        }

        // Added before any template component so the banner sits at the very top of the page.
        audiovisualPageAdsBuilder?.topBannerAdData?.let { adData ->
            articleItems.add(adData.embedInArticle(getStyleFactoryUseCase.execute()))
        }

        // Paywall protection switches the whole layout to the paywalled template, while the same
        // per-component switch below handles both templates.
        val template = if (isPaywallProtected) {
            FrontendTemplate.Type.Paywalled
        } else {
            FrontendTemplate.Type.Video
        }

        // When no structure is stored for this key, the template section is skipped and the page
        // holds only the optional banner, the trust box and recirculation.
        val pageTemplate = articleTemplateStructureRepository.get(template.rawValue)

        // mapNotNull drops components that yield null (unhandled types, missing data or a
        // swallowed error), while an empty list from a component adds nothing.
        pageTemplate?.items?.mapNotNull { component ->
            getArticleItemsComponent(
                detailPage = detailPage,
                articleBuilder = this,
                facade = facade,
                config = config,
                component = component,
                zephrPaywallBuilder = zephrBuilder
            )
        }?.forEach {
            // Flattens each component's list into the result, keeping the template's component
            // order.
            articleItems.addAll(it)
        }

        // The trust box goes after all template components and is built with the "article"
        // argument.
        if (!detailPage.context.fields.hideTrustBox) {
            articleItems.add(getTrustBoxArticleComponentUseCase.execute("article", config))
        }

        // Every recirculation emission is appended after the article's own items
        return recirculationFlow.map { recirculationItems ->
            articleItems + recirculationItems
        }
    }

    /**
     * Private companion function that is given the builder explicitly, so it can read the
     * builder's private injected use cases without being an instance member.
     */
    private companion object {
        /**
         * Returns null or an empty list when the component has nothing to show; both add no items
         * to the page.
         */
        fun getArticleItemsComponent(
            detailPage: CueDetailPage,
            articleBuilder: VideoArticleBuilder,
            facade: ArticleFacade,
            config: ComponentsConfig,
            component: ArticleTemplateStructure.Component,
            zephrPaywallBuilder: ZephrBuilder?
        ): List<ComponentItem>? = when (component.componentType) {

            // Needs both the page fields and the Vod section parameter; if either is missing, or
            // fromVideoFields returns null, no video item is added.
            ArticleTemplateStructure.Component.Type.Video -> {
                val cueid = detailPage.sectionParameterValue(SectionParameterKey.Vod)
                val creditPrefix =
                    detailPage.sectionParameterValue(SectionParameterKey.VideoCreditPrefix)

                val fields = detailPage.context.fields
                if (fields != null && cueid != null) {
                    val brandInfo = articleBuilder.getBrandInfoUseCase.execute()

                    ArticleData.Video.fromVideoFields(
                        fields,
                        cueid,
                        creditPrefix,
                        config.adUnit,
                        brandInfo.muteOnAutoPlay,
                        if (config.hasPopOverPaywall || brandInfo.disableAutoPlayVideo) {
                            // For example, a pop-over paywall or a brand setting that disables
                            // autoplay passes false here.
                            false
                        } else {
                            // null leaves the choice to fromVideoFields rather than forcing a
                            // value.
                            null
                        },
                        brandInfo.enableAutoPictureInPictureVideo
                    )?.let { videoData ->
                        ArticleComponent(
                            id = "video",
                            type = ArticleComponentType.Video,
                            data = videoData,
                            style = articleBuilder.getStyleFactoryUseCase.execute()
                                .articleStyle(StyleType.Article.Video),
                            overlayStyle = articleBuilder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        )
                    }?.let { listOf(it) }
                } else null
            }

            // Any exception from the taxonomy use case is caught and the component is dropped, so
            // a faulty taxonomy does not stop the rest of the page from being built.
            ArticleTemplateStructure.Component.Type.Taxonomy -> try {
                articleBuilder.getTaxonomyArticleComponentUseCase.execute(
                    facade,
                    config
                )?.let { listOf(it) }
            } catch (_: Exception) {
                null
            }

            // Built only when the page has a title; the premium flag is passed along into the
            // headline data.
            ArticleTemplateStructure.Component.Type.Headline -> {
                val headline = detailPage.context.fields.title
                if (headline != null) {
                    listOf(
                        ArticleComponent(
                            id = "article_headline",
                            type = ArticleComponentType.Headline,
                            data = ArticleData.Headline.fromHeadline(
                                headline,
                                detailPage.context.fields.isPremium
                            ),
                            style = articleBuilder.getStyleFactoryUseCase.execute()
                                .articleStyle(StyleType.Article.Headline),
                            overlayStyle = articleBuilder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        )
                    )
                } else null
            }

            // Text from introHtml, run through the intro text use case, takes priority; the plain
            // intro field is used when introHtml is null or the use case returns null.
            ArticleTemplateStructure.Component.Type.Intro -> {
                val intro = detailPage.context.fields.introHtml?.let { introHtml ->
                    articleBuilder.getTextForIntroElementsUseCase.execute(introHtml)
                } ?: detailPage.context.fields.intro
                // With neither source available, the intro is left out.
                if (intro != null) {
                    (component as? ArticleTemplateStructure.Component.Intro)?.configuration
                    listOf(
                        ArticleComponent(
                            id = "article_intro",
                            type = ArticleComponentType.Intro,
                            data = ArticleData.Intro(
                                text = intro,
                            ),
                            style = articleBuilder.getStyleFactoryUseCase.execute()
                                .articleStyle(StyleType.Article.Intro),
                            overlayStyle = articleBuilder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        )
                    )
                } else null
            }

            // Uses only the first teaser image, at COMPACT_12 quality, with the brand's default
            // ratio and the current screen density; no image content means no hero item.
            ArticleTemplateStructure.Component.Type.HeroMedia -> {
                detailPage.context.teaserImage?.firstOrNull()
                    ?.content?.let { uiImage ->
                        ImageRepresentation.fromPicture(
                            picture = uiImage,
                            quality = ImageRepresentation.Quality.COMPACT_12,
                            defaultImageRatio = articleBuilder.getBrandInfoUseCase.execute().defaultImageRatio,
                            screenDensity = articleBuilder.screenInformationService.getDensity()
                        )
                    }
                    ?.let {
                        // The hero is given the inline-image type and style rather than a separate
                        // hero style.
                        ArticleComponent(
                            id = "article_items_hero_article_hero_media",
                            type = ArticleComponentType.Image,
                            data = ArticleData.InlineImage(it),
                            style = articleBuilder.getStyleFactoryUseCase.execute()
                                .articleStyle(StyleType.Article.InlineImage),
                            overlayStyle = articleBuilder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        )
                    }?.let { listOf(it) }
            }

            // Passes a default TimeStamp configuration instead of the template component's own
            // configuration, plus the page's Locale section parameter.
            ArticleTemplateStructure.Component.Type.Timestamp -> {
                // Yields an empty list rather than null when the timestamp use case returns
                // nothing.
                buildList {
                    articleBuilder.getTimestampArticleComponentUseCase.execute(
                        facade.timestamp,
                        ArticleTemplateStructure.Component.Configuration.TimeStamp(),
                        detailPage.sectionParameterValue(SectionParameterKey.Locale),
                        config
                    )?.let { add(it) }
                }
            }

            // Tag components are built with the "video_article" argument, and the use case's list
            // is returned unchanged.
            ArticleTemplateStructure.Component.Type.Tags -> {
                articleBuilder.getTagsArticleComponentsUseCase.execute(
                    facade,
                    config,
                    "video_article"
                )
            }

            // The remote flag switches off inline Zephr outcomes completely, in which case the
            // component returns an empty list.
            ArticleTemplateStructure.Component.Type.Zephr -> {
                // The early return leaves the whole function, not just this branch, which is
                // allowed here because the function declares its return type.
                if(articleBuilder.remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.ZEPHR_INLINE_OUTCOME_DISABLED)) {
                    return emptyList()
                }

                (component.configuration as? ArticleTemplateStructure.Component.Configuration.Zephr)?.let { configuration ->
                    zephrPaywallBuilder?.getDataForType(configuration.type, detailPage)?.let { data ->
                        listOf(articleBuilder.getZephrComponentUseCase.execute(configuration.type, data, config, "componentIdPrefix"))
                    }
                } ?: run {
                    // Reached when the configuration is not a Zephr configuration, when no Zephr
                    // builder was passed, or when it has no data for that type; each case adds no
                    // items.
                    return emptyList()
                }
            }

            // The button appears only when commenting is enabled in the components config, and it
            // is built with an empty string as its first argument.
            ArticleTemplateStructure.Component.Type.CommentingButton -> {
                if (config.commentingEnabled) {
                    listOf(
                        articleBuilder.getCommentingButtonComponentUseCase.execute(
                            "",
                            config
                        )
                    )
                } else {
                    emptyList()
                }
            }

            else -> null
        }
    }
}
