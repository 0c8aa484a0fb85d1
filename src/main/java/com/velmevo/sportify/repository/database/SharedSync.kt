/*
 * Runs server-to-database syncs as cold flows, using an in-memory set of sync ids so that a given
 * id does not sync twice at once. createSyncFlow fetches and stores data in an endless loop, while
 * createOneTimeFetchFlow does it once. Both run their upstream on the IO dispatcher, pass failures
 * through withRetryPolicy and emit a Unit before any fetch. A failure removes the id from the set
 * so a retry can claim it again, and unregisterWhenDone lets callers remove it when their
 * collection ends.
 */
package com.velmevo.sportify.repository.database

import com.velmevo.sportify.domain.repository.SyncId
import com.velmevo.sportify.utils.recoverable
import com.velmevo.sportify.utils.sportifyLogger
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withTimeout

object SharedSync {
    private val activeSyncs = mutableSetOf<SyncId>()

    @Synchronized
    private fun isSyncing(id: SyncId) = activeSyncs.contains(id)

    @Synchronized
    private fun tryRegisterSync(id: SyncId): Boolean {
        if (isSyncing(id)) {
            return false
        }
        registerSync(id)
        return true
    }

    @Synchronized
    private fun registerSync(id: SyncId) {
        if (isSyncing(id)) {
            return
        }
        sportifyLogger.d("Registering syncing for $id", tag = "SharedSync")
        activeSyncs.add(id)
    }

    @Synchronized
    private fun unregisterSync(id: SyncId, throwable: Throwable? = null) {
        if (!isSyncing(id)) {
            return
        }
        activeSyncs.remove(id)
        // Cancellation, including a withTimeout expiry, is logged without the throwable attached.
        if (throwable is CancellationException) {
            sportifyLogger.d(
                "Unregistering syncing for $id due to cancellation",
                tag = "SharedSync",
            )
        } else {
            sportifyLogger.d("Unregistering syncing for ${id.value}", throwable, tag = "SharedSync")
        }
    }


    fun <T> createSyncFlow(
        syncId: SyncId,
        fetchFromServer: suspend () -> T,
        updateLocalDatabase: suspend (T) -> Unit,
        syncInterval: Duration = 30.seconds,
    ): Flow<Unit> {
        // The id is claimed when this function is called, not when the flow is collected. A caller
        // that loses gets a flow that emits one Unit and ends.
        val syncFlow = if (!tryRegisterSync(syncId)) {
            sportifyLogger.d("Already syncing ${syncId.value}. Skipping...", tag = "SharedSync")
            flow { emit(Unit) }
        } else {
            flow {
                // Adds the id back when the retry policy re-collects this flow after removing it.
                // While the id is still registered, this does nothing.
                registerSync(syncId)
                // Initial fetch
                sportifyLogger.d("Fetching data for ${syncId.value}", tag = "SharedSync")

                // Each fetch must finish within the interval minus 2 seconds, which is 28 seconds
                // with the default. An interval of 2 seconds or less makes every fetch time out at
                // once.
                var data = withTimeout(syncInterval - 2.seconds) { fetchFromServer() }
                while (true) {
                    if (data is List<*> && data.isEmpty()) {
                        sportifyLogger.d("Received empty list for ${syncId.value}", tag = "SharedSync")
                    }
                    sportifyLogger.d("Inserting data for ${syncId.value}", tag = "SharedSync")
                    updateLocalDatabase(data)

                    // Wait for the sync interval
                    delay(syncInterval)

                    // Fetch new data
                    sportifyLogger.d("Fetching data for ${syncId.value}", tag = "SharedSync")
                    data = withTimeout(syncInterval - 2.seconds) { fetchFromServer() }
                }
            }
        }
        return syncFlow
            .flowOn(Dispatchers.IO)
            .withRetryPolicy(syncId)
            .onStart { emit(Unit) }
    }

    fun <T> createOneTimeFetchFlow(
        syncId: SyncId,
        fetchFromServer: suspend () -> T,
        updateLocalDatabase: suspend (T) -> Unit,
    ): Flow<Unit> {
        return flow {
            // Here the id is claimed at collection time, so each retry re-collects the flow and
            // claims the freed id again.
            if (!tryRegisterSync(syncId)) {
                sportifyLogger.d("Already syncing ${syncId.value}. Skipping...", tag = "SharedSync")
                emit(Unit)
                return@flow
            }
            registerSync(syncId)
            sportifyLogger.d("Fetching data for ${syncId.value}", tag = "SharedSync")
            val data = fetchFromServer()
            if (data is List<*> && data.isEmpty()) {
                sportifyLogger.d("Received empty list for ${syncId.value}", tag = "SharedSync")
            }
            sportifyLogger.d("Inserting data for ${syncId.value}", tag = "SharedSync")
            // A successful run leaves the id registered until unregisterWhenDone removes it.
            updateLocalDatabase(data)
        }.flowOn(Dispatchers.IO)
            .withRetryPolicy(syncId)
            .onStart { emit(Unit) }
    }

    fun <T> Flow<T>.unregisterWhenDone(syncId: SyncId): Flow<T> {
        return onCompletion { e -> unregisterSync(syncId,  e) }
    }

    private fun <T> Flow<T>.withRetryPolicy(
        id: SyncId
    ): Flow<T> {
        // attempt counts from 0, so at most 3 retries follow the first try: 4 fetches in all, 5
        // seconds apart, and only for recoverable causes. Every failure frees the id first, even
        // when no retry follows.
        return this.retryWhen { cause, attempt ->
            sportifyLogger.e("Failed to fetch the data $cause", cause, tag = "SharedSync")
            unregisterSync(id, cause)
            if (attempt >= 3) {
                sportifyLogger.w("Api call failed 3 times. No more retries", cause, tag = "SharedSync")
                false
            } else if (cause.recoverable) {
                sportifyLogger.e("Retrying", cause, tag = "SharedSync")
                delay(5.seconds)
                true
            } else {
                sportifyLogger.e("Not retrying. Passing by the exception", cause, tag = "SharedSync")
                false
            }
        }
    }
}
