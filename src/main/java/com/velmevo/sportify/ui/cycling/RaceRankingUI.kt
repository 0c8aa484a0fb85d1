/*
 * Renders a cycling race ranking card in Compose. RaceRankingUI keeps a saveable expanded flag and
 * a callback that logs an analytics event and then sets that flag. It picks a tabbed layout when
 * there are two or more result pages and a header layout otherwise. Both layouts pass the same
 * flag and callback to ResultsColumn, which shows the rankings as an expandable list or a
 * no-results message. Tab choices go up through onPageSelected, and the caller is expected to
 * supply the updated raceRanking.
 */
package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.sportify.events.handle
import com.velmevo.sportify.ui.common.ExpandableLazyColumn
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.common.TabPage
import com.velmevo.sportify.ui.common.TabRow
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
fun RaceRankingUI(
    raceRanking: RaceRanking,
    modifier: Modifier = Modifier,
    onPageSelected: (Int) -> Unit
) {
    val cacheId = LocalCacheId.current.value
    val handler = LocalAnalyticsHandler.current
    // Keyed on raceRanking and cacheId, so a new ranking object or cache id starts the list
    // collapsed again, while the value still survives recreation through saved state.
    var expanded by rememberSaveable(raceRanking, cacheId) { mutableStateOf(false) }
    val onExpandedChange: (Boolean) -> Unit = { newState: Boolean ->
        handler.handle(SportifyAnalyticsEvent.ClickCyclingRanking(SportifyActionType.ShowMore))
        expanded = newState
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Zero pages and one page both use the simple layout, so three pages give tabs and one
        // page gives the header.
        if (raceRanking.resultPages.isNotEmpty() && raceRanking.resultPages.size != 1) {
            ComplexRaceRanking(raceRanking, onPageSelected, expanded, onExpandedChange)
        } else {
            SimpleRaceRanking(raceRanking, expanded, onExpandedChange)
        }
    }
}

@Composable
fun ColumnScope.ComplexRaceRanking(
    raceRanking: RaceRanking,
    onPageSelected: (Int) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    val translations = LocalTranslations.current
    val handler = LocalAnalyticsHandler.current
    // Each page becomes a tab labelled with its translated result type; its pageIdentifier is what
    // onPageSelected later receives.
    val pages = raceRanking.resultPages.map {
        TabPage(
            translations.resultType(it.pageCyclingResultType),
            it.pageIdentifier
        )
    }
    // The highlighted tab comes from the ranking, not from local state, so it only moves once the
    // caller passes a ranking with a new selected identifier.
    val selectedTabIdentifier = raceRanking.currentSelectedPageIdentifier
    // Remembered so the lambda handed to TabRow is rebuilt only when handler or onPageSelected
    // changes.
    val onTabSelected = remember(handler, onPageSelected) {
        { newTab: TabPage ->
            handler.handle(
                SportifyAnalyticsEvent.ClickCyclingRanking(
                    SportifyActionType.Select
                )
            )
            onPageSelected.invoke(newTab.tabIdentifier)
        }
    }
    TabRow(
        pages = pages,
        selectedTabIdentifier = selectedTabIdentifier,
        onTabSelected = onTabSelected
    )
    ResultsColumn(raceRanking, expanded, onExpandedChange)
}

@Composable
fun ColumnScope.SimpleRaceRanking(raceRanking: RaceRanking, expanded: Boolean, onExpandedChange: (Boolean) -> Unit) {
    HeaderRow(
        header = Header.CompetitionHeader(
            title = raceRanking.rankingName,
            subtitle = raceRanking.rankingCategory,
            image = raceRanking.raceLogo
        )
    )
    ResultsColumn(raceRanking, expanded, onExpandedChange)
}

@Composable
fun ResultsColumn(
    raceRanking: RaceRanking,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    if (raceRanking.rankings.isNotEmpty()) {
        // Each row gets its ranking entry plus a flag that is true for odd indices, so index 0
        // gets false, index 1 true and index 2 false.
        ExpandableLazyColumn(
            isExpanded = expanded,
            itemCount = raceRanking.rankings.size,
            onExpandedChange = onExpandedChange,
            moreText = LocalTranslations.current.buttonAllResults,
            itemHeight = 56,
            // Items are keyed by their index
            key = { it }
        ) { i ->
            CyclingResult(raceRanking.rankings[i], i % 2 == 1)
        }
    } else {
        // Shown only when rankings is empty. Because of this, an empty ranking never shows the
        // expand control or logs its analytics event.
        NormalText(
            text = LocalTranslations.current.noResults,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        )
    }
}
