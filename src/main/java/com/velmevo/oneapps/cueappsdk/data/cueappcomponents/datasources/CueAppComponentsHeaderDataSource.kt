/*
 * Supplies a fixed showcase list of header grid items that covers the header layouts in four
 * themes. data builds eight sample headers for one theme. getItems joins the sets for no theme,
 * Accent, SponsoredContent and Premium, then wraps each sample in a full-width Header GridItem
 * whose key comes from the sample's contentId. Apart from the style factory, nothing is read from
 * outside.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance; the class holds no state beyond the injected use case.
 */
@Single
class CueAppComponentsHeaderDataSource(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase
) {

    /**
     * Four themes times eight samples gives 32 items with ids 0 to 31, and the Accent set starts
     * at id 8. The key is null for the first three samples of each set and 123 for the other five,
     * so several items share one key. The style factory is fetched again for every item.
     */
    fun getItems(): List<GridItem> = (
        data(themeName = null)
            .plus(data(themeName = "Accent"))
            .plus(data(themeName = "SponsoredContent"))
            .plus(data(themeName = "Premium"))
        )
        .mapIndexed { index, data ->
            GridItem(
                id = index.toString(),
                contentId = data.contentId,
                type = GridItemType.Header,
                data = data.header,
                navigationType = NavigationType.Detail,
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.Header)
            )
        }

    /**
     * The samples build up from a bare title through subtitle, subtitle ID and action, and the
     * last five carry contentId 123. Only themeName changes between calls.
     */
    private fun data(themeName: String?) = listOf(
        HeaderDataWrapper(
            header = GridData.Header(
                title = "Header",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            header = GridData.Header(
                title = "Header with subtitle",
                subtitle = "Subtitle",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            header = GridData.Header(
                title = "Header with subtitle and subtitle ID",
                subtitle = "Call to Action",
                subtitleId = "cta",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            contentId = "123",
            header = GridData.Header(
                title = "Header with section",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            contentId = "123",
            header = GridData.Header(
                title = "Header with section and subtitle",
                subtitle = "Subtitle",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            contentId = "123",
            header = GridData.Header(
                title = "Header with section, subtitle and subtitle ID",
                subtitle = "Subtitle",
                subtitleId = "cta",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            contentId = "123",
            header = GridData.Header(
                title = "Header with section, subtitle and subtitle ID",
                subtitle = "Subtitle",
                subtitleId = "cta",
                action = "More",
                theme = themeName
            )
        ),
        HeaderDataWrapper(
            contentId = "123",
            header = GridData.Header(
                title = "Header with section, subtitle and subtitle ID",
                action = "More",
                theme = themeName
            )
        )
    )

    /**
     * Pairs a header with the optional content id that becomes the grid item key; contentId
     * defaults to null when a sample omits it.
     */
    private data class HeaderDataWrapper(
        val header: GridData.Header,
        val contentId: String? = null
    )
}
