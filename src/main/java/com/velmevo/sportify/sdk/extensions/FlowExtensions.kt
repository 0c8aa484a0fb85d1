package com.velmevo.sportify.sdk.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects upstream only while the owner is at least started, so syncing pauses in the background.
 */
fun <T> Flow<T>.flowOnStart(lifecycleOwner: LifecycleOwner): Flow<T> =
    flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
