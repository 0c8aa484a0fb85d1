/*
 * Renders a sports bar from a config string: a view model keyed by that string parses it and
 * exposes a DataState flow, and the composable maps each state to an error box, the loaded bar or
 * a loading box. The error and loaded branches supply the handlers, cache id and a base config
 * through WithEverythingLocalProvided, while loading supplies only the dimension scope.
 */
package com.velmevo.sportify.sdk.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.repository.settings.config.sportsbar.SportsBarConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.components.sportsbar.SportsBarView
import com.velmevo.sportify.sdk.providers.WithBaseLocalProvided
import com.velmevo.sportify.sdk.providers.WithEverythingLocalProvided
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

@Composable
fun SportifyBarView(
    config: String,
    modifier: Modifier = Modifier,
    analyticsHandler: SportifyAnalyticsHandler = Sportify.eventTracker,
    actionHandler: SportifyActionHandler = Sportify.actionHandler,
    cacheId: CacheId = CacheId.default
) {
    // One view model per config string
    val sportsBarViewModel: SportsBarViewModel = viewModel(key = config)
    // Runs parseConfig on first composition and again whenever config changes, cancelling the run
    // started for the previous value.
    LaunchedEffect(config) { sportsBarViewModel.parseConfig(config) }
    // Collection follows the lifecycle, so state updates are not collected while the owner is
    // below STARTED.
    val dataState by sportsBarViewModel.data.collectAsStateWithLifecycle()

    when (val data = dataState) {
        is DataState.Error -> WithEverythingLocalProvided(baseConfig = SportifyBaseConfig.default, cacheId = cacheId, analyticsHandler = analyticsHandler, actionHandler = actionHandler, dimensionScope = SportComponentDimensionScope.SportsBar) {
            // No parsed config exists here, so the provided locals fall back to
            // SportifyBaseConfig.default.
            SportifyErrorBox(modifier, data as SportifyState.Error)
        }
        is DataState.Loaded<SportifyBaseConfig> -> WithEverythingLocalProvided(baseConfig = data.data, cacheId = cacheId, analyticsHandler = analyticsHandler, actionHandler = actionHandler, dimensionScope = SportComponentDimensionScope.SportsBar) {
            // The Loaded value is typed as a base config, and this branch requires it to be a
            // SportsBarConfig.
            SportsBarView(data.data as SportsBarConfig, modifier)
        }
        is DataState.Loading -> WithBaseLocalProvided(dimensionScope = SportComponentDimensionScope.SportsBar) {
            SportifyLoadingBox(modifier)
        }
    }
}
