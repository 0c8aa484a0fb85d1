/*
 * Each emission from the layout items flow becomes one GridModel passed to the outer flow
 * collector. The flat item list and the tracking tags come from the first layout entry only. Page
 * context, page style, NMO data and sub-level navigation are fetched again on every emission
 * through the builder's internal use cases. The next-page URL, toolbar action and traces stay as
 * given at construction.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.contentIds
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ToolBarAction
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each emitted list of layout items of a section page into its grid model.
 */
class BuildSectionGridModelCollectorFlow(
    private val collector: FlowCollector<GridModel>,
    private val builder: SectionPageBuilder,
    private val gridPage: CueSectionPage,
    private val pageConfig: GridItemData.PageConfig,
    private val brandInfo: BrandInfo,
    private val paywallBuilderHolder: PaywallBuilderHolder,
    private val generatedViewUuid: String,
    private val hasHomePageLayout: Boolean,
    private val nextPageUrl: String?,
    private val traces: List<Double>?,
    private val toolBarAction: ToolBarAction?,
    private val url: String,
) : FlowCollector<List<LayoutComponentItems>> {
    /**
     * NMO data only exists when the brand has a publisher id. nmo_01 takes the section parameter
     * only for Brand.Tel and is empty otherwise. nmo_10 is "1" when a user id is present and "0"
     * when it is null or empty.
     */
    private fun nmoTrackingData(): NmoTrackingData? {
        val nmoPublisherId = brandInfo.nmoPublisherId ?: return null
        val pairs = listOf(
            "ns_site" to "total",
            "nmo_01" to when (brandInfo.brand) {
                Brand.Tel -> pageConfig.sectionParameterValue(SectionParameterKey.Nmo01) ?: ""
                else -> ""
            },
            "nmo_02" to "0",
            "nmo_04" to "2100",
            "nmo_05" to "0",
            "nmo_10" to if (builder.authenticationService.userId.isNullOrEmpty()) "0" else "1"
        )

        return NmoTrackingData(
            publisherId = nmoPublisherId,
            customParameters = pairs.toMap()
        )
    }
    /**
     * Home-layout pages never carry a next-page URL. An empty value list yields empty items and
     * empty tracking tags while still emitting a model.
     */
    override suspend fun emit(value: List<LayoutComponentItems>) {
        collector.emit(
            GridModel(
                items = value.getOrNull(0)?.items ?: emptyList(),
                layoutComponentItems = value,
                nextPageUrl = if (hasHomePageLayout) null else nextPageUrl,
                title = gridPage.resolution.section?.name,
                contentIdsForManualAds = value.getOrNull(0)?.items?.contentIds() ?: emptyList(),
                pageContext = builder.getPageContextForPageContextTypeUseCase.execute(
                    type = PageContextType.SECTION,
                    cueContentPage = gridPage,
                    cimTrackingData = CimTrackingData.initWith(pageConfig.sectionParameters),
                    nmoTrackingData = nmoTrackingData(),
                    paywallBuilderHolder = paywallBuilderHolder,
                    generatedViewUuid = generatedViewUuid
                ),
                style = builder.getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.Page),
                traces = traces.orEmpty(),
                toolBarAction = toolBarAction,
                subLevelNavigation = builder.getSubLevelNavigationUseCase?.execute(url),
                hasNavigationBar = false
            )
        )
    }

}
