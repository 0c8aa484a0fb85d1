/*
 * Shows a sports bar of upcoming events for one brand. SportsBarView obtains a SportsBarViewModel
 * keyed by the config and the current cache id, starts a fetch for the configured brand and
 * language, and reports a show event from LaunchedEffectPerCacheIdAndConfig. SportsBar then
 * renders the model's current data state as an error box, the event list or a loading box. A click
 * on an event first sends an analytics click event and then passes the event's URL to the action
 * handler.
 */
package com.velmevo.sportify.sdk.components.sportsbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.events.handleLinkIfCan
import com.velmevo.sportify.repository.settings.config.sportsbar.SportsBarConfig
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.common.SportsBarUI
import com.velmevo.sportify.ui.local.LocalActionHandler
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.model.SportsBarEvent
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent

@Composable
public fun SportsBarView(config: SportsBarConfig, modifier: Modifier) {
    val factory = SportsBarViewModel.Companion.factory
    // View model key: config, joined brand keys, current cache id and view model class name
    val key = "$config${arrayOf<Any>(config.brand).joinToString("_")}${LocalCacheId.current.value}_${SportsBarViewModel::class.simpleName}"

    // Because the key contains the cache id, a new cache id gives a separate view model instance
    // instead of reusing the previous one.
    val model: SportsBarViewModel = viewModel(
        key = key,
        factory = factory,
        extras = config.asViewModelExtras
    )

    // These locals are read here in composition, because the effect and click lambdas below are
    // not composable and cannot read them.
    val analyticsHandler = LocalAnalyticsHandler.current
    val actionHandler = LocalActionHandler.current
    LaunchedEffectPerCacheIdAndConfig(config) {
        model.fetch(
            brand = config.brand,
            language = config.lang
        )
        analyticsHandler.handle(SportifyAnalyticsEvent.ShowSportsBar(config.brand))
    }
    SportsBar(model, modifier) {
        // Cycling events report the race name as the event name and no match name, while game
        // events report only the match name.
        analyticsHandler.handle(
            when (it) {
                is SportsBarEvent.CyclingEvent -> SportifyAnalyticsEvent.ClickSportsBar(
                    brand = config.brand,
                    matchName = null,
                    eventName = it.event.raceName
                )

                is SportsBarEvent.GameEvent -> SportifyAnalyticsEvent.ClickSportsBar(
                    brand = config.brand,
                    matchName = it.event.matchName,
                    eventName = null
                )
            }
        )
        actionHandler.handleLinkIfCan(it.eventUrl)
    }
}

@Composable
private fun SportsBar(model: SportsBarViewModel, modifier: Modifier, onClick: ((SportsBarEvent) -> Unit)? = null) {
    // Collecting the flow as state recomposes this view each time the model emits a new data
    // state.
    val dataState = model.data.collectAsState().value
    when (dataState) {
        is DataState.Error -> SportifyErrorBox(
            modifier = modifier,
            state = dataState as SportifyState.Error
        )

        is DataState.Loaded ->
            SportsBarUI(
                modifier = modifier,
                events = dataState.data,
                onClick = onClick
            )

        is DataState.Loading -> SportifyLoadingBox(modifier = modifier)
    }
}
