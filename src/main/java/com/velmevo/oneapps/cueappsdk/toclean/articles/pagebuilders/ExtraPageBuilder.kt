/*
 * Turns a detail page into a flow of display items for the extra-page template. getArticleItems
 * wraps the page in ArticleFacade, records the no-advertisement flag on the shared
 * ComponentsConfig, optionally builds an ExtraPageAdsBuilder for a top banner, then hands the page
 * to BuildArticleTemplateFromDetailPageModelUseCase. A fixed head (banner, then pre-content) is
 * put in front of every list that the template's content flow emits.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.ExtraPageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance, so all per-page data lives in locals of getArticleItems rather
 * than in fields.
 */
@Single
class ExtraPageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildArticleTemplateFromDetailPageModelUseCase: BuildArticleTemplateFromDetailPageModelUseCase,
    private val getSpacerArticleComponentUseCase: GetSpacerArticleComponentUseCase,
) {
    /**
     * This method maps a page received from CUE
     * to an ArticleTemplate and retrieves all the necessary items
     * to display on the screen, starting with the top banner ad when there is one.
     */
    fun getArticleItems(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        generatedViewUuid: String,
        zephrBuilder: ZephrBuilder?,
    ): Flow<List<ComponentItem>> {
        val page = ArrayList<ComponentItem>()
        var pageAdsBuilder: ExtraPageAdsBuilder? = null

        val article = ArticleFacade(detailPage)
        val hideAds = article.noAdvertisement
        // This changes the caller's config object, so it must happen before the template use case
        // below, which receives that same config.
        config.vodNoAds = hideAds

        // A page with no elements list is treated as having no elements.
        val elements = detailPage.context.elements ?: emptyList()
        val mappedElements = elements.map { ArticleElementAdapter(it) }.toMutableList()

        val storyline = detailPage.context.storyline
        mappedElements.filter { element ->
            storyline?.let { element.id in it } ?: false
        }.toMutableList()

        val extraArticle = FrontendTemplate.extraPage
        // Any exception while creating the ads builder, including one from the brand-info call, is
        // swallowed and leaves pageAdsBuilder null, so the page is then built without a top
        // banner.
        try {
            pageAdsBuilder = ExtraPageAdsBuilder(
                detailPage.resolution,
                hideAds,
                config.hasPopOverPaywall,
                getBrandInfoUseCase.execute().kachingJsonFormatVersion == 1
            )
        } catch (_: Exception) {}
        // The banner is added only when the builder exists and returns top-banner data; page is
        // still empty here, so the banner is always the first item.
        pageAdsBuilder?.getTopBannerAdData()?.embedInArticle(getStyleFactoryUseCase.execute())?.let { page.add(it) }
        val articleTemplateModel = buildArticleTemplateFromDetailPageModelUseCase.execute(
            extraArticle,
            article,
            detailPage,
            zephrBuilder,
            "extra_page_article_items",
            generatedViewUuid,
            config,
        )
        page.addAll(articleTemplateModel.preContent)
        // The fixed head is copied into a new list for each emission, e.g. head [banner, intro]
        // and emitted content [c1, c2] give [banner, intro, c1, c2]; page itself stays unchanged
        // across emissions.
        return articleTemplateModel.content.map { content ->
            page + content
        }
    }

}
