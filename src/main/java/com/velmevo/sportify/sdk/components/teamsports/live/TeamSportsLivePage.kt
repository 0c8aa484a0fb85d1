/*
 * Renders the live page for a football event: a header with the live score and a coverage
 * navigation, then a content section for the selected tab. TeamSportLivePage holds the selected
 * tab and the current coverage as saveable state. CoverageView reports a new tab and coverage
 * through one callback, which updates both values, and Content recomposes from them. Content
 * chooses views by tab, and the coverage flags decide which optional sections appear, each
 * separated by a 16 dp spacer.
 */
package com.velmevo.sportify.sdk.components.teamsports.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.generated.SubThemeName

import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.sdk.components.common.tickaroo.TickarooView
import com.velmevo.sportify.sdk.components.teamsports.actions.ActionsView
import com.velmevo.sportify.sdk.components.teamsports.bench.SubstitutesView
import com.velmevo.sportify.sdk.components.teamsports.calendar.TeamSportsCalendarForPhase
import com.velmevo.sportify.sdk.components.teamsports.coaches.CoachesView
import com.velmevo.sportify.sdk.components.teamsports.coverage.CoverageView
import com.velmevo.sportify.sdk.components.teamsports.info.InfoView
import com.velmevo.sportify.sdk.components.teamsports.lineup.LineupView
import com.velmevo.sportify.sdk.components.teamsports.livescore.LiveScoreView
import com.velmevo.sportify.sdk.components.teamsports.ranking.TeamSportsRankingForPhase
import com.velmevo.sportify.sdk.components.teamsports.statistics.StatisticsView
import com.velmevo.sportify.ui.shared.model.Coverage
import com.velmevo.sportify.ui.shared.model.CoverageNavigation

@Composable
internal fun TeamSportLivePage(
    config: LivePageConfig.Football,
    modifier: Modifier = Modifier,
) {
    // Starts on Facts, and rememberSaveable keeps the chosen tab across activity recreation such
    // as rotation.
    var selectedTabType by rememberSaveable { mutableStateOf(CoverageNavigation.Item.Facts) }
    // Until CoverageView reports, every boolean flag is false and both ints are -1. So Facts shows
    // only InfoView, and Lineups shows nothing but the closing spacer.
    var currentCoverage by rememberSaveable {
        mutableStateOf<Coverage>(
            Coverage.TeamSport(false, false, false, false, false, false, false, false, -1, -1, "")
        )
    }

    // Sets tab and coverage in the same callback, so the next recomposition sees a tab together
    // with the coverage that came with it.
    val onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit = { newTabType, coverage ->
        selectedTabType = newTabType
        currentCoverage = coverage
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(config, onSelectedChanged)
        // Content needs the team-sport variant. If the callback delivers any other Coverage
        // subtype, this cast throws at composition time.
        Content(config, selectedTabType, currentCoverage as Coverage.TeamSport)
    }
}

@Composable
private fun ColumnScope.Header(
    config: LivePageConfig.Football,
    onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit,
) {
    // Only the header views get the embedded Default sub-theme. Content is composed outside it and
    // uses the surrounding theme.
    ChameleonThemed(subTheme = SubTheme.Embedded(SubThemeName.Default)) {
        LiveScoreView(config.eventId)
        CoverageView(config = config, onSelectedChanged = onSelectedChanged)
    }
}

@Composable
private fun ColumnScope.Content(
    football: LivePageConfig.Football,
    item: CoverageNavigation.Item,
    sport: Coverage.TeamSport,
) {
    // Every Item value is listed without an else branch, so adding a new item forces this when to
    // be updated.
    when (item) {
        CoverageNavigation.Item.Facts -> {
            // Each optional section emits its own leading spacer only when shown, so a hidden
            // section leaves no extra gap.
            if (sport.actions) {
                Spacer(modifier = Modifier.size(16.dp))
                ActionsView(football.eventId, modifier = Modifier.padding(horizontal = 16.dp))
            }
            Spacer(modifier = Modifier.size(16.dp))
            // InfoView is always shown on Facts, whatever the coverage flags say.
            InfoView(football.eventId, football.sport, modifier = Modifier.padding(horizontal = 16.dp))
        }
        CoverageNavigation.Item.Lineups -> {
            // The lineup, coaches and substitutes sections are gated independently. With all three
            // flags false, the tab is empty apart from the closing spacer.
            if (sport.lineups) {
                Spacer(modifier = Modifier.size(16.dp))
                LineupView(football.eventId, modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (sport.coaches) {
                Spacer(modifier = Modifier.size(16.dp))
                CoachesView(football.eventId, modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (sport.substitutes) {
                Spacer(modifier = Modifier.size(16.dp))
                SubstitutesView(football.eventId, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        CoverageNavigation.Item.Statistics -> {
            Spacer(modifier = Modifier.size(16.dp))
            StatisticsView(football.eventId, modifier = Modifier.padding(horizontal = 16.dp))
        }
        CoverageNavigation.Item.Competition -> {
            Spacer(modifier = Modifier.size(16.dp))
            // The calendar is always shown on Competition, and the ranking only when its flag is
            // set. Both are keyed by the phase id from the coverage, not by the event id from the
            // config.
            TeamSportsCalendarForPhase(sport.phaseId, modifier = Modifier.padding(horizontal = 16.dp))
            if (sport.ranking) {
                Spacer(modifier = Modifier.size(16.dp))
                TeamSportsRankingForPhase(sport.phaseId, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        // Calendar, Teams, Results and Ranking draw nothing here. They produce only the trailing
        // spacer.
        CoverageNavigation.Item.Calendar -> Unit
        CoverageNavigation.Item.Teams -> Unit
        CoverageNavigation.Item.Results -> Unit
        CoverageNavigation.Item.Live -> {
            Spacer(modifier = Modifier.size(16.dp))
            // Unlike the other sections, the live feed also receives the brand from the config.
            TickarooView(football.eventId, football.sport, football.brand, modifier = Modifier.padding(horizontal = 16.dp))
        }
        CoverageNavigation.Item.Ranking -> Unit
    }
    // Added after every tab's content, including the empty ones, so the page always ends with 16
    // dp of space.
    Spacer(modifier = Modifier.size(16.dp))
}
