/*
 * Builds the component list for a podcast article page in a fixed order: an optional top banner
 * ad, then the components for each entry of the Podcast article template, then an optional trust
 * box, and last the recirculation items. getArticleItems builds the fixed part once per call and
 * delegates each template entry to getArticleItemsComponent, which turns one entry into zero or
 * more components by its type. Only the recirculation part is reactive: the fixed list is built
 * eagerly, and each value from the recirculation flow is appended to it.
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
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Singleton

/**
 * Koin provides one shared instance, so it must keep no per-article state; every value it builds
 * lives in local variables of getArticleItems.
 */
@Singleton
class PodcastArticleBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    @Provided private val remoteConfigService: RemoteConfigService,
    @Provided private val screenInformationService: ScreenInformationService,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    private val getTagsArticleComponentsUseCase: GetTagsArticleComponentsUseCase,
    private val getTimestampArticleComponentUseCase: GetTimestampArticleComponentUseCase,
    private val getZephrComponentUseCase: GetZephrComponentUseCase,
    private val getTextForIntroElementsUseCase: GetTextForIntroElementsUseCase,
    private val getCommentingButtonComponentUseCase: GetCommentingButtonComponentUseCase,
    private val getTrustBoxArticleComponentUseCase: GetTrustBoxArticleComponentUseCase
) {

    /**
     * All template, ad and trust box components are resolved right here, before the returned flow
     * is collected; later changes to the page or config do not reach them, only new recirculation
     * emissions do.
     */
    fun getArticleItems(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        isPaywallProtected: Boolean,
        recirculationFlow: Flow<List<ComponentItem>>,
        zephrBuilder: ZephrBuilder?
    ): Flow<List<ComponentItem>> {
        // Filled only in this method and captured by the map lambda below; it is not changed after
        // the return, so every emission reuses the same fixed part.
        val list = mutableListOf<ComponentItem>()
        var adsBuilder: AudiovisualPageAdsBuilder? = null
        val facade = ArticleFacade(detailPage)

        val articleParameters = detailPage.resolution
        val publication = facade.type

        // A banner needs both the page resolution and the facade type; if either is null no ads
        // builder exists and the page gets no top banner.
        adsBuilder = if (articleParameters != null && publication != null) {
            AudiovisualPageAdsBuilder(articleParameters, publication, facade.noAdvertisement)
        } else {
            null
        }
        // Each step is null-safe, so a missing ads builder, no banner data, or a null embed result
        // adds nothing and the list starts with the template components.
        adsBuilder?.getTopBannerAdData()?.embedInArticle ( getStyleFactoryUseCase.execute())?.let {
            list.add(it)
        }

        // Entries keep the template's order. If the repository has no Podcast template or it has
        // no items, no template components are added, but the trust box and recirculation still
        // are.
        articleTemplateStructureRepository.get(FrontendTemplate.Type.Podcast.rawValue)?.items?.map {
            getArticleItemsComponent(
                facade,
                detailPage,
                config,
                zephrBuilder,
                it
            )
        }?.filterNotNull()?.forEach { list.addAll(it) }

        // The trust box goes after all template components and before recirculation, unless the
        // page fields ask to hide it.
        if (!detailPage.context.fields.hideTrustBox) {
            list.add(getTrustBoxArticleComponentUseCase.execute("article", config))
        }

        // Example: with a fixed list of 4 components, a recirculation emission of 3 items yields 7
        // components; a later emission of 5 yields 9, because each emission is appended to the
        // same fixed 4 and not to the previous result.
        return recirculationFlow.map {
            list + it
        }
    }

    /**
     * Types not matched below fall to the else branch, whose null becomes an empty list, so an
     * unsupported template entry is skipped.
     */
    private fun getArticleItemsComponent(
        facade: ArticleFacade,
        detailPage: CueDetailPage,
        componentsConfig: ComponentsConfig,
        zephrBuilder: ZephrBuilder?,
        component: ArticleTemplateStructure.Component
    ): List<ComponentItem> {
        return when (component.componentType) {
            ArticleTemplateStructure.Component.Type.Intro -> {
                // The HTML intro goes through the intro text use case first; only when introHtml
                // is null does the plain intro field take its place. When both are null, no intro
                // component is built.
                val introText = detailPage.context.fields.introHtml
                    ?.let {
                        getTextForIntroElementsUseCase.execute(it)
                    }
                    ?: detailPage.context.fields.intro
                // This return leaves getArticleItemsComponent directly with the intro result. A
                // null intro text gives an empty list.
                return introText?.let {
                    val elementConfiguration =
                        (component as? ArticleTemplateStructure.Component.Intro)?.configuration
                    listOf(
                        ArticleComponent(
                            id = "article_intro",
                            type = ArticleComponentType.Intro,
                            data = ArticleData.Intro(it),
                            style = getStyleFactoryUseCase.execute()
                                .articleStyle(StyleType.Article.Intro),
                            overlayStyle = getOverlayStyleUseCase.execute(componentsConfig.hasPopOverPaywall),
                        ),
                    )
                }.orEmpty()
            }

            ArticleTemplateStructure.Component.Type.PodcastHeroBlock -> {
                val vodId = detailPage.sectionParameterValue(SectionParameterKey.Vod)
                // Podcast data is built only when both the field cdnId and the Vod section
                // parameter exist; the Vod value goes in as brand. If either is missing, the hero
                // block is still built, with null podcast data.
                val podcastMetadata =
                    detailPage.context.fields.cdnId?.let { cdnId ->
                        vodId?.let { vodId ->
                            PodcastData(
                                brand = vodId,
                                cdnId = cdnId,
                                noAds = detailPage.context.fields.noAdvertisement,
                                adUnit = detailPage.sectionParameterValue(SectionParameterKey.KCAdUnit),
                                href = detailPage.context.href
                            )
                        }
                    }
                // Only the first teaser image is used; with no teaser images or no content on the
                // first one, the hero block gets null image data.
                val image = detailPage.context.teaserImage?.firstOrNull()
                // The image uses COMPACT_12 quality, the brand's default ratio and the current
                // screen density.
                val engineIVBody = image?.content?.let { imageContent ->
                    ImageRepresentation.fromPicture(
                        picture = imageContent,
                        quality = ImageRepresentation.Quality.COMPACT_12,
                        defaultImageRatio = getBrandInfoUseCase.execute().defaultImageRatio,
                        screenDensity = screenInformationService.getDensity()
                    )
                }
                // A missing title becomes an empty headline, so the hero block is always added
                // when the template includes it.
                listOf(
                    ArticleComponent(
                        id = "article_items_hero_article_hero_media",
                        type = ArticleComponentType.PodcastHeroBlock,
                        data = ArticleData.PodcastHeroBlock.from(
                            headline = detailPage.context.fields.title ?: "",
                            imageData = engineIVBody,
                            duration = detailPage.context.fields.duration,
                            podcastData = podcastMetadata,
                        ),
                        style = getStyleFactoryUseCase.execute()
                            .articleStyle(StyleType.Article.PodcastHeroBlock),
                        overlayStyle = getOverlayStyleUseCase.execute(componentsConfig.hasPopOverPaywall),
                    ),
                )
            }
            // The tags use case decides how many components come back; this builder only passes
            // the facade, the config and the id prefix.
            ArticleTemplateStructure.Component.Type.Tags ->
                getTagsArticleComponentsUseCase.execute(
                    article = facade,
                    config = componentsConfig,
                    idPrefix = "video_article",
                )

            // The template entry's own configuration is not read here; a default TimeStamp
            // configuration is used, with the locale from the section parameters. listOfNotNull
            // drops a null result, so an unusable timestamp adds nothing.
            ArticleTemplateStructure.Component.Type.Timestamp -> {
                listOfNotNull(
                    getTimestampArticleComponentUseCase.execute(
                        dateString = facade.timestamp,
                        timeStampConfig = ArticleTemplateStructure.Component.Configuration.TimeStamp(),
                        locale = detailPage.sectionParameterValue(SectionParameterKey.Locale),
                        config = componentsConfig,
                    )
                )
            }

            // The commenting button appears only when the components config enables commenting; an
            // empty string is passed as the first argument.
            ArticleTemplateStructure.Component.Type.CommentingButton -> {
                if (componentsConfig.commentingEnabled) {
                    getCommentingButtonComponentUseCase.execute(
                        "",
                        componentsConfig
                    ).let { listOf(it) }
                } else {
                    emptyList()
                }
            }

            ArticleTemplateStructure.Component.Type.Zephr -> {
                // Three checks can each return an empty list: the remote flag disabling inline
                // Zephr outcomes, a configuration that is not a Zephr configuration, and a missing
                // builder or no data for that type. Each early return leaves
                // getArticleItemsComponent directly.
                if (remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.ZEPHR_INLINE_OUTCOME_DISABLED)) {
                    emptyList()
                } else {
                    val configuration = (component.configuration as? ArticleTemplateStructure.Component.Configuration.Zephr)
                        ?: return emptyList()

                    val zephrData = zephrBuilder?.getDataForType(configuration.type, detailPage) ?: return emptyList()
                    listOf(getZephrComponentUseCase.execute(configuration.type, zephrData, componentsConfig, "componentIdPrefix"))
                }
            }

            else -> null
        }.orEmpty()
    }
}
