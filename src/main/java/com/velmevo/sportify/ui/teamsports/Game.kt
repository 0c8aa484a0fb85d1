/*
 * Renders one team-sports match row in Jetpack Compose: a status or date line on top, then the
 * home name and logo, a centre cell with the score or a time, the guest logo and name, and a line
 * underneath for penalty shootout or aggregate text. Extension properties on the shared model turn
 * game info into text through localTranslations.current, which is read during composition, so they
 * are marked @Composable and work only inside composables. GameRow picks one of two ScoreOrTime
 * overloads by the kind of Game.Info, and each overload draws either Score or Time.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.common.RemoteDrawable
import com.velmevo.sportify.ui.common.SubSmallText
import com.velmevo.sportify.ui.common.TitleText
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.model.CyclingEventProgressType
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.GameStatus
import com.velmevo.sportify.ui.shared.model.Score
import com.velmevo.sportify.ui.tooling.blendMultiply

val FootballEventProgressType.translation
    @Composable
    get() = localTranslations.current.eventProgressType(this)

val CyclingEventProgressType.translation
    @Composable
    get() = localTranslations.current.eventProgressType(this)

/**
 * While the type is Progress the row shows liveTime instead of the translated progress label;
 * every other type falls back to its translation.
 */
val GameStatus.translation
    @Composable
    get() =
        if (type == FootballEventProgressType.Progress) {
            liveTime
        } else {
            type.translation
        }

/**
 * Basic info shows its date string, and Event info shows its translated status, or an empty string
 * when status is null; the trailing orEmpty turns any null result into an empty string.
 */
val Game.Info.topText
    @Composable
    get() =
        when (this) {
            is Game.Info.Basic -> dateString
            is Game.Info.Event -> status?.translation ?: ""
        }.orEmpty()

/**
 * Text appears only for Event info whose score is aggregated; Basic info, a missing score or a
 * non-aggregated score all give null.
 */
val Game.Info.aggScoreText: String?
    @Composable
    get() =
        when (this) {
            is Game.Info.Basic -> null
            is Game.Info.Event ->
                score
                    ?.takeIf { it.isAggregated }
                    ?.let { localTranslations.current.aggScore(it) }
        }

/**
 * Same shape as aggScoreText, but it is gated on isPenaltyShootout and formatted through
 * penaltyShoutout.
 */
val Game.Info.penaltyShootoutText: String?
    @Composable
    get() =
        when (this) {
            is Game.Info.Basic -> null
            is Game.Info.Event ->
                score
                    ?.takeIf { it.isPenaltyShootout }
                    ?.let { localTranslations.current.penaltyShoutout(it) }
        }

@Composable
fun TopText(
    game: Game,
    modifier: Modifier = Modifier,
) {
    InfoText(text = game.info.topText, modifier = modifier)
}

@Composable
fun BottomText(
    info: Game.Info,
    modifier: Modifier = Modifier,
) {
    // Penalty shootout text wins over aggregate text; when neither applies, the line gets an empty
    // string.
    InfoText(text = info.penaltyShootoutText ?: info.aggScoreText.orEmpty(), modifier = modifier)
}

@Composable
fun GameRow(
    game: Game,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    // The fixed 58dp height gives every row the same height whatever its text content.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(58.dp)
                .then(
                    if (highlighted.not()) {
                        Modifier.blendMultiply(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
                    } else {
                        Modifier
                    },
                )
                .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        TopText(game = game, modifier = Modifier.fillMaxWidth())
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both names take weight 1f, so they split the leftover width equally around the logos
            // and centre cell, and the home name is end-aligned so it sits against its logo.
            TeamName(name = game.homeTeam.name, alignEnd = true, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.size(8.dp))
            TeamLogo(logo = game.homeTeam.logo)
            val info = game.info
            // The when smart-casts info, so each branch resolves to a different ScoreOrTime
            // overload even though both calls read the same.
            when (info) {
                is Game.Info.Basic -> {
                    ScoreOrTime(
                        score = info.score,
                        info = info,
                        modifier = Modifier.width(56.dp),
                    )
                }
                is Game.Info.Event -> {
                    ScoreOrTime(
                        score = info.score,
                        info = info,
                        modifier = Modifier.width(56.dp),
                    )
                }
            }
            TeamLogo(logo = game.guestTeam.logo)
            Spacer(modifier = Modifier.size(8.dp))
            TeamName(name = game.guestTeam.name, alignEnd = false, modifier = Modifier.weight(1f))
        }
        BottomText(info = game.info, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun InfoText(
    text: String,
    modifier: Modifier = Modifier,
) {
    SubSmallText(
        text = text,
        textAlign = TextAlign.Center,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun Time(
    text: String,
    modifier: Modifier = Modifier,
    liveFormat: Boolean = false,
) {
    // The time is a single line that fills whatever width the caller passes in.
    TitleText(
        text = text,
        textAlign = TextAlign.Center,
        modifier = modifier.fillMaxWidth(),
        maxLines = 1,
        )
}

@Composable
private fun TeamName(
    name: String,
    alignEnd: Boolean,
    modifier: Modifier = Modifier,
) {
    NormalText(
        text = name,
        textAlign = if (alignEnd) TextAlign.End else TextAlign.Start,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun TeamLogo(
    logo: String,
    modifier: Modifier = Modifier,
) {
    RemoteDrawable(
        url = logo,
        logoSize = LogoSize.Normal,
        modifier = modifier,
    )
}

/**
 * For Basic info a score always wins. Without a score, the time string is shown; if that is null
 * too, nothing is drawn, and since the 56dp width sits only on the child, the two logos end up
 * side by side.
 */
@Composable
private fun ScoreOrTime(
    score: Score?,
    info: Game.Info.Basic,
    modifier: Modifier = Modifier,
) {
    if (score != null) {
        Score(score = score, modifier = modifier)
    } else {
        val timeString = info.timeString
        if (timeString != null) {
            Time(text = timeString, modifier = modifier)
        }
    }
}

@Composable
private fun ScoreOrTime(
    score: Score?,
    info: Game.Info.Event,
    modifier: Modifier = Modifier,
) {
    // The == true check treats a null status or type as false. For example, with status null, a
    // 2–1 score and no suspension, every condition is false and Score is drawn. The suspended flag
    // is also passed on as liveFormat.
    if (info.status?.type?.shouldShowStartTime == true || score == null || info.isSuspendedProgressType) {
        val timeString = info.timeString
        if (timeString != null) {
            Time(
                text = timeString,
                modifier = modifier,
                liveFormat = info.isSuspendedProgressType,
            )
        }
    } else {
        Score(score = score, modifier = modifier)
    }
}

@Composable
private fun Score(
    score: Score,
    modifier: Modifier = Modifier,
) {
    // Home and guest numbers each take weight 1f around the dash, so the dash stays centred in the
    // cell even with uneven digits such as 10-2.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        TitleText(text = score.home.toString(), textAlign = TextAlign.End, modifier = Modifier.weight(1f), maxLines = 1)
        TitleText(text = "-", textAlign = TextAlign.Center)
        TitleText(text = score.guest.toString(), textAlign = TextAlign.Start, modifier = Modifier.weight(1f), maxLines = 1)
    }
}
