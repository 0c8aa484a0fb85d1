/*
 * Renders a match statistics card: a header, a row with both teams and the score, and a table with
 * one row per Statistic, all on a tinted, clipped background. The teams row and each table row use
 * the same three columns. The home and guest columns have a fixed width of COLUMN_ITEM_WIDTH, and
 * the middle column is weighted to take the remaining width, so team logos sit directly above
 * their values. Data flows one way, from the Statistics model down through the composables, and
 * none of them holds state.
 */
package com.velmevo.sportify.ui.teamsports.statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChAsyncImage
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.chameleon.components.text.ChParagraph
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.model.Score
import com.velmevo.sportify.ui.shared.model.Statistic
import com.velmevo.sportify.ui.shared.model.Statistics
import com.velmevo.sportify.ui.shared.model.TeamInformation
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * The title defaults to the translated header text read from localTranslations during composition,
 * so callers only pass it to override that text.
 */
@Composable
fun StatisticsUI(
    statistics: Statistics,
    modifier: Modifier = Modifier,
    title: String = localTranslations.current.statisticsHeaderTitle
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .shapedClippedBackground(
                color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderRow(
            modifier = Modifier.fillMaxWidth(),
            header = Header.StatisticsHeader(title = title)
        )
        TeamsAndScore(
            modifier = Modifier.fillMaxWidth(),
            teamInformation = statistics.teamInformation
        )
        StatisticsTable(
            modifier = Modifier.fillMaxWidth(),
            statistics = statistics.statistics
        )
    }
}

@Composable
fun Score(
    modifier: Modifier = Modifier,
    score: Score?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When score is null the Row is empty but still takes its weighted width, so both team
        // columns stay at the edges.
        score?.let {
            ChParagraph(text = it.home.toString(), weights = ChFontWeights.STRONG)
            ChParagraph(text = "-", weights = ChFontWeights.STRONG)
            ChParagraph(text = it.guest.toString(), weights = ChFontWeights.STRONG)
        }
    }
}

@Composable
fun TeamsAndScore(
    modifier: Modifier = Modifier,
    teamInformation: TeamInformation.CompactTeamInformation
) {
    // The bottom padding is zero because StatisticsTable below adds its own 16dp of padding, which
    // leaves a 16dp gap between the two.
    Row(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Team(teamInformation.homeTeamAbbr, teamInformation.logoHome)
        // The weight takes whatever the two fixed team columns leave. For example, a 360dp card
        // minus 32dp of padding minus 2 × 72dp leaves 184dp for the score.
        Score(
            modifier = Modifier.weight(1f),
            score = teamInformation.score
        )
        Team(teamInformation.guestTeamAbbr, teamInformation.logoGuest)
    }
}

@Composable
fun Team(
    abbr: String?,
    logo: String?
) {
    // Padding is applied after width, so it falls inside the 72dp. That leaves 40dp of content
    // width for the 32dp logo and the caption.
    Column(
        modifier = Modifier
            .width(COLUMN_ITEM_WIDTH.dp)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo and the caption are each skipped when null. If both are null the column is
        // empty but still 72dp wide, which keeps the score centred.
        logo?.let {
            ChAsyncImage(
                modifier = Modifier.size(32.dp),
                url = logo
            )
        }
        abbr?.let {
            ChCaption(
                text = abbr
            )
        }
    }
}

@Composable
fun StatisticsTable(
    modifier: Modifier = Modifier,
    statistics: List<Statistic>,
) {
    // The 16dp start and end padding matches TeamsAndScore, so the table columns line up under the
    // team columns.
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in list order. An empty list renders only the padding.
        statistics.forEach { statistic ->
            StatisticsTableRow(
                modifier = Modifier.fillMaxWidth(),
                statistic = statistic
            )
        }
    }
}

@Composable
fun StatisticsTableRow(
    modifier: Modifier = Modifier,
    statistic: Statistic
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This repeats the TeamsAndScore layout: the home value sits under the home team, the
        // label takes the weighted middle, and the guest value sits under the guest team.
        StatisticsTableRowItem(
            modifier = Modifier.width(COLUMN_ITEM_WIDTH.dp),
            text = statistic.home
        )
        StatisticsTableRowItem(modifier = Modifier.weight(1f), text = statistic.label)
        StatisticsTableRowItem(
            modifier = Modifier.width(COLUMN_ITEM_WIDTH.dp),
            text = statistic.guest,
        )
    }
}

@Composable
fun StatisticsTableRowItem(
    modifier: Modifier = Modifier,
    text: String,
    bold: Boolean = false
) {
    // The weight is STRONG only when bold is true. Every cell is centred in its column at the LG
    // caption size.
    ChCaption(
        modifier = modifier,
        text = text,
        weights = if (bold) ChFontWeights.STRONG else ChFontWeights.DEFAULT,
        align = TextAlign.Center,
        sizes = ChCaptionSizes.LG,
    )
}

/**
 * This width is shared by the team columns and the value cells, and keeping them equal is what
 * aligns the header row with the table.
 */
private const val COLUMN_ITEM_WIDTH = 72
