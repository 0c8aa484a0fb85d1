package com.velmevo.oneapps.cueappsdk.domain.external.publishers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * A boolean value that can be observed; null until the first publish.
 */
open class BooleanPublisher(initialValue: Boolean? = null) {
    internal val state = MutableStateFlow(initialValue)

    val currentValue: Boolean? get() = state.value

    fun publish(value: Boolean) {
        state.value = value
    }
}

fun BooleanPublisher.toFlow(): Flow<Boolean> = state.filterNotNull()
