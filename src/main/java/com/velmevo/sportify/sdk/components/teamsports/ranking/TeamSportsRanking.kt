/*
 * Renders a team-sports ranking that starts from either a league or a phase. Each public entry
 * point gets a keyed RankingViewModel, asks it to load data inside
 * LaunchedEffectPerCacheIdAndConfig, then hands the model to a shared private composable. That
 * composable collects the model's league and ranking state and stacks an optional phase selector
 * above the ranking content. Picking another phase calls loadDataForPhase on the same model, so
 * the table changes without creating a new view model.
 */
package com.velmevo.sportify.sdk.components.teamsports.ranking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.RankingTable
import com.velmevo.sportify.ui.teamsports.TeamSportPhaseSelector

/**
 * Shows the ranking, for the given leagueId.
 *
 * @param leagueId the id of the league to show the ranking for
 * @param modifier the modifier to be applied to the layout
 * @param expanded if true, expands every phase in the table
 */
@Composable
fun TeamSportsRankingForLeague(leagueId: Int, modifier: Modifier = Modifier, expanded: Boolean = false) {
    // The view model is keyed on config, attributes and cache id so each combination gets its own instance
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    // For example, leagueId 12 with expanded true gives "12_true".
    val attributes = arrayOf<Any>(leagueId, expanded).joinToString("_")
    // The key joins the config's string form, the attributes, the cache id value and the class
    // name, so a different cache id or expanded flag gives a separate model instance.
    val key = "$config$attributes${cacheId.value}_${RankingViewModel::class.simpleName}"
    val model = viewModel<RankingViewModel>(
        key = key,
        factory = RankingViewModel.Factory,
        extras = config.asViewModelExtras
    )

    // leagueId and expanded are passed as keys to the effect, and the block starts loading from
    // the league rather than from a single phase.
    LaunchedEffectPerCacheIdAndConfig(leagueId, expanded) {
        model.loadDataForLeague(leagueId)
    }

    // The caller's modifier is not applied to the outer Column; it is passed down to the selector,
    // table, error box and loading box instead.
    TeamSportsRanking(model, modifier = modifier, expanded)
}

/**
 * Shows the ranking, for the given phaseId.
 *
 * @param phaseId the id of the phase to show the ranking for
 * @param modifier the modifier to be applied to the layout
 * @param expanded if true, expands every phase in the table
 */
@Composable
fun TeamSportsRankingForPhase(phaseId: Int, modifier: Modifier = Modifier, expanded: Boolean = false) {
    // The view model is keyed on config, attributes and cache id so each combination gets its own instance
    val config = LocalBaseConfig.current
    val cacheId = LocalCacheId.current
    val attributes = arrayOf<Any>("phase", phaseId, expanded).joinToString("_")
    val key = "$config$attributes${cacheId.value}_${RankingViewModel::class.simpleName}"
    val model = viewModel<RankingViewModel>(
        key = key,
        factory = RankingViewModel.Factory,
        extras = config.asViewModelExtras
    )

    // Same flow as the league entry point, except loading starts from one phase id.
    LaunchedEffectPerCacheIdAndConfig(phaseId, expanded) {
        model.loadDataForPhase(phaseId)
    }

    TeamSportsRanking(model, modifier = modifier, expanded)
}

/**
 * Shows the ranking, for the data retrieved by the given RankingViewModel.
 *
 * @param model the RankingViewModel to fetch the data from
 * @param modifier the modifier to be applied to the layout
 * @param expanded if true, expands every phase in the table
 */
@Composable
private fun TeamSportsRanking(model: RankingViewModel, modifier: Modifier = Modifier, expanded: Boolean = false) {

    val analyticsHandler = LocalAnalyticsHandler.current

    // Both flows are collected with lifecycle awareness, so new states trigger recomposition only
    // while the lifecycle is active enough.
    val leagueData by model.leagueData.collectAsStateWithLifecycle()
    val rankingData by model.rankingData.collectAsStateWithLifecycle()

    // The Column always fills the width, whatever modifier the caller passed.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The selector is placed first so that it sits above the ranking content.
        TeamSportsRankingLeagues(model, leagueData, analyticsHandler, modifier)
        TeamSportsRanking(rankingData, expanded, modifier)
    }
}

@Composable
private fun ColumnScope.TeamSportsRankingLeagues(
    model: RankingViewModel,
    leagueData: RankingViewModel.LeagueState,
    analyticsHandler: SportifyAnalyticsHandler,
    modifier: Modifier = Modifier
) {
    // Only LeagueData draws anything here, so loading and error feedback come solely from the
    // ranking part below.
    when (leagueData) {
        is RankingViewModel.LeagueState.LeagueData -> {
            // With a single phase there is nothing to choose, so no selector and no spacer are
            // shown.
            if (leagueData.phases.size > 1) {
                val phases = leagueData.phases
                val selectedPhase = leagueData.selectedPhase
                // remember keeps one lambda instance across recompositions and rebuilds it only
                // when the model changes.
                val onPhaseSelected = remember(model) {
                    { newPhase: TeamSportPhase -> model.loadDataForPhase(newPhase.id) }
                }
                val onExpandChange = remember(analyticsHandler) {
                    { expanded: Boolean ->
                        val type = if (expanded) SportifyActionType.Expand else SportifyActionType.Select
                        analyticsHandler.handle(SportifyAnalyticsEvent.ClickTeamSportRanking(type))
                    }
                }
                TeamSportPhaseSelector(
                    phases,
                    selectedPhase,
                    modifier,
                    onPhaseSelected,
                    onExpandChange
                )
                // The 16dp gap separates the selector from the table and appears only when the
                // selector does.
                Spacer(modifier = Modifier.size(16.dp))
            }
        }

        else -> {}
    }
}

@Composable
private fun ColumnScope.TeamSportsRanking(rankingData: RankingViewModel.RankingState, expanded: Boolean = false, modifier: Modifier = Modifier) {
    when (rankingData) {
        is RankingViewModel.RankingState.RankingData -> {
            // The table is expanded when the caller asks for it or when the league has exactly one
            // phase. For example, expanded false with one phase still passes true.
            RankingTable(rankingData.phase, rankingData.ranking, expanded || rankingData.phases.size == 1, modifier)
        }

        is RankingViewModel.RankingState.Error -> {
            // The error box receives the error state itself along with the modifier.
            SportifyErrorBox(modifier, rankingData)
        }

        is RankingViewModel.RankingState.Loading -> {
            SportifyLoadingBox(modifier)
        }
    }
}
