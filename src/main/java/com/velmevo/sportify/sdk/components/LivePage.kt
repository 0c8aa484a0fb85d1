/*
 * Renders a live sports page from a config string. A view model keyed by that string parses it
 * into a DataState, which the public composable collects and maps to a loading box, an error box
 * or the parsed page. The loaded and error branches supply config, cache id and both handlers to
 * descendants through providers. The loaded config is then dispatched by sport type to a
 * team-sport or racing page.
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
import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.components.cycling.live.RacingLivePage
import com.velmevo.sportify.sdk.components.teamsports.live.TeamSportLivePage
import com.velmevo.sportify.sdk.providers.WithBaseLocalProvided
import com.velmevo.sportify.sdk.providers.WithEverythingLocalProvided
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

@Composable
fun LivePage(
    config: String,
    modifier: Modifier = Modifier,
    analyticsHandler: SportifyAnalyticsHandler = Sportify.eventTracker,
    actionHandler: SportifyActionHandler = Sportify.actionHandler,
    cacheId: CacheId = CacheId.default,
) {
    // Keying by the config string gives each distinct string its own view model instance, so pages
    // with different configs in one owner don't share parsed state.
    val model: LivePageViewModel = viewModel(key = config)
    val state: DataState<LivePageConfig> by model.data.collectAsStateWithLifecycle()
    // Reparses whenever config changes, after which the collected state moves to Loaded or Error.
    LaunchedEffect(config) { model.parseConfig(config) }

    when (val result = state) {
        is DataState.Loading -> {
            WithBaseLocalProvided(dimensionScope = SportComponentDimensionScope.default) {
                SportifyLoadingBox(modifier = modifier)
            }
        }
        is DataState.Loaded -> {
            WithEverythingLocalProvided(
                baseConfig = result.data,
                cacheId = cacheId,
                analyticsHandler = analyticsHandler,
                actionHandler = actionHandler,
                dimensionScope = SportComponentDimensionScope.default,
            ) {
                // Resolves to the private overload because result.data is a LivePageConfig, not a
                // String.
                LivePage(result.data, modifier)
            }
        }
        is DataState.Error -> {
            // No parsed config exists on failure, so the providers get the default base config.
            WithEverythingLocalProvided(
                baseConfig = SportifyBaseConfig.default,
                cacheId = cacheId,
                analyticsHandler = analyticsHandler,
                actionHandler = actionHandler,
                dimensionScope = SportComponentDimensionScope.default,
            ) {
                SportifyErrorBox(modifier = modifier, state = result)
            }
        }
    }
}

/**
 * The when is used as an expression, so it must cover every LivePageConfig subtype, and adding one
 * needs a branch here.
 */
@Composable
private fun LivePage(
    config: LivePageConfig,
    modifier: Modifier = Modifier,
) = when (config) {
    is LivePageConfig.Football -> TeamSportLivePage(config, modifier)
    is LivePageConfig.Cycling -> RacingLivePage(config, modifier)
}
