/*
 * Top-level functions that turn SDK grid data into the app's grid models. The list function
 * dispatches on each item's data type to a converter. Each converter checks the type again with a
 * safe cast and returns null on a mismatch, so a wrong call yields null instead of throwing.
 * Headers become `GridHeader` wrappers, default and large teasers both become `DefaultTeaserItem`,
 * and HTML teasers become `HtmlTeaserItem`.
 */
package be.velmevo.core.data.mappers

import be.velmevo.core.data.models.grid.GridHeader
import be.velmevo.core.data.models.grid.GroupWithBackGroundImage
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.DefaultTeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.HeaderTeaserItem
import be.velmevo.core.data.models.grid.TeaserItem.HtmlTeaserItem
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Returns null unless the data is `GridData.Header`. The header's disclosure text fills
 * `waitingIndication`, and the header theme is set on the `GridHeader` rather than on the cell.
 */
fun gridHeaderFromGridItem(gridItem: GridItem): GridHeader? {
    val header = gridItem.data as? GridData.Header ?: return null
    return GridHeader(
        itemUuid = gridItem.id,
        gridCellSpan = gridItem.spanSize,
        canSpanOverFullWidth = gridItem.canFillFullScreenWidth,
        gridCell = HeaderTeaserItem(
            contentId = gridItem.contentId,
            layoutStyle = gridItem.style,
            navigationType = gridItem.navigationType,
            eventContexts = gridItem.eventContexts,
            title = header.title,
            subTitleNew = header.subTitle,
            subTitleId = header.subTitleId,
            waitingIndication = header.disclosureText,
        ),
        theme = header.theme
    )
}

/**
 * Takes any `ComponentItem`, and a null item gives null. When the item is a `GridItem`, its
 * `contentId` and navigation type are used; otherwise the item id stands in for the content id and
 * navigation defaults to `Detail`.
 */
fun defaultTeaserItemFromDefaultTeaserGridItem(gridItem: ComponentItem?): DefaultTeaserItem? {
    val defaultTeaser = gridItem?.data as? DefaultTeaser ?: return null
    return DefaultTeaserItem(
        itemUuid = gridItem.id,
        contentId = (gridItem as? GridItem)?.contentId ?: gridItem.id,
        verticallyStackedContentAreaRows = defaultTeaser.verticallyStackedContentAreaRows,
        navigationType = (gridItem as? GridItem)?.navigationType ?: NavigationType.Detail,
        contentSpecificData = defaultTeaser.contentSpecificData,
        eventContexts = gridItem.eventContexts,
        layoutStyle = gridItem.style as? ViewStyle?,
        number = defaultTeaser.number,
        separatorStyle = (defaultTeaser.separatorStyle as? SeparatorStyle),
        theme = defaultTeaser.theme
    )
}

/**
 * Keeps input order and returns a new list, which is empty when nothing converts. Only the three
 * listed data types produce items; any other type, headers included, is skipped without error.
 * Converter results that are null are dropped, and the consent string is passed only to HTML
 * teasers.
 */
fun gridItemListToGridTeaserItemList(gridItems: List<GridItem>, didomiConsentInject: String?): MutableList<TeaserItem> {

    val teaserItems = mutableListOf<TeaserItem>()

    gridItems.forEach { gridItem ->
        when (gridItem.data) {
            is DefaultTeaser -> {
                defaultTeaserItemFromDefaultTeaserGridItem(gridItem = gridItem)?.let { defaultTeaserItem ->
                    teaserItems.add(defaultTeaserItem)
                }
            }
            is LargeTeaser -> {
                defaultTeaserItemFromLargeTeaserGridItem(gridItem = gridItem)?.let { defaultTeaserItem ->
                    teaserItems.add(defaultTeaserItem)
                }
            }
            is GridData.HtmlTeaser -> {
                htmlTeaserItemFromHtmlTeaserGridItem(gridItem = gridItem, didomiConsentInject)?.let { htmlTeaserItem ->
                    teaserItems.add(htmlTeaserItem)
                }
            }
        }
    }
    return teaserItems
}

/**
 * Flattens a large teaser into a default teaser. The first row is one group with a background
 * image that stacks the on-image rows vertically, and the below-image rows follow. For example, 2
 * on-image rows and 3 below-image rows give 4 rows: the group plus three. `number` is not set.
 */
fun defaultTeaserItemFromLargeTeaserGridItem(gridItem: GridItem): DefaultTeaserItem? {
    val largeTeaser = (gridItem.data as? LargeTeaser) ?: return null

    return DefaultTeaserItem(
        itemUuid = gridItem.id,
        contentId = gridItem.contentId,
        verticallyStackedContentAreaRows =
        listOf(
            GroupWithBackGroundImage(
                null,
                TeaserContent.Group(
                    TeaserContent.Direction.Vertical,
                    largeTeaser.onImageVerticallyStackedContentAreaRows
                ),
                largeTeaser.image
            )
        ) + largeTeaser.belowImageVerticallyStackedContentAreaRows,
        navigationType = gridItem.navigationType,
        contentSpecificData = largeTeaser.contentSpecificData,
        eventContexts = gridItem.eventContexts,
        layoutStyle = gridItem.style as? ViewStyle,
        separatorStyle = largeTeaser.separatorStyle as? SeparatorStyle,
        theme = largeTeaser.theme
    )
}

/**
 * `layoutStyle` is set only when the item's style is a `ContainerStyle`; any other style gives
 * null.
 */
private fun htmlTeaserItemFromHtmlTeaserGridItem(gridItem: GridItem, didomiConsentInject: String?): HtmlTeaserItem? {
    val htmlTeaser = (gridItem.data as? GridData.HtmlTeaser) ?: return null

    return HtmlTeaserItem(
        itemUuid = gridItem.id,
        contentId = gridItem.contentId,
        layoutStyle = gridItem.style as? ContainerStyle,
        eventContexts = gridItem.eventContexts,
        navigationType = gridItem.navigationType,
        htmlBlock = htmlTeaser.htmlBlock,
        url = htmlTeaser.url,
        exposeUserData = htmlTeaser.exposeUserData,
        didomiConsentInject = didomiConsentInject,
        fixedHeight = htmlTeaser.fixedHeight,
    )
}
