/*
 * Shows a cycling ranking card: a calendar-style header steps through the stages of a group, and
 * the selected stage's ranking appears below it. The selected stage index and the full-results
 * toggle live in rememberSaveable state. Stage changes are reported to analytics and to the
 * caller, while the ranking itself is supplied by the caller. Rankings with several result pages
 * are drawn by ComplexRaceRanking, and all others by ResultsColumn.
 */
package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.local.localAnalyticsHandler
import com.velmevo.sportify.ui.shared.model.EventInfo
import com.velmevo.sportify.ui.shared.model.StagesGroup
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
fun RaceStagesRankingListUI(
    stagesGroup: StagesGroup,
    initialStage : Int,
    ranking: RaceRanking?,
    onNewStageSelected: (Int) -> Unit,
    onNewResultSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val analyticsHandler = localAnalyticsHandler.current
    // The index is recreated from initialStage whenever stagesGroup or the ranking object changes,
    // so a new ranking resets the header position.
    var currentStage by rememberSaveable(stagesGroup, ranking) { mutableIntStateOf(initialStage) }
    // The view falls back to collapsed results whenever the stage index or the ranking's selected
    // page identifier changes.
    var showFullResults by rememberSaveable(currentStage, ranking?.currentSelectedPageIdentifier) { mutableStateOf(false) }

    Column(modifier = modifier
        .fillMaxWidth()
        .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        HeaderRow(
            header = Header.CalendarHeader(
                    title = (stagesGroup.stages[currentStage].eventInfo as EventInfo.StageInfo).name,
                    null,
                    null,
                    selectedGroupIndex = currentStage,
                    totalGroups = stagesGroup.stages.size
                ) { index ->
                val actionType = if(currentStage > index) SportifyActionType.PreviousTab else SportifyActionType.NextTab
                // The direction comes from comparing indexes. Moving from stage 3 to 1 logs
                // PreviousTab, while tapping index 3 or higher logs NextTab.
                analyticsHandler.handle(SportifyAnalyticsEvent.ClickCyclingRanking(actionType))
                // The caller receives the stage id rather than the index. The local index is
                // updated afterwards.
                onNewStageSelected(stagesGroup.stages[index].id)
                currentStage = index
            }
        )

        if (ranking != null) {
            // This condition amounts to more than one page. With zero or one page, the ranking
            // goes to ResultsColumn.
            if (ranking.resultPages.isNotEmpty() && ranking.resultPages.size != 1) {
                ComplexRaceRanking(ranking, onNewResultSelected, showFullResults, onExpandedChange = { showFullResults = it })
            } else {
                ResultsColumn(ranking,showFullResults) { showFullResults = it }
            }
        }
    }
}
