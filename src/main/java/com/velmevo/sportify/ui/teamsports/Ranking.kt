/*
 * Renders a team-sport standings table as Compose UI: RankingTable stacks an optional competition
 * header, a row of column headings, one row per TeamRanking and a legend of rewards. The column
 * headings and each ranking row use the same fixed widths, so the two must be edited together to
 * stay aligned. Reward colours are hex strings parsed with the Android colour parser, both for the
 * stripe on each row and for the matching swatch in the legend.
 */
package com.velmevo.sportify.ui.teamsports

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.common.RemoteDrawable
import com.velmevo.sportify.ui.common.SmallText
import com.velmevo.sportify.ui.common.SmallTitle
import com.velmevo.sportify.ui.common.SubSmallText
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.model.Ranking
import com.velmevo.sportify.ui.shared.model.Reward
import com.velmevo.sportify.ui.shared.model.TeamRanking
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.ui.tooling.blendMultiply
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * Draws the whole table on one clipped background; rows are emitted in list order, so callers
 * supply teamRankings already sorted by position.
 */
@Composable
fun RankingTable(
    phase: TeamSportPhase,
    ranking: Ranking,
    showHeader: Boolean,
    modifier: Modifier = Modifier,
) {
    // overall column
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showHeader) {
            HeaderRow(
                header = Header.CompetitionHeader(
                    title = phase.name,
                    image = phase.logo,
                ),
            )
        }
        // header
        RankingExplainerRow()
        if (ranking.teamRankings.isNotEmpty()) {
            // Index 0 yields isOdd false, so the first, third and later alternating rows are the
            // tinted ones, e.g. indices 0, 2, 4.
            ranking.teamRankings.forEachIndexed { index, it ->
                RankingRow(it, index.mod(2) == 1)
            }
        } else {
            // An empty ranking still shows the header and column headings, with a centred
            // no-results message in place of the rows.
            NormalText(localTranslations.current.noResults, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp), textAlign = TextAlign.Center)
        }
        // The legend is only drawn when at least one reward exists, so tables without rewards end
        // right after the rows.
        if (ranking.rewards.isNotEmpty()) {
            RankingRewardLegendRow(rewards = ranking.rewards)
        }
    }
}

@Composable
private fun RankingExplainerRow() {
    // Heading widths 24, 20, 20, 20, 20 and 32 dp mirror the stat columns in RankingRow; changing
    // one side without the other misaligns the numbers under their labels.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The team label takes all width left over by the fixed stat columns, like the team name
        // in each row.
        SubSmallText(
            text = localTranslations.current.rankingExplainerTeam,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f).padding(start = 20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerPointsShort, Modifier.width(24.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerGamesShort, Modifier.width(20.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerWonShort, Modifier.width(20.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerLostShort, Modifier.width(20.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerDrawShort, Modifier.width(20.dp))
        RankingExplainerRowHeader(localTranslations.current.rankingExplainerGoalsDiffShort, Modifier.width(32.dp))
    }
}

@Composable
private fun RankingExplainerRowHeader(text: String, modifier: Modifier) {
    SubSmallText(
        text = text,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
private fun RankingRow(
    ranking: TeamRanking,
    isOdd: Boolean,
) {
    // Every row has a fixed 40 dp height, which also sets the length of the reward stripe drawn
    // with fillMaxHeight.
    val baseModifier = Modifier
        .fillMaxWidth()
        .height(40.dp)

    // Rows with isOdd false get blendMultiply with the same colour as the table background, giving
    // the alternating row shading.
    val additionalModifier = if (!isOdd) {
        Modifier.blendMultiply(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
    } else {
        Modifier
    }
    // Padding is applied after the tint, so the shading spans the full row width while the content
    // stops 8 dp from the end.
    Row(
        modifier = baseModifier.then(additionalModifier).padding(end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Teams without a reward get a transparent stripe, so the stripe keeps its width and every
        // row's columns line up; an unparseable colour string makes parseColor throw
        // IllegalArgumentException during composition.
        val color = ranking.reward?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Transparent
        RankingIdentifier(color)
        Spacer(modifier = Modifier.size(6.dp))
        NormalText(
            ranking.ranking.toString(),
            Modifier.width(20.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.size(4.dp))
        RemoteDrawable(url = ranking.team.logo, logoSize = LogoSize.Small)
        Spacer(modifier = Modifier.size(4.dp))
        // The name takes the remaining width and is cut to one line with an ellipsis, so long
        // names never push the stat columns out of place.
        NormalText(ranking.team.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        SmallTitle(ranking.points.toString(), Modifier.width(24.dp), textAlign = TextAlign.Center)
        SmallText(ranking.matchesPlayed.toString(), Modifier.width(20.dp), textAlign = TextAlign.Center)
        SmallText(ranking.matchesWon.toString(), Modifier.width(20.dp), textAlign = TextAlign.Center)
        SmallText(ranking.matchesLost.toString(), Modifier.width(20.dp), textAlign = TextAlign.Center)
        SmallText(ranking.draws.toString(), Modifier.width(20.dp), textAlign = TextAlign.Center)
        // Only positive differences get an explicit sign: 5 shows as "+5", 0 as "0", -3 as "-3",
        // since negative values already carry their minus.
        SmallText(
            if (ranking.diffGoals > 0) {
                "+${ranking.diffGoals}"
            } else {
                ranking.diffGoals.toString()
            },
            Modifier.width(32.dp),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun RankingIdentifier(color: Color) {
    // A 2 dp wide stripe filled with the reward colour, stretched to the height of the surrounding
    // row.
    Spacer(
        modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .background(color),
    )
}

/**
 * FlowRow wraps legend entries onto further lines when they do not fit the width, keeping 16 dp
 * between entries.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RankingRewardLegendRow(rewards: List<Reward>) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        rewards.forEach { reward -> RewardExplainer(reward) }
    }
}

@Composable
private fun RewardExplainer(reward: Reward) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 4 dp square swatch whose colour is parsed the same way as the row stripe, so a
        // reward's legend entry matches the stripe of the teams that hold it.
        Spacer(
            modifier = Modifier
                .size(4.dp)
                .background(
                    color = Color(AndroidColor.parseColor(reward.color)),
                    shape = RoundedCornerShape(1.dp),
                ),
        )
        Spacer(modifier = Modifier.size(4.dp))
        SubSmallText(reward.name)
    }
}
