/*
 * Acts as the collector for the teaser layout flow, turning every received list of
 * LayoutComponentItems into one GridModel that it forwards to the outer flow collector. Each
 * layout gets the shared header items in front and the after-page ad, if any, at the end. The flat
 * item list and the content ids come from the first layout only. The page context is rebuilt on
 * every emission with the same view UUID.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.contentIds
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.SimplePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.models.PageInfo

import kotlinx.coroutines.flow.FlowCollector

class GridModelCollector<T : List<LayoutComponentItems>>(
    private val collector: FlowCollector<GridModel>,
    private val pageBuilder: AuthorProfilePageBuilder,
    private val authorPage: CueAuthorProfilePage,
    private val paywallBuilderHolder: PaywallBuilderHolder,
    private val generatedViewUuid: String,
    private val nextPageUrl: String?,
    private val traces: List<Double>?,
    private val topItems: MutableList<ComponentItem>,
    private val simpleAdsBuilder: SimplePageAdsBuilder?,
    private val pageInfo: PageInfo,
) : FlowCollector<T> {
    /**
     * Runs once per upstream emission, including the initial empty one, so even that yields a
     * GridModel showing the header.
     */
    override suspend fun emit(items: T) {
        val itemsWithAds = items.map { layoutComponentItems ->
            LayoutComponentItems(
                layoutType = layoutComponentItems.layoutType,
                items = buildList {
                    // The same topItems list is prepended to every layout. It is empty on pages
                    // after the first.
                    addAll(topItems)
                    addAll(layoutComponentItems.items)
                    // The ad is chosen by page index and skipped when the builder is null or
                    // returns no ad for that page.
                    simpleAdsBuilder?.adDataAfterPage(pageInfo.pageIndex)?.embedInGrid(styleFactory = pageBuilder.getStyleFactoryUseCase.execute(), null, spanSize = 12)?.let { gridItem ->
                        add(gridItem)
                    }
                }
            )
        }
        // Content ids come from the first layout's teaser items only, before header items and the
        // ad are added.
        val contentIds = items.firstOrNull()?.items?.contentIds().orEmpty()

        val pageContext = pageBuilder.getPageContextForPageContextTypeUseCase.execute(
            type = PageContextType.AUTHOR_PROFILE,
            cueContentPage = authorPage,
            paywallBuilderHolder = paywallBuilderHolder,
            generatedViewUuid = generatedViewUuid
        )

        // An empty layout list gives empty items. The title uses the raw name field, even when it
        // is empty.
        val gridModel = GridModel(
            items = itemsWithAds.firstOrNull()?.items.orEmpty(),
            layoutComponentItems = itemsWithAds,
            title = authorPage.context.fields.name,
            nextPageUrl = nextPageUrl,
            contentIdsForManualAds = contentIds,
            pageContext = pageContext,
            style = pageBuilder.getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.Page),
            traces = traces.orEmpty(),
        )
        collector.emit(
            value = gridModel,
        )
    }
}
