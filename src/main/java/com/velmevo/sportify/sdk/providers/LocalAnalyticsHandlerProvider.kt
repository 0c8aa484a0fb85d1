/*
 * Binds the given analytics handler to LocalAnalyticsHandler for all composables emitted by
 * content.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler

@Composable
fun LocalAnalyticsHandlerProvider(
    analyticsHandler: SportifyAnalyticsHandler,
    content: @Composable () -> Unit,
) {
    // Readers outside this call do not see this handler.
    CompositionLocalProvider(LocalAnalyticsHandler provides analyticsHandler) {
        content()
    }
}
