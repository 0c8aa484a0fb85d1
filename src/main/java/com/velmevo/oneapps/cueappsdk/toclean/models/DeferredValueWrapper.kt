package com.velmevo.oneapps.cueappsdk.toclean.models

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * A value that is either there already or still being computed. Whether the type argument is
 * nullable makes no difference (a wrapper's value may always be missing), so a
 * DeferredValueWrapper<ComponentItem?> is a DeferredValueWrapper<ComponentItem>.
 */
typealias DeferredValueWrapper<T> = DeferredValue<T & Any>

data class DeferredValue<out T : Any>(
    val deferred: Deferred<T?>?,
    val value: T?,
) {
    suspend fun await(): T? = value ?: deferred?.await()

    /** The value as a Deferred: the pending one, or one already completed with the value. */
    @Suppress("UNCHECKED_CAST")
    val valueAsync: Deferred<T> get() = (deferred ?: CompletableDeferred(value)) as Deferred<T>

    companion object {
        fun <T : Any> fromValue(value: T?): DeferredValue<T> = DeferredValue(null, value)
        fun <T : Any> fromDeferred(deferred: Deferred<T?>): DeferredValue<T> = DeferredValue(deferred, null)
    }
}
