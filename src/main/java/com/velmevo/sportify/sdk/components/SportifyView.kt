package com.velmevo.sportify.sdk.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.analytics.TrackOnShowEffect
import com.velmevo.sportify.sdk.components.common.SportifyErrorBox
import com.velmevo.sportify.sdk.components.common.SportifyLoadingBox
import com.velmevo.sportify.sdk.components.common.tickaroo.TickarooView
import com.velmevo.sportify.sdk.components.cycling.calendar.CyclingRacesView
import com.velmevo.sportify.sdk.components.cycling.calendar.RaceStagesView
import com.velmevo.sportify.sdk.components.cycling.jerseys.JerseysView
import com.velmevo.sportify.sdk.components.cycling.live.CyclingLiveView
import com.velmevo.sportify.sdk.components.cycling.ranking.CyclingRankingForRaceView
import com.velmevo.sportify.sdk.components.cycling.ranking.CyclingRankingForStage
import com.velmevo.sportify.sdk.components.cycling.ranking.RaceStagesRankingView
import com.velmevo.sportify.sdk.components.cycling.teams.TeamsView
import com.velmevo.sportify.sdk.components.teamsports.actions.ActionsView
import com.velmevo.sportify.sdk.components.teamsports.bench.SubstitutesView
import com.velmevo.sportify.sdk.components.teamsports.calendar.TeamSportsCalendarForLeague
import com.velmevo.sportify.sdk.components.teamsports.calendar.TeamSportsCalendarForMatchDayInPhase
import com.velmevo.sportify.sdk.components.teamsports.calendar.TeamSportsCalendarForPhase
import com.velmevo.sportify.sdk.components.teamsports.coaches.CoachesView
import com.velmevo.sportify.sdk.components.teamsports.info.InfoView
import com.velmevo.sportify.sdk.components.teamsports.lineup.LineupView
import com.velmevo.sportify.sdk.components.teamsports.livescore.LiveScoreView
import com.velmevo.sportify.sdk.components.teamsports.ranking.TeamSportsRankingForLeague
import com.velmevo.sportify.sdk.components.teamsports.ranking.TeamSportsRankingForPhase
import com.velmevo.sportify.sdk.components.teamsports.statistics.StatisticsView
import com.velmevo.sportify.sdk.providers.WithBaseLocalProvided
import com.velmevo.sportify.sdk.providers.WithEverythingLocalProvided
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent

/**
 * Entry point of the sdk. Will render the corresponding component based on the config's json.
 *
 * @param config The json config of the Sportify Card to display.
 * @param modifier Any piece of the ui.
 */
@Composable
fun SportifyView(
    config: String,
    modifier: Modifier = Modifier,
    cacheId: CacheId? = CacheId.default,
    analyticsHandler: SportifyAnalyticsHandler = Sportify.eventTracker,
    actionHandler: SportifyActionHandler = Sportify.actionHandler,
) {
    // Keying by the raw config string gives each distinct config its own SportifyViewModel in the
    // current store owner, so two views with the same config share one instance and its state.
    val viewModel = viewModel<SportifyViewModel>(key = config)
    val data by viewModel.data.collectAsStateWithLifecycle()
    // Keyed on config so parsing reruns when the string changes; the view model also changes with
    // it because of the key above.
    LaunchedEffect(config) {
        viewModel.parseConfig(config)
    }
    // Bound to a local because a delegated property cannot be smart-cast in the branches.
    when (val dataState = data) {
        is DataState.Error -> WithEverythingLocalProvided(
            SportifyBaseConfig.default,
            cacheId = cacheId,
            analyticsHandler = analyticsHandler,
            actionHandler = actionHandler,
            dimensionScope = SportComponentDimensionScope.default,
        ) {
            // No parsed config exists on error, so the base default config is provided for the
            // error box.
            SportifyErrorBox(modifier, dataState)
        }

        is DataState.Loaded -> WithEverythingLocalProvided(
            dataState.data,
            cacheId = cacheId,
            analyticsHandler = analyticsHandler,
            actionHandler = actionHandler,
            dimensionScope = SportComponentDimensionScope.default,
        ) {
            // Hands the parsed config to the overload that picks a component by config type.
            SportifyView(dataState.data, modifier)
        }

        is DataState.Loading -> WithBaseLocalProvided(SportComponentDimensionScope.default) {
            // Loading provides only the dimension scope; cacheId and the handlers are not in scope
            // here.
            SportifyLoadingBox(modifier)
        }
    }
}

// Overload taking a non-null cache id; delegates to the nullable variant.
@Composable
@NonRestartableComposable
fun SportifyView(
    config: String,
    modifier: Modifier,
    cacheId: CacheId,
    analyticsHandler: SportifyAnalyticsHandler,
    actionHandler: SportifyActionHandler,
) {
    // The cast makes overload resolution pick the nullable-cacheId variant; without it this call
    // would resolve to this same function and recurse forever.
    SportifyView(config, modifier, cacheId as CacheId?, analyticsHandler, actionHandler)
}

/**
 * Actual card that will render a component based on the given [config].
 *
 * @param config The sportify config of the Sportify Card to display.
 * @param modifier Any piece of the ui.
 */
@Composable
fun SportifyView(
    config: SportifyConfig,
    modifier: Modifier = Modifier,
) {
    // Only the calendar and ranking branches are wrapped in TrackOnShowEffect; the others emit no
    // show event here. Each call resolves to a private overload through the smart-cast type of
    // config.
    when (config) {
        is SportifyConfig.Football.Calendar -> TrackOnShowEffect(config, SportifyAnalyticsEvent.ShowTeamSportCalendar) {
            SportifyView(config, modifier = modifier)
        }

        is SportifyConfig.Football.Ranking -> TrackOnShowEffect(
            config,
            SportifyAnalyticsEvent.ShowTeamSportRanking
        ) {
            SportifyView(config, modifier = modifier)
        }

        is SportifyConfig.Cycling.Calendar -> TrackOnShowEffect(config, SportifyAnalyticsEvent.ShowCyclingCalendar) {
            SportifyView(config, modifier = modifier)
        }

        is SportifyConfig.Cycling.Ranking -> TrackOnShowEffect(config, SportifyAnalyticsEvent.ShowCyclingRanking) {
            SportifyView(config, modifier = modifier)
        }

        is SportifyConfig.Jerseys -> SportifyView(config, modifier = modifier)
        is SportifyConfig.LiveStage -> SportifyView(config, modifier = modifier)
        is SportifyConfig.StageInformation -> SportifyView(config, modifier = modifier)
        is SportifyConfig.StageParticipants -> SportifyView(config, modifier = modifier)
        is SportifyConfig.Coaches -> SportifyView(config, modifier = modifier)
        is SportifyConfig.Lineup -> SportifyView(config, modifier = modifier)
        is SportifyConfig.LiveScore -> SportifyView(config, modifier = modifier)
        is SportifyConfig.MatchInformation -> SportifyView(config, modifier = modifier)
        is SportifyConfig.MatchStatistics -> SportifyView(config, modifier = modifier)
        is SportifyConfig.Substitutes -> SportifyView(config, modifier = modifier)
        is SportifyConfig.Tickaroo -> SportifyView(config, modifier = modifier)
        is SportifyConfig.Timeline -> SportifyView(config, modifier = modifier)
        // A host config only carries settings and shows nothing.
        is SportifyConfig.Host -> Unit
    }
}

@Composable
private fun SportifyView(config: SportifyConfig.Football.Calendar, modifier: Modifier = Modifier) {
    val phaseId = config.phaseId
    val matchDay = config.matchDay
    // Precedence is phase plus match day, then phase alone, then league; a match day without a
    // phase is ignored.
    if (phaseId != null && matchDay != null) {
        TeamSportsCalendarForMatchDayInPhase(
            phaseId = phaseId,
            matchDay = matchDay,
            modifier = modifier,
            showHeader = config.showPhaseName,
            sortByDate = config.showByDates,
        )
    } else if (phaseId != null) {
        TeamSportsCalendarForPhase(
            phaseId,
            modifier,
            config.showPhaseName,
            sortByDate = config.showByDates,
        )
    } else {
        TeamSportsCalendarForLeague(
            config.leagueId,
            modifier,
            config.showPhaseName,
            sortByDate = config.showByDates,
        )
    }

}

@Composable
private fun SportifyView(config: SportifyConfig.Football.Ranking, modifier: Modifier = Modifier) {
    // A phase id wins over the league; the league ranking is only the fallback when phaseId is
    // null.
    config.phaseId?.let {
        TeamSportsRankingForPhase(
            it, modifier, config.showPhaseName,
        )
    } ?: run {
        TeamSportsRankingForLeague(
            config.leagueId, modifier,
            config.showPhaseName,
        )
    }
}

@Composable
private fun SportifyView(config: SportifyConfig.Cycling.Calendar, modifier: Modifier = Modifier) {
    // Precedence is race, then curated list, then all races without a list filter.
    config.raceId?.let {
        RaceStagesView(it, modifier)
    } ?: run {
        config.curatedListId?.let {
            CyclingRacesView(
                curatedListId = it,
                modifier = modifier,
                showByMonths = config.showByMonths,
            )
        } ?: run {
            CyclingRacesView(
                modifier = modifier,
                showByMonths = config.showByMonths,
            )
        }
    }
}

@Composable
private fun SportifyView(config: SportifyConfig.Cycling.Ranking, modifier: Modifier = Modifier) {
    // A stage id wins over a race id; when both are null nothing is rendered.
    config.stageId?.let {
        CyclingRankingForStage(
            it, modifier,
            config.withRankingTypes,
            selectedType = config.resultType,
        )
    } ?: run {
        config.raceId?.let {
            // showStageRanking only matters when there is a race id and no stage id.
            if (config.showStageRanking) {
                RaceStagesRankingView(
                    raceId = it,
                    modifier = modifier,
                    isStageRanking = config.withRankingTypes,
                    selectedType = config.resultType,
                )
            } else {
                CyclingRankingForRaceView(
                    raceId = it,
                    modifier = modifier,
                    withRankingTypes = config.withRankingTypes,
                    selectedType = config.resultType,
                )
            }
        }
    }
}

@Composable
private fun SportifyView(config: SportifyConfig.Lineup, modifier: Modifier = Modifier) {
    // The 16 dp horizontal padding is appended after the caller's modifier, so it sits inside
    // whatever the caller applied.
    LineupView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.Substitutes, modifier: Modifier = Modifier) {
    SubstitutesView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.Coaches, modifier: Modifier = Modifier) {
    CoachesView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.LiveScore, modifier: Modifier = Modifier) {
    LiveScoreView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.MatchInformation, modifier: Modifier = Modifier) {
    InfoView(config.eventId, config.sport, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.MatchStatistics, modifier: Modifier = Modifier) {
    StatisticsView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.Timeline, modifier: Modifier = Modifier) {
    ActionsView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.Tickaroo, modifier: Modifier = Modifier) {
    TickarooView(
        config.eventId,
        config.sport,
        config.brand,
        modifier.padding(horizontal = 16.dp),
    )
}

@Composable
private fun SportifyView(config: SportifyConfig.LiveStage, modifier: Modifier = Modifier) {
    // Unlike the other single-event views, the caller's modifier is passed on without the extra
    // horizontal padding.
    CyclingLiveView(
        config.eventId, true,
        modifier = modifier,
    )
}

@Composable
private fun SportifyView(config: SportifyConfig.Jerseys, modifier: Modifier = Modifier) {
    JerseysView(config.eventId, config.brand, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.StageParticipants, modifier: Modifier = Modifier) {
    TeamsView(config.eventId, modifier.padding(horizontal = 16.dp))
}

@Composable
private fun SportifyView(config: SportifyConfig.StageInformation, modifier: Modifier = Modifier) {
    // Renders the same InfoView as MatchInformation, driven by the sport in the config.
    InfoView(config.eventId, config.sport, modifier.padding(horizontal = 16.dp))
}
