/*
 * Renders a cycling race calendar card whose layout depends on how many race groups there are.
 * RacesListUI owns the expanded state and the show-more callback, then picks a list variant. A
 * single group gets a plain competition header, several groups get a calendar header that pages
 * between them, and no groups renders an empty card. Both variants pass through RaceGroup, which
 * fills an ExpandableLazyColumn with CyclingEventUI rows. Expanding and tab changes each report an
 * analytics event before updating state.
 */
package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.velmevo.chameleon.generated.TC
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.ui.common.ExpandableLazyColumn
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.extensions.fullMonthString
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.Event
import com.velmevo.sportify.ui.shared.model.GroupedRaces
import com.velmevo.sportify.ui.shared.model.Race
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
private fun Race.getTitle(): String {
    // Each branch smart-casts this, so the call resolves to the subtype's own getTitle overload
    // rather than recursing into this one.
    return when (this) {
        is Race.CuratedList -> getTitle()
        is Race.Group -> getTitle()
    }
}

@Composable
private fun Race.Group.getTitle(): String {
    return monthNumber.fullMonthString
}

@Composable
private fun Race.CuratedList.getTitle(): String {
    // A null curated list name gives an empty title instead of null.
    return curatedListName ?: ""
}

@Composable
fun RacesListUI(
    groupedRaces: GroupedRaces,
    modifier: Modifier = Modifier,
) {
    val analyticsHandler = LocalAnalyticsHandler.current
    val cacheId = LocalCacheId.current
    // Keyed on groupedRaces and the cache id, so new data or a new cache id resets the list to
    // collapsed.
    var expanded by rememberSaveable(groupedRaces, cacheId.value) {
        mutableStateOf(false)
    }

    // Logs ShowMore on every toggle, collapsing included, and then stores the new state passed in
    // by the column.
    val onShowMore = { isExpanded: Boolean ->
        analyticsHandler.handle(
            SportifyAnalyticsEvent.ClickCyclingCalendar(
                SportifyActionType.ShowMore,
            ),
        )
        expanded = isExpanded
    }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .shapedClippedBackground(
                    color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With exactly one group there is no paging header. An empty groups list matches neither
        // branch and leaves the card blank.
        if (groupedRaces.groups.size == 1) {
            SimpleRacesList(groupedRaces.groups.first().races, groupedRaces.groups.first().getTitle(), expanded, onShowMore)
        } else if (groupedRaces.groups.isNotEmpty()) {
            GroupedRacesList(groupedRaces, expanded, onShowMore)
        }
    }
}

@Composable
private fun ColumnScope.GroupedRacesList(
    groupedRaces: GroupedRaces,
    expanded: Boolean,
    onShowMore: (Boolean) -> Unit,
) {
    val analyticsHandler = LocalAnalyticsHandler.current
    val cacheId = LocalCacheId.current
    // Starts at the index supplied with the data, not at zero. The same keys as expanded reset it
    // when the data or cache id changes.
    var currentIndex by rememberSaveable(groupedRaces, cacheId.value) {
        mutableIntStateOf(groupedRaces.currentIndex)
    }

    HeaderRow(
        header =
            Header.CalendarHeader(
                title = groupedRaces.groups[currentIndex].getTitle(),
                null,
                null,
                totalGroups = groupedRaces.groups.size,
                selectedGroupIndex = currentIndex,
                onIndexChanged = {
                    analyticsHandler.handle(
                        SportifyAnalyticsEvent.ClickCyclingCalendar(
                            if (currentIndex > it) {
                                SportifyActionType.PreviousTab
                            } else {
                                SportifyActionType.NextTab
                            },
                        ),
                    )
                    currentIndex = it
                },
            ),
    )
    // The expanded flag comes from RacesListUI and is not tied to a group, so a list stays
    // expanded when the user switches tabs.
    RaceGroup(groupedRaces.groups[currentIndex].races, expanded, onShowMore)
}

@Composable
private fun ColumnScope.SimpleRacesList(
    list: List<Event>,
    title: String,
    expanded: Boolean,
    onShowMore: (Boolean) -> Unit,
) {
    HeaderRow(
        header = Header.CompetitionHeader(title),
    )
    RaceGroup(list, expanded, onShowMore)
}

@Composable
private fun RaceGroup(
    races: List<Event>,
    expanded: Boolean,
    onShowMore: (Boolean) -> Unit,
) {
    ExpandableLazyColumn(
        isExpanded = expanded,
        itemCount = races.size,
        moreText = LocalTranslations.current.buttonAllResults,
        onExpandedChange = onShowMore,
        itemHeight = CYCLING_EVENT_HEIGHT,
        itemContent = {
            CyclingEventUI(
                event = races[it],
                selected = it % 2 == 1,
            )
        },
    )
}
