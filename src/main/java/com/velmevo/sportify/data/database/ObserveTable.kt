/*
 * Bridges Room's invalidation tracker to a cold flow used by the DAOs' observe methods. Each table
 * change sends a signal, conflate folds a burst of signals into one pending re-query, and the
 * query runs on Dispatchers.IO.
 */
package com.velmevo.sportify.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Runs query now and again after every write to table, as a flow.
 */
internal fun <T> RoomDatabase.observe(table: String, query: () -> T): Flow<T> = callbackFlow {
    val observer = object : InvalidationTracker.Observer(table) {
        override fun onInvalidated(tables: Set<String>) {
            // onInvalidated is not suspending, so it uses trySend; after conflate only the latest
            // signal is kept.
            trySend(Unit)
        }
    }
    invalidationTracker.addObserver(observer)
    // This first signal makes a new collector get the current result before any write.
    send(Unit)
    // Unregisters the observer when the collector stops, so the tracker keeps no stale callback.
    awaitClose { invalidationTracker.removeObserver(observer) }
}.conflate().map { query() }.flowOn(Dispatchers.IO)
