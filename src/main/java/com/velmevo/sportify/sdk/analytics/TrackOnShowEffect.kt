package com.velmevo.sportify.sdk.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent

/**
 * Sends event once each time content is shown for a new config, then shows content.
 */
@Composable
fun TrackOnShowEffect(
    config: SportifyBaseConfig,
    event: SportifyAnalyticsEvent,
    content: @Composable () -> Unit,
) {
    val analyticsHandler = LocalAnalyticsHandler.current
    LaunchedEffect(config, event) { analyticsHandler handle event }
    content()
}
