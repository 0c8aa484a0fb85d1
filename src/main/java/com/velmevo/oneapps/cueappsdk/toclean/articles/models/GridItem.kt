/*
 * A grid cell: its component type, data and style, a column span out of 12 (full width by
 * default), plus navigation, nested children and components, and tracking contexts. It implements
 * ComponentItem and DeferredWrappable, so grid code can handle it like any other component item.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * One cell of a grid page: a teaser, header, slider, sub grid, spacer, ad… spanning spanSize of
 * the 12 columns.
 */
data class GridItem(
    override val id: String,
    val contentId: String? = null,
    val itemContentIds: List<String>? = emptyList(),
    override val type: ComponentType,
    override val data: ComponentData,
    val navigationType: NavigationType = NavigationType.None,
    override val style: StyleObject? = null,
    override val spanSize: Int = 12,
    override val overlayStyle: StyleObject? = null,
    override val eventContexts: List<EventContext> = emptyList(),
    override val theme: String? = null,
    override val canFillFullScreenWidth: Boolean = false,
    val children: List<ComponentItem> = emptyList(),
    val navigationLink: String? = null,
    val components: List<ComponentItem> = emptyList(),
    val trackingData: List<EventContext>? = null,
    val doNotWrap: Boolean = false,
) : ComponentItem, DeferredWrappable {
    /**
     * Puts contentId first, when set, then itemContentIds, with a null list read as empty.
     * Example: contentId "a" and itemContentIds ["b", "c"] give ["a", "b", "c"], and both null
     * give an empty list. Duplicates are kept.
     */
    override val contentIds: List<String>
        get() = listOfNotNull(contentId) + itemContentIds.orEmpty()
}
