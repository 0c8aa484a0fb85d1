/*
 * Binds the given handler to LocalActionHandler for everything composed inside content.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.ui.local.LocalActionHandler

@Composable
fun LocalActionHandlerProvider(
    actionHandler: SportifyActionHandler,
    content: @Composable () -> Unit,
) {
    // Applies only to this subtree; a nested provider of the same local wins.
    CompositionLocalProvider(LocalActionHandler provides actionHandler) {
        content()
    }
}
