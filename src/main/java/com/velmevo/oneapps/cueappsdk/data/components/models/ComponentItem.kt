package com.velmevo.oneapps.cueappsdk.data.components.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * One block of a page (a grid cell or an article component) as the screens draw it.
 */
interface ComponentItem {
    val id: String
    val type: ComponentType
    val data: ComponentData
    val style: StyleObject?
    val spanSize: Int
    val overlayStyle: StyleObject?
    val eventContexts: List<EventContext>
    val theme: String?
    val canFillFullScreenWidth: Boolean

    /**
     * The article ids this block shows; used for ads targeting and tracking.
     */
    val contentIds: List<String> get() = emptyList()
}

/**
 * What kind of block a component item is; grid item types and article component types.
 */
interface ComponentType {
    val rawValue: String
}

/**
 * The payload of a component item.
 */
interface ComponentData

fun List<ComponentItem>.contentIds(): List<String> = flatMap { it.contentIds }.distinct()

/**
 * Format strings for a date: one for today, one for other days, and the locale to format in.
 */
data class DateFormat(
    val today: String,
    val default: String,
    val locale: String,
)
