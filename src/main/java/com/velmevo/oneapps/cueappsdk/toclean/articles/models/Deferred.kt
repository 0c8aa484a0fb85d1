package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Something a page can place that becomes grid items once its data is there (a teaser, a list).
 */
interface DeferredWrappable

/**
 * Wrappables (teasers, or grid items already mapped) that are only known once the page is
 * collected, e.g. a personalised list fetched on demand.
 */
fun interface DeferredItemWrapper {
    suspend fun get(): List<DeferredWrappable>?
}

/**
 * Wrappables that come together, such as the teasers of one RSS feed.
 */
data class DeferredWrappableGroup(
    val items: List<DeferredWrappable>,
) : DeferredWrappable

/**
 * Resolves every wrapper concurrently and joins the results in order.
 */
suspend fun List<DeferredItemWrapper>.awaitAndFlatten(): List<DeferredWrappable> = coroutineScope {
    map { async { it.get().orEmpty() } }.awaitAll().flatten()
}
