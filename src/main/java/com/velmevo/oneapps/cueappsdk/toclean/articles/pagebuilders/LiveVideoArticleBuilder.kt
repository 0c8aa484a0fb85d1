/*
 * Builds the item list for a live-video article page as a flow. getArticleItems takes the article
 * template chosen by paywall status and passes each template component to
 * getArticleItemsComponent, which turns it into zero or more items using the detail page, an
 * ArticleFacade over it, brand info and the style use cases. Around those items it places an
 * optional top banner ad before them and a trust box after them. That list is computed once per
 * call and put in front of every list emitted by the recirculation flow.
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
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers this as a single instance. Each call keeps its working list in a local variable,
 * so calls do not share per-article state through the builder.
 */
@Single
class LiveVideoArticleBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    @Provided private val remoteConfigService: RemoteConfigService,
    @Provided internal val screenInformationService: ScreenInformationService,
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
     * Items come out in this order: banner ad, template components in template order, trust box,
     * then recirculation items. If the repository has no structure for the template type, or the
     * structure has no items, only the banner and trust box come before the recirculation items.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun getArticleItems(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        isPaywallProtected: Boolean,
        recirculationFlow: Flow<List<ComponentItem>>,
        zephrBuilder: ZephrBuilder?,
    ): Flow<List<ComponentItem>> {
        // The list is complete before the flow is returned, and the map lambda captures it. Each
        // emission builds a new list with `+`, so every emission begins with the same article
        // items.
        val articleItems = mutableListOf<ComponentItem>()
        val articleFacade = ArticleFacade(detailPage)
        // A banner can appear only when the page has a resolution and the facade has a type. If
        // either is null, the ads builder is null and no banner is added.
        val audiovisualPageAdsBuilder = detailPage.resolution?.let { resolution ->
            articleFacade.type?.let { type ->
                AudiovisualPageAdsBuilder(
                    resolution = resolution,
                    type = type,
                    noAdvertisement = articleFacade.noAdvertisement,
                )
            }
        }
        // The banner is added only if the ads builder exposes top banner data. It is wrapped with
        // the current style factory so it renders as an article item.
        audiovisualPageAdsBuilder?.topBannerAdData?.let { articleItems.add(it.embedInArticle(getStyleFactoryUseCase.execute())) }

        // The raw value of the template type is the key passed to the repository.
        // Paywall-protected pages use the Paywalled structure and all other pages use the Video
        // structure.
        val templateType =
            if (isPaywallProtected) FrontendTemplate.Type.Paywalled.rawValue else FrontendTemplate.Type.Video.rawValue
        // mapNotNull drops components that return null, and empty lists add nothing. For example,
        // the template [Headline, Video, Tags] on a page without a title gives only the video and
        // tag items.
        articleTemplateStructureRepository.get(templateType)?.items?.mapNotNull {
            getArticleItemsComponent(
                page = detailPage,
                builder = this,
                facade = articleFacade,
                config = config,
                zephrBuilder = zephrBuilder,
                component = it,
            )
        }?.forEach { articleItems.addAll(it) }

        // The trust box always goes after the template items unless the page fields set
        // hideTrustBox.
        if (!detailPage.context.fields.hideTrustBox) {
            articleItems.add(
                getTrustBoxArticleComponentUseCase.execute(idPrefix = "article", config = config),
            )
        }

        // Article items come first, followed by each emission of the recirculation items
        return recirculationFlow.map { recirculationItems -> articleItems + recirculationItems }
    }

    /**
     * Returns null when a case lacks its required data or the type is not handled. Returns an
     * empty list when a feature is switched off. The caller treats both results the same way. At
     * the call site, builder is the same instance as this.
     */
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "LongParameterList")
    private fun getArticleItemsComponent(
        page: CueDetailPage,
        builder: LiveVideoArticleBuilder,
        facade: ArticleFacade,
        config: ComponentsConfig,
        zephrBuilder: ZephrBuilder?,
        component: ArticleTemplateStructure.Component,
    ): List<ComponentItem>? {
        return when (component.componentType) {
            ArticleTemplateStructure.Component.Type.Video -> {
                // A video component is produced only when the page has a LiveVideoBrand section
                // parameter. The VideoCreditPrefix parameter is optional and may be null.
                sectionParameterValue(page, SectionParameterKey.LiveVideoBrand)?.let { brandName ->
                    val sectionCredit = sectionParameterValue(page, SectionParameterKey.VideoCreditPrefix)
                    page.context.fields?.let { articleCue ->
                        val brandInfo = builder.getBrandInfoUseCase.execute()
                        // Worked autoplay case: with no pop-over paywall and disableAutoPlayVideo
                        // false, the value is null. If either of those is true, the value is
                        // false. Muting and automatic picture-in-picture come straight from the
                        // brand info flags.
                        val liveVideo = ArticleData.LiveVideo.fromVideoFields(
                            videoFields = articleCue,
                            brandName = brandName,
                            sectionCredit = sectionCredit,
                            adUnit = config.adUnit,
                            isMuted = brandInfo.muteOnAutoPlay,
                            // null leaves autoplay to the player, false forces it off
                            isAutoPlayEnabled = if (!config.hasPopOverPaywall && !brandInfo.disableAutoPlayVideo) null else false,
                            isAutoPipEnabled = brandInfo.enableAutoPictureInPictureVideo,
                        )
                        // Gives a single-item list. As with the headline, intro and hero-media
                        // cases, the overlay style depends on whether a pop-over paywall is
                        // configured.
                        listOf(
                            ArticleComponent(
                                id = "video",
                                type = ArticleComponentType.Video,
                                data = liveVideo,
                                style = builder.getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Video),
                                overlayStyle = builder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                            ),
                        )
                    }
                }
            }
            ArticleTemplateStructure.Component.Type.Taxonomy -> {
                // Any Exception thrown by the taxonomy use case is caught and becomes null. A
                // failed taxonomy lookup therefore drops only this component and does not stop the
                // whole build.
                try {
                    builder.getTaxonomyArticleComponentUseCase.execute(article = facade, config = config)
                        ?.let { listOf(it) }
                } catch (e: Exception) {
                    null
                }
            }
            ArticleTemplateStructure.Component.Type.Headline -> {
                // A headline is produced only when the title is non-null. The premium flag is
                // passed along with the title to build the headline data.
                page.context.fields.title?.let {
                    listOf(
                        ArticleComponent(
                            id = "article_headline",
                            type = ArticleComponentType.Headline,
                            style = builder.getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Headline),
                            data = ArticleData.Headline.fromHeadline(title = it, isPremium = page.context.fields.isPremium),
                            overlayStyle = builder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        ),
                    )
                }
            }
            ArticleTemplateStructure.Component.Type.Timestamp -> {
                // The timestamp use case gets the facade's date string, a newly constructed
                // default TimeStamp configuration and the page's Locale section parameter. If the
                // use case returns null, the result is an empty list, not null.
                val timeStamp = facade.timestamp
                val articleItems = mutableListOf<ComponentItem>()
                builder.getTimestampArticleComponentUseCase.execute(
                    dateString = timeStamp,
                    timeStampConfig = ArticleTemplateStructure.Component.Configuration.TimeStamp(),
                    locale = sectionParameterValue(page, SectionParameterKey.Locale),
                    config = config,
                )?.let { articleItems.add(it) }
                articleItems
            }
            ArticleTemplateStructure.Component.Type.Zephr -> {
                // This early return leaves getArticleItemsComponent entirely. The result is an
                // empty list whenever the remote flag disables inline Zephr outcomes. It is also
                // empty when the configuration is not a Zephr configuration, when no zephrBuilder
                // was passed, or when the builder has no data for the configured type.
                if (isFeatureDisabled(builder.remoteConfigService, DisabledFeatureFlag.ZEPHR_INLINE_OUTCOME_DISABLED)) {
                    return emptyList()
                }
                val zephr = component.configuration as? ArticleTemplateStructure.Component.Configuration.Zephr
                    ?: return emptyList()

                zephrBuilder?.getDataForType(zephr.type, page)?.let { data ->
                    listOf(
                        builder.getZephrComponentUseCase.execute(
                            zephrType = zephr.type,
                            zephrData = data,
                            config = config,
                            idPrefix = "componentIdPrefix",
                        ),
                    )
                } ?: emptyList()
            }
            ArticleTemplateStructure.Component.Type.Intro -> {
                // Text from introHtml is preferred, via the intro-elements use case. The plain
                // intro field is used when introHtml is null or the use case returns null. For
                // example, with introHtml null and intro "Hello", the intro shows "Hello". If both
                // are null, this case returns null.
                val text = page.context.fields.introHtml?.let { introElements ->
                    builder.getTextForIntroElementsUseCase.execute(introElements)
                } ?: page.context.fields.intro
                text?.let {
                    listOf(
                        ArticleComponent(
                            id = "article_intro",
                            type = ArticleComponentType.Intro,
                            style = builder.getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Intro),
                            data = ArticleData.Intro(it),
                            overlayStyle = builder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                        ),
                    )
                }
            }
            ArticleTemplateStructure.Component.Type.CommentingButton -> {
                // The commenting button appears only when commenting is enabled in the config.
                // Otherwise the result is an empty list.
                if (config.commentingEnabled) {
                    listOf(builder.getCommentingButtonComponentUseCase.execute(idPrefix = "", config = config))
                } else {
                    emptyList()
                }
            }
            ArticleTemplateStructure.Component.Type.HeroMedia -> {
                // Only the first teaser image is used, and only if it has content. Its
                // representation uses COMPACT_12 quality, the brand's default image ratio and the
                // current screen density.
                page.context.teaserImage?.firstOrNull()?.let { teaserImage ->
                    teaserImage.content?.let {
                        listOf(
                            ArticleComponent(
                                id = "article_items_hero_article_hero_media",
                                type = ArticleComponentType.Image,
                                style = builder.getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.InlineImage),
                                data = ArticleData.InlineImage(
                                    representation = ImageRepresentation.fromPicture(
                                        picture = it,
                                        quality = ImageRepresentation.Quality.COMPACT_12,
                                        defaultImageRatio = builder.getBrandInfoUseCase.execute().defaultImageRatio,
                                        screenDensity = builder.screenInformationService.getDensity(),
                                    ),
                                ),
                                overlayStyle = builder.getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                            ),
                        )
                    }
                }
            }
            ArticleTemplateStructure.Component.Type.Tags -> {
                // The tags use case returns a list that is used as is, so this case can add
                // several items at once.
                builder.getTagsArticleComponentsUseCase.execute(
                    article = facade,
                    config = config,
                    idPrefix = "video_article",
                )
            }
            else -> null
        }
    }
}
