/*
 * Turns deferred results into flows that emit as values arrive.
 */
package com.velmevo.oneapps.cueappsdk.global.extensions

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal inline fun <reified T> List<Deferred<T>>.toFlow(): Flow<List<T?>> {
    return channelFlow { sendToChannel(this) }
}

internal suspend inline fun <reified T> List<Deferred<T>>.sendToChannel(
    channel: SendChannel<List<T?>>
) {
    coroutineScope {
        // Already-completed deferreds return from awaitAll without suspending, so the first list
        // is sent at once; null results are dropped.
        val initialItems: List<T?> = filter { it.isCompleted }.awaitAll().filterNotNull()
        channel.send(initialItems)

        // Each result lands at its own index, so every later list keeps the original order,
        // skipping slots still pending. One list is sent per completion, so n deferreds give n+1
        // emissions. coroutineScope returns, and the flow ends, only after every deferred has
        // finished.
        val deferredItems: Array<T?> = arrayOfNulls<T>(size)
        forEachIndexed { index, deferredItem ->
            launch {
                deferredItems[index] = deferredItem.await()
                channel.send(deferredItems.filterNotNull())
            }
        }
    }
}

/**
 * Emits the single awaited value, then completes.
 */
internal fun <T> Deferred<T>.toFlow(): Flow<T> {
    return channelFlow {
        send(await())
    }
}
