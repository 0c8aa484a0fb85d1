/*
 * Shows the coverage navigation for a live page and reports selection changes through
 * onSelectedChanged. CoverageView gets a CoverageViewModel whose key is built from the config,
 * brand and current cache id, starts the fetch inside LaunchedEffectPerCacheIdAndConfig, and hands
 * the view model to CoverageUIWithState. That function observes the view model's data and renders
 * an error box, a loading box or CoverageUI depending on the current DataState.
 */
package com.velmevo.sportify.sdk.components.teamsports.coverage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.common.coverage.CoverageUI
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.model.Coverage
import com.velmevo.sportify.ui.shared.model.CoverageNavigation

@Composable
public fun CoverageView(
  config: LivePageConfig,
  modifier: Modifier = Modifier,
  onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit,
) {
  // The view model is keyed by config, brand and the current cache id.
  val cacheKey = arrayOf(config.brand, "coverage").joinToString("_")
  val cacheId = LocalCacheId.current
  // For brand "b", cacheKey is "b_coverage", so the key is the config's string form, then
  // "b_coverage", then cacheId.value, then "_CoverageViewModel"; a change in any part gives a
  // separate view model instance with its own state.
  val viewModel = viewModel<CoverageViewModel>(
    key = "$config$cacheKey${cacheId.value}_${CoverageViewModel::class.simpleName}",
    factory = CoverageViewModel.Factory,
    extras = config.asViewModelExtras,
  )
  val brand = config.brand
  val lifecycleOwner = LocalLifecycleOwner.current

  LaunchedEffectPerCacheIdAndConfig(config) {
    // Fetch is started from the effect block rather than directly in the composable body, and the
    // lifecycle owner from composition is passed so the view model can tie collection to it.
    viewModel.fetch(config.eventId, brand, config.sport, lifecycleOwner)
  }

  CoverageUIWithState(viewModel = viewModel, modifier = modifier, onSelectedChanged)
}


@Composable
private fun CoverageUIWithState(
  viewModel: CoverageViewModel,
  modifier: Modifier = Modifier,
  onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit,
) {
  // Every new value of data recomposes this function and selects one branch; only the Loaded state
  // carries the data that is handed to CoverageUI.
  when (val state = viewModel.data.collectAsState().value) {
    is DataState.Error -> SportifyErrorBox(modifier, state)
    is DataState.Loading -> SportifyLoadingBox(modifier)
    is DataState.Loaded -> CoverageUI(state.data, modifier, onSelectedChanged)
  }
}
