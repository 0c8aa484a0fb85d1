package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/** Items laid out side by side. */
class LayoutRowData(val items: List<ComponentItem>) : ComponentData

/** Items stacked; fillAvailableHeight stretches the column to its row's height. */
class LayoutColumnData(
    val items: List<ComponentItem>,
    val lastItemExtraBottomPadding: Boolean = false,
    val fillAvailableHeight: Boolean = false,
) : ComponentData

enum class LayoutComponentType(override val rawValue: String) : ComponentType {
    Row("layoutRow"), Column("layoutColumn"),
}

/** A row cell of a wide (tablet) grid. */
data class LayoutRowGridItem(
    override val id: String,
    override val style: StyleObject?,
    override val data: LayoutRowData,
    override val theme: String? = null,
    override val spanSize: Int = 12,
    override val overlayStyle: StyleObject? = null,
    override val eventContexts: List<EventContext> = emptyList(),
    override val canFillFullScreenWidth: Boolean = false,
) : ComponentItem {
    override val type: ComponentType get() = LayoutComponentType.Row
    override val contentIds: List<String> get() = data.items.flatMap { it.contentIds }
}

/** A column cell of a wide (tablet) grid. */
data class LayoutColumnGridItem(
    override val id: String,
    override val style: StyleObject?,
    override val data: LayoutColumnData,
    override val theme: String? = null,
    override val spanSize: Int = 12,
    override val overlayStyle: StyleObject? = null,
    override val eventContexts: List<EventContext> = emptyList(),
    override val canFillFullScreenWidth: Boolean = false,
) : ComponentItem {
    override val type: ComponentType get() = LayoutComponentType.Column
    override val contentIds: List<String> get() = data.items.flatMap { it.contentIds }
}

/**
 * A column cell built where a list of grid items is expected (a group of teasers on a wide grid):
 * a grid item of the column type carrying the column's data.
 */
fun LayoutColumnGridItem(id: String, data: LayoutColumnData, theme: String? = null, spanSize: Int = 12): GridItem =
    GridItem(id = id, type = LayoutComponentType.Column, data = data, theme = theme, spanSize = spanSize)
