package com.velmevo.oneapps.cueappsdk.toclean.models

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * A value that is either there already or still being computed.
 */
data class DeferredValueWrapper<T>(
    val deferred: Deferred<T>?,
    val value: T?,
) {
    suspend fun await(): T? = value ?: deferred?.await()

    /** The value as a Deferred: the pending one, or one already completed with the value. */
    @Suppress("UNCHECKED_CAST")
    val valueAsync: Deferred<T> get() = deferred ?: CompletableDeferred(value as T)

    companion object {
        fun <T> fromValue(value: T): DeferredValueWrapper<T> = DeferredValueWrapper(null, value)
        fun <T> fromDeferred(deferred: Deferred<T>): DeferredValueWrapper<T> = DeferredValueWrapper(deferred, null)
    }
}
