/*
 * Shows a cycling race's live page as a fixed header above a body that changes with the selected
 * tab. RacingLivePage keeps the selected tab and the latest racing coverage in saveable state, so
 * both survive recreation. Header passes tab changes from CoverageView back through one callback,
 * and Content redraws from those two values. Coverage flags decide which sections a tab shows, and
 * until a Racing coverage is reported the page uses the initial Racing value built here.
 */
package com.velmevo.sportify.sdk.components.cycling.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.generated.SubThemeName

import com.velmevo.sportify.events.handle
import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.sdk.components.common.tickaroo.TickarooView
import com.velmevo.sportify.sdk.components.cycling.calendar.RaceStagesView
import com.velmevo.sportify.sdk.components.cycling.jerseys.JerseysView
import com.velmevo.sportify.sdk.components.cycling.ranking.CyclingRankingForRaceView
import com.velmevo.sportify.sdk.components.cycling.ranking.RaceStagesRankingView
import com.velmevo.sportify.sdk.components.cycling.teams.TeamsView
import com.velmevo.sportify.sdk.components.teamsports.coverage.CoverageView
import com.velmevo.sportify.sdk.components.teamsports.info.InfoView
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.shared.model.Coverage
import com.velmevo.sportify.ui.shared.model.CoverageNavigation
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent

@Composable
fun RacingLivePage(
    config: LivePageConfig.Cycling,
    modifier: Modifier = Modifier,
) {
    // The page opens on Facts, and the callback given to Header is the only place that changes it.
    val selectedTab: MutableState<CoverageNavigation.Item> = rememberSaveable {
        mutableStateOf(CoverageNavigation.Item.Facts)
    }
    // Typed as Coverage but only ever set to Coverage.Racing values: this initial one and the
    // guarded assignment in the callback. That is what lets the casts below succeed.
    val coverage: MutableState<Coverage> = rememberSaveable {
        mutableStateOf(Coverage.Racing(true, false, false, false, false, false, -1, -1, "", ""))
    }
    val analyticsHandler = LocalAnalyticsHandler.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each selection updates the tab. When the reported coverage is Racing, it also replaces
        // the stored coverage and logs a ShowInfo event with the race name, while any other
        // coverage changes only the tab.
        Header(
            config = config,
            racing = coverage.value as Coverage.Racing,
            onSelectedChanged = { navItem, currentCoverage ->
                selectedTab.value = navItem
                if (currentCoverage is Coverage.Racing) coverage.value = currentCoverage

                if (currentCoverage is Coverage.Racing) {
                    analyticsHandler.handle(SportifyAnalyticsEvent.ShowInfo(null, currentCoverage.raceName))
                }
            },
        )
        Content(
            config = config,
            selectedTab = selectedTab.value,
            racing = coverage.value as Coverage.Racing
        )
    }
}

@Composable
private fun ColumnScope.Header(
    config: LivePageConfig.Cycling,
    racing: Coverage.Racing,
    onSelectedChanged: (CoverageNavigation.Item, Coverage) -> Unit
) {
    config.run {
        // Both header views render inside the embedded default sub-theme, while Content stays
        // outside it and keeps the surrounding theme.
        ChameleonThemed(
            subTheme = SubTheme.Embedded(SubThemeName.Default),
        ) {
            // The live header inside CyclingLiveView is shown only when the coverage's
            // liveDistance flag is set.
            CyclingLiveView(
                eventId = config.eventId,
                showHeader = racing.liveDistance,
            )

            // CoverageView gets the whole config and reports tab changes through
            // onSelectedChanged, which is passed straight up to RacingLivePage.
            CoverageView(
                config = config,
                onSelectedChanged = onSelectedChanged
            )
        }
    }
}

@Composable
private fun ColumnScope.Content(
    config: LivePageConfig.Cycling,
    selectedTab: CoverageNavigation.Item,
    racing: Coverage.Racing
) {
    // Each branch adds its own 16 dp leading spacer before its view, so a branch that draws
    // nothing leaves only the trailing spacer.
    when (selectedTab) {
        CoverageNavigation.Item.Facts -> {
            Spacer(modifier = Modifier.size(16.dp))
            InfoView(
                eventId = config.eventId,
                sport = config.sport,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            // Jerseys appear only for multi-day races.
            if (racing.isMultiDayRace) {
                Spacer(modifier = Modifier.size(16.dp))
                JerseysView(
                    eventId = config.eventId,
                    brand = config.brand,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }

        CoverageNavigation.Item.Live -> {
            Spacer(modifier = Modifier.size(16.dp))
            TickarooView(
                eventId = config.eventId,
                sport = config.sport,
                brand = config.brand,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }

        // These tabs draw nothing here, so only the final 16 dp spacer is added.
        CoverageNavigation.Item.Competition,
        CoverageNavigation.Item.Lineups,
        CoverageNavigation.Item.Statistics -> Unit // no content

        CoverageNavigation.Item.Teams -> {
            Spacer(modifier = Modifier.size(16.dp))
            TeamsView(
                eventId = config.eventId,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // Together with the trailing spacer this leaves 32 dp below the teams list, more than
            // other tabs get.
            Spacer(modifier = Modifier.size(16.dp))
        }

        CoverageNavigation.Item.Ranking -> {
            // Without the ranking flag the tab stays empty apart from the trailing spacer.
            if (racing.ranking) {
                Spacer(modifier = Modifier.size(size = 16.dp))
                CyclingRankingForRaceView(
                    raceId = racing.raceId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    withRankingTypes = true,
                )
            }
        }

        CoverageNavigation.Item.Results -> {
            // Needs both flags. The stage id is the event id parsed as an integer, falling back to
            // 0 when it isn't numeric: "123" gives 123, "abc" gives 0.
            if (racing.isMultiDayRace && racing.ranking) {
                Spacer(modifier = Modifier.size(16.dp))
                RaceStagesRankingView(
                    raceId = racing.raceId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    stageId = config.eventId.toIntOrNull() ?: 0,
                    isStageRanking = true,
                )
            }

        }

        CoverageNavigation.Item.Calendar -> {
            // The stage calendar is shown only for multi-day races.
            if (racing.isMultiDayRace) {
                Spacer(modifier = Modifier.size(16.dp))
                RaceStagesView(
                    raceId = racing.raceId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
    // Added after every branch, including those that draw nothing.
    Spacer(modifier = Modifier.size(16.dp))
}
