package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Something a page can place that becomes grid items once its data is there (a teaser, a list).
 */
interface DeferredWrappable

/**
 * Wrappables (teasers, or grid items already mapped) that are only known once the page is
 * collected, e.g. a personalised list fetched on demand. The block runs once, on first use.
 * layoutTypes: the screen layouts its items are for.
 */
class DeferredItemWrapper(
    val layoutTypes: List<ScreenLayoutType> = ScreenLayoutType.entries,
    private val block: suspend () -> List<DeferredWrappable>?,
) {
    val deferred: Deferred<List<DeferredWrappable>?> by lazy {
        CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) { block() }
    }

    /** One emission: the wrappables, once known. */
    val wrappableFlow: Flow<List<DeferredWrappable>?> get() = flow { emit(deferred.await()) }

    suspend fun get(): List<DeferredWrappable>? = deferred.await()
}

/**
 * Wrappables that come together, such as the teasers of one RSS feed.
 */
data class DeferredWrappableGroup(
    val items: List<DeferredWrappable>,
) : DeferredWrappable {
    val deferredWrappables: List<DeferredWrappable> get() = items
}

/**
 * Resolves every wrapper concurrently and joins the results in order.
 */
suspend fun List<DeferredItemWrapper>.awaitAndFlatten(): List<DeferredWrappable> = coroutineScope {
    map { async { it.get().orEmpty() } }.awaitAll().flatten()
}
