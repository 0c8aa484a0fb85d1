/*
 * Renders a team-sports match calendar for a league, a single phase, or one match day of a phase,
 * backed by a CalendarViewModel. Each public entry point gets a ViewModel whose key encodes its
 * arguments and the current cache id, starts the matching load, and then hands the ViewModel to a
 * shared renderer. The renderer collects the ViewModel's league and match-day flows. It draws an
 * optional phase selector above a match table, a loading box or an error box, and picking a phase
 * calls back into the ViewModel to reload.
 */
package com.velmevo.sportify.sdk.components.teamsports.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.local.localBaseConfig
import com.velmevo.sportify.sdk.tools.LaunchedEffectPerCacheIdAndConfig
import com.velmevo.sportify.sdk.tools.asViewModelExtras
import com.velmevo.sportify.ui.local.localAnalyticsHandler
import com.velmevo.sportify.ui.local.localCacheId
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.teamsports.GroupedMatchesTable
import com.velmevo.sportify.ui.teamsports.TeamSportPhaseSelector

/**
 * Shows the calendar for a whole league; sortByDate is passed both to the initial load and to
 * later reloads from the phase selector.
 */
@Composable
fun TeamSportsCalendarForLeague(
    leagueId: Int,
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    sortByDate: Boolean = false,
) {
    // The key joins the config's string form, the arguments, the cache id value and the class
    // name, e.g. leagueId 12 with defaults gives "…12_false_false…_CalendarViewModel", so each
    // argument combination or cache id gets its own ViewModel instance.
    val viewModel: CalendarViewModel = viewModel(
        key = "${localBaseConfig.current}${
            listOf(leagueId, showHeader, sortByDate).joinToString("_")
        }${localCacheId.current.value}_${CalendarViewModel::class.simpleName}",
        factory = CalendarViewModel.factory,
        extras = localBaseConfig.current.asViewModelExtras
    )

    // Read here in composition, because CompositionLocal.current cannot be read inside the
    // effect's suspend block.
    val labelToday = localTranslations.current.today
    // Keyed on the same arguments as the ViewModel, so the load reruns when any of them, the cache
    // id or the config changes.
    LaunchedEffectPerCacheIdAndConfig(leagueId, showHeader, sortByDate) {
        viewModel.loadDataForLeague(leagueId, sortByDate, labelToday)
    }

    // Resolves to the private overload taking a CalendarViewModel.
    TeamSportsCalendar(viewModel, modifier, showHeader, sortByDate)
}

/**
 * Shows the calendar for one phase, loaded directly by phaseId.
 */
@Composable
fun TeamSportsCalendarForPhase(
    phaseId: Int,
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    sortByDate: Boolean = false,
) {
    val viewModel: CalendarViewModel = viewModel(
        key = "${localBaseConfig.current}${
            listOf("phase", phaseId, showHeader, sortByDate).joinToString("_")
        }${localCacheId.current.value}_${CalendarViewModel::class.simpleName}",
        factory = CalendarViewModel.factory,
        extras = localBaseConfig.current.asViewModelExtras
    )

    val labelToday = localTranslations.current.today
    LaunchedEffectPerCacheIdAndConfig(phaseId, showHeader, sortByDate) {
        viewModel.loadDataForPhase(phaseId, sortByDate, labelToday)
    }

    // The renderer receives sortByDate, so phases picked in the selector here reload with the
    // same sorting as the initial load.
    TeamSportsCalendar(viewModel, modifier, showHeader, sortByDate)
}

/**
 * Shows a single match day of a phase; showByDates drives both the load and later phase reloads.
 */
@Composable
fun TeamSportsCalendarForMatchDayInPhase(
    phaseId: Int,
    matchDay: Int,
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    showByDates: Boolean = false,
) {
    // matchDay is part of the key, so each match day gets a separate ViewModel.
    val viewModel: CalendarViewModel = viewModel(
        key = "${localBaseConfig.current}${
            listOf(phaseId, matchDay, showHeader, showByDates).joinToString("_")
        }${localCacheId.current.value}_${CalendarViewModel::class.simpleName}",
        factory = CalendarViewModel.factory,
        extras = localBaseConfig.current.asViewModelExtras
    )

    val labelToday = localTranslations.current.today
    LaunchedEffectPerCacheIdAndConfig(phaseId, matchDay, showHeader, showByDates) {
        viewModel.loadDataForMatchDay(phaseId, matchDay, showByDates, labelToday)
    }

    TeamSportsCalendar(viewModel, modifier, showHeader, showByDates)
}

/**
 * Collects both state flows, respecting the lifecycle, and stacks the phase selector above the
 * match-day content.
 */
@Composable
private fun TeamSportsCalendar(
    viewModel: CalendarViewModel,
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    sortByDate: Boolean = false,
) {
    val analyticsHandler = localAnalyticsHandler.current
    val leagueState by viewModel.leaguesData.collectAsStateWithLifecycle()
    val matchDaysState by viewModel.matchDaysData.collectAsStateWithLifecycle()

    // The caller's modifier is applied to the children rather than to this Column, which always
    // fills the width.
    Column(modifier = Modifier.fillMaxWidth()) {

        // PHASES
        TeamSportsCalendarPhases(viewModel, leagueState, analyticsHandler, sortByDate, modifier)

        // CALENDAR
        TeamSportsCalendar(matchDaysState, showHeader, modifier)

    }
}

/**
 * Draws nothing unless the league state is LeagueData with at least two phases; with zero or one
 * phase, even the spacer is skipped.
 */
@Composable
private fun TeamSportsCalendarPhases(
    viewModel: CalendarViewModel,
    matchDateState: CalendarViewModel.LeagueState,
    analyticsHandler: SportifyAnalyticsHandler,
    sortByDate: Boolean,
    modifier: Modifier = Modifier,
) {
    (matchDateState as? CalendarViewModel.LeagueState.LeagueData)?.let { leagueData ->
        if (leagueData.phases.size > 1) {
            val labelToday = localTranslations.current.today

            // Selecting a phase triggers a new load in the shared ViewModel, which then updates
            // both collected flows.
            TeamSportPhaseSelector(
                phases = leagueData.phases,
                currentPhase = leagueData.selectedPhase,
                modifier = modifier,
                onPhaseSelected = { teamSportPhase ->
                    viewModel.loadDataForPhase(teamSportPhase.id, sortByDate, labelToday)
                },
                onExpandChange = { expanded ->
                    analyticsHandler handle
                            SportifyAnalyticsEvent.ClickTeamSportCalendar(
                                sportifyActionType = if (expanded) SportifyActionType.Expand else SportifyActionType.Select
                            )
                }
            )

            // Separates the selector from the match table below it.
            Spacer(modifier = Modifier.size(16.dp))

        }
    }
}

/**
 * Overload chosen by its MatchDaysState parameter; it maps each state to exactly one visible box
 * or table.
 */
@Composable
private fun TeamSportsCalendar(
    matchDateState: CalendarViewModel.MatchDaysState,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
) {
    when (matchDateState) {
        is CalendarViewModel.MatchDaysState.Loading -> SportifyLoadingBox(modifier)
        is CalendarViewModel.MatchDaysState.Error -> SportifyErrorBox(modifier, matchDateState)
        is CalendarViewModel.MatchDaysState.MatchDaysData ->
            GroupedMatchesTable(
                phase = matchDateState.phase,
                modifier = modifier,
                groupedMatches = matchDateState.groupedMatches,
                showPhaseHeader = showHeader,
            )
    }
}
