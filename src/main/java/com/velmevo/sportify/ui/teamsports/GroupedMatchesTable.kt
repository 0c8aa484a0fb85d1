/*
 * Renders one group of team-sport matches at a time in a tinted column, with a header that can
 * page between groups. The selected group index starts at the model's current group and is kept
 * across recreation. A single group gets a fixed competition header, while several groups get a
 * calendar header whose callback logs analytics and then updates the index. An index outside the
 * group list shows a centered no-matches message instead.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.sportify.events.handle
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.extensions.dateHeaderFormat
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.GroupedMatches
import com.velmevo.sportify.ui.shared.model.MatchGroup
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * Group entries use their formatted date and Day entries use a translated match-day label, which
 * is why the getter reads the translations composition local.
 */
val MatchGroup.matchGroupTitle
    @Composable
    get() = when (this) {
        is MatchGroup.Group -> dateTime.dateHeaderFormat
        is MatchGroup.Day -> LocalTranslations.current.matchDay(matchDay)
    }

@Composable
fun GroupedMatchesTable(
    phase: TeamSportPhase,
    groupedMatches: GroupedMatches,
    showPhaseHeader: Boolean,
    modifier: Modifier
) {
    val analyticsHandler = LocalAnalyticsHandler.current
    val translations = LocalTranslations.current
    val cacheId = LocalCacheId.current
    // Because phase, groupedMatches and cacheId are keys, a change to any of them drops the saved
    // index and starts again from groupedMatches.currentGroupIndex, while the user's choice
    // otherwise survives configuration changes.
    val currentGroupIndex = rememberSaveable(phase, groupedMatches, cacheId) {
        mutableIntStateOf(groupedMatches.currentGroupIndex)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Covers an empty group list or a stale index: with 3 groups, an index of -1 or 3 falls
        // through to the no-matches text.
        if (currentGroupIndex.intValue in groupedMatches.matchGroups.indices) {
            val group = groupedMatches.matchGroups[currentGroupIndex.intValue]
            // With only one group there is nothing to page through, so no navigation controls are
            // needed.
            if (groupedMatches.matchGroups.size == 1) {
                // When showPhaseHeader is true, the phase name and logo lead and the group title
                // moves to the subtitle, otherwise the group title stands alone.
                HeaderRow(
                    header = Header.CompetitionHeader(
                        title = if (showPhaseHeader) phase.name else group.matchGroupTitle,
                        subtitle = if (showPhaseHeader) group.matchGroupTitle else null,
                        image = if (showPhaseHeader) phase.logo else null
                    )
                )
            } else {
                // The direction is computed before the new index is written, because the
                // comparison needs the old value: moving from 2 to 1 logs PreviousTab, while
                // moving from 1 to 2, or to the same index, logs NextTab.
                HeaderRow(
                    header = Header.CalendarHeader(
                        title = if (showPhaseHeader) phase.name else group.matchGroupTitle,
                        subtitle = if (showPhaseHeader) group.matchGroupTitle else null,
                        image = if (showPhaseHeader) phase.logo else null,
                        totalGroups = groupedMatches.matchGroups.size,
                        selectedGroupIndex = currentGroupIndex.intValue,
                        onIndexChanged = { index ->
                            val direction = if (currentGroupIndex.intValue > index) {
                                SportifyActionType.PreviousTab
                            } else {
                                SportifyActionType.NextTab
                            }
                            analyticsHandler.handle(SportifyAnalyticsEvent.ClickTeamSportCalendar(direction))
                            currentGroupIndex.intValue = index
                        }
                    )
                )
            }

            // Zero-based odd positions are highlighted, so rows at indices 1, 3 and 5 get the
            // stripe.
            group.matches.forEachIndexed { index, game ->
                GameRow(
                    game = game,
                    highlighted = index % 2 == 1
                )
            }
        } else {
            NormalText(
                text = translations.noMatches,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
