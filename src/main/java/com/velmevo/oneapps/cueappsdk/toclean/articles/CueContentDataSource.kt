package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search.CueSearchPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems

/**
 * Looks the key up by its raw value as given. Unlike valueFor, no "{variable}" replacement is
 * done. Null when there is no section or no parameters map.
 */
private fun CueSearchPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.section?.parametersMap?.get(key.rawValue)
}

/**
 * Same lookup as for search pages. Null when the resolution has no section.
 */
internal fun CueSectionPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.section?.parametersMap?.get(key.rawValue)
}

/**
 * Every screen layout type gets the same full item list. Related is null and remaining is empty.
 * The title is dropped when useTitle is false.
 */
fun ArticleModel.toGridModel(useTitle: Boolean = true): GridModel {
    val items = this.items
    // One entry per layout type, each holding all items.
    val layoutComponentItems = ScreenLayoutType.entries.map { layout ->
        LayoutComponentItems(layout = layout, items = this.items)
    }
    return GridModel(
        items = items,
        layoutComponentItems = layoutComponentItems,
        related = null,
        remaining = emptyList(),
        title = if (useTitle) {
            this.title
        } else {
            null
        },
        pageContext = this.pageContext,
        style = this.style,
        measurements = this.measurements,
        readoutEnabled = this.readoutEnabled
    )
}
