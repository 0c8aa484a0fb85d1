/*
 * Assembles the ordered list of components for an article page and returns it as a Flow. Fixed
 * head items are built once: the start marker, an optional top banner ad and the template's
 * pre-content. Each time the body content or the recirculation teasers emit, a copy of that head
 * is extended with the body (with ads inserted), a tracking anchor, a below-body ad, the trust
 * box, the teasers, a bottom banner and a paywall spacer. An ads builder, chosen before anything
 * else, decides which ad slots appear. The passed ComponentsConfig is also changed along the way.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleStartArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrackingAnchorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.ArticlePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.PageContextToMapForGA4UseCase

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, so one instance serves every caller; all per-article state lives in
 * getArticleItems locals.
 */
@Single
class ArticleBuilder internal constructor(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildArticleTemplateFromDetailPageModelUseCase: BuildArticleTemplateFromDetailPageModelUseCase,
    private val getArticleStartArticleComponentUseCase: GetArticleStartArticleComponentUseCase,
    private val getTrackingAnchorArticleComponentUseCase: GetTrackingAnchorArticleComponentUseCase,
    private val pageContextToMapForGA4UseCase: PageContextToMapForGA4UseCase,
    private val getTrustBoxArticleComponentUseCase: GetTrustBoxArticleComponentUseCase,
    private val getSpacerArticleComponentUseCase: GetSpacerArticleComponentUseCase,
) {

    /**
     * The returned Flow is cold: combine emits only after both the body content and
     * recirculationFlow have emitted once, then again on every later emission of either.
     */
    suspend fun getArticleItems(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        generatedViewUuid: String,
        recirculationFlow: Flow<List<ComponentItem>>,
        zephrBuilder: ZephrBuilder?
    ): Flow<List<ComponentItem>> = coroutineScope {
        // Head items shared by every emission; each combine run copies this list before adding to
        // it, so additions never accumulate across emissions.
        val articleComponentsItems = mutableListOf<ComponentItem>()

        val articleFacade = ArticleFacade(
            detailPage,
            config
        )

        val noAdvertisement = detailPage.context.fields.noAdvertisement

        // Mutates the caller's config, so it carries the no-advertisement flag after this call.
        config.vodNoAds = noAdvertisement

        val articleTemplate = config.template

        // No ads builder when the section's BlockAds parameter reads as true, or when building it
        // throws; every ad slot below is then skipped.
        val articlePageAdsBuilder: ArticlePageAdsBuilder? = try {
            if (sectionParameterValue(
                    detailPage.resolution,
                    SectionParameterKey.BlockAds
                ).toBoolean()
            ) {
                null
            } else {
                ArticlePageAdsBuilder(
                    detailPage.resolution,
                    articleTemplate,
                    noAdvertisement,
                    getStyleFactoryUseCase.execute(),
                    config.hasPopOverPaywall,
                    getBrandInfoUseCase.execute().kachingJsonFormatVersion == 1,
                )
            }
        } catch (_: Exception) {
            null
        }

        // The start marker is always the first item in every emitted list.
        val articleStartComponent = getArticleStartArticleComponentUseCase.execute("article")
        articleComponentsItems.add(articleStartComponent)

        articlePageAdsBuilder?.topBannerAdData?.let {
            articleComponentsItems.add(
                it.embedInArticle(getStyleFactoryUseCase.execute())
            )
        }

        // Produces fixed preContent plus a flow of body items; the result's content flow drives
        // the combine below.
        val content = buildArticleTemplateFromDetailPageModelUseCase.execute(
            articleTemplate,
            articleFacade,
            detailPage,
            zephrBuilder,
            "article_items",
            generatedViewUuid,
            config
        )

        articleComponentsItems.addAll(content.preContent)

        combine(content.content, recirculationFlow) { contentItems, teaserItems ->

            val listOfItems = articleComponentsItems.toMutableList()
            // Sums characterCount over head items whose data is ArticleData.Countable only, not
            // over the streamed body; two countable items of 800 and 1200 give 2000.
            val charCount = articleComponentsItems.mapNotNull {
                val data = it.data
                if (data is ArticleData.Countable) {
                    data.characterCount
                } else {
                    null
                }
            }.sum()

            listOfItems.addAll(
                if (articlePageAdsBuilder != null) {
                    // insertAdData may return null, in which case the body is used without
                    // inserted ads.
                    val listOfItems = articlePageAdsBuilder.insertAdData(contentItems)
                    if (listOfItems != null) {
                        listOfItems.toMutableList()
                    } else {
                        contentItems.toMutableList()
                    }
                } else {
                    contentItems.toMutableList()
                }
            )

            // Tracking anchor component
            val trackingAnchorComponent = getTrackingAnchorArticleComponentUseCase.execute(
                listOf(
                    EventContext(
                        "article_complete",
                        TrackingPlatform.GA4,
                        EventType.VIEW,
                        pageContextToMapForGA4UseCase.execute(detailPage.context) + Pair(EventParameters.CHAR_COUNT, charCount.toString()),
                    )
                ),
                "article_end",
            )

            // Placed right after the body, carrying the article_complete view event with the
            // computed character count.
            listOfItems.add(trackingAnchorComponent)

            // Below body ad
            articlePageAdsBuilder?.belowBodyAdData?.let { item ->
                listOfItems.add(
                    item.embedInArticle(getStyleFactoryUseCase.execute())
                )
            }

            // For storytelling templates everything collected so far, including the start marker,
            // anchor and ads, is dropped except FullPageIFrame items; the trust box, teasers,
            // bottom banner and spacer added afterwards still appear.
            if (articleTemplate.isStorytelling) {
                listOfItems.retainAll {
                    it.type == ArticleComponentType.FullPageIFrame
                }
            }

            // Trust box component

            if (!detailPage.context.fields.hideTrustBox) {
                // The trust box is added unless the page context sets hideTrustBox.
                val trustBoxArticleComponent = getTrustBoxArticleComponentUseCase.execute(
                    "article",
                    config
                )
                listOfItems.add(trustBoxArticleComponent)
            }

            // Recirculation teasers come after the trust box and before the bottom banner.
            listOfItems.addAll(teaserItems)

            // Bottom banner ad
            articlePageAdsBuilder?.bottomBannerAdData?.let {
                listOfItems.add(
                    it.embedInArticle(getStyleFactoryUseCase.execute())
                )
            }

            // Add a spacer to overlap with the paywall
            if (zephrBuilder != null && zephrBuilder.isPaywallPopOverProtected()) {
                // Appended last, and only when a paywall builder exists and reports pop-over
                // protection; the value 100 is handed to the spacer use case as is.
                listOfItems.add(
                    getSpacerArticleComponentUseCase.execute(
                        100,
                        config,
                        "article_bottom_filler"
                    )
                )
            }

            // This copy is the emission's list; articleComponentsItems itself is never changed
            // inside combine.
            listOfItems
        }
    }
}
