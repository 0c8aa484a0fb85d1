/*
 * Draws a live match header whose layout changes with a single collapsed flag: team logos, names,
 * the score or kickoff time, extra result captions and the goal lists. LiveScoreUI places a
 * ScoreSection between two TeamSections and shows GoalsLayout underneath, and the same flag flows
 * down so that every part animates from expanded to compact together. ScoreAndTime chooses between
 * a numeric score and a date/time block from the subtype of the game info. MatchScreen links the
 * flag to a list's scroll state, so the header collapses once the user scrolls.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.ui.graphics.toArgb
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velmevo.chameleon.components.image.ChAsyncImage
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.common.LocalDrawable
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.Goal
import com.velmevo.sportify.ui.shared.model.Score
import com.velmevo.sportify.ui.teamsports.aggScoreText
import com.velmevo.sportify.ui.teamsports.penaltyShootoutText
import com.velmevo.sportify.ui.teamsports.topText
import com.velmevo.sportify.ui.tooling.shapedClippedBackground
import com.velmevo.sportify.ui.tooling.zeroCornerShapeShape

@Composable
fun LiveScoreUI(collapsed: Boolean, game: Game, modifier: Modifier = Modifier) {
    val teamOffset by animateDpAsState(
        targetValue = if (collapsed) 8.dp else 0.dp,
        animationSpec = tween(durationMillis = 300), label = "teamSectionOffset"
    )
    // animateContentSize with a low-bouncy spring animates the column's height when the goals
    // block appears or disappears, rather than jumping to the new height.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                )
            )
            .shapedClippedBackground(
                color = LiveScoreDefaults.containerColor,
                shape = zeroCornerShapeShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weights 0.38, 0.25 and 0.38 add up to 1.01 and are applied relative to that total.
        // For example, each team gets about 0.38 / 1.01 ≈ 37.6% of the row width and the score
        // gets about 24.8%.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        ) {
            TeamSection(
                teamName = game.homeTeam.name,
                logo = game.homeTeam.logo,
                collapsed = collapsed,
                modifier = Modifier
                    .weight(0.38f),
                horizontalAlignment = if (collapsed) {
                    Alignment.End
                } else {
                    Alignment.CenterHorizontally
                }
            )
            ScoreSection(game, collapsed, Modifier.weight(0.25f))
            TeamSection(
                teamName = game.guestTeam.name,
                logo = game.guestTeam.logo,
                collapsed = collapsed,
                modifier = Modifier
                    .weight(0.38f),
                horizontalAlignment = if (collapsed) {
                    Alignment.Start
                } else {
                    Alignment.CenterHorizontally
                }
            )
        }
        // The goal list is only composed while expanded; fade and vertical expand/shrink run
        // together for 300 ms.
        AnimatedVisibility(
            visible = !collapsed,
            enter = fadeIn(initialAlpha = 0f, animationSpec = tween(300)) + expandVertically(),
            exit = fadeOut(targetAlpha = 0f, animationSpec = tween(300)) + shrinkVertically()
        ) {
            GoalsLayout(Modifier, game = game)
        }
    }
}

/**
 * Shows one team's logo over its name, shrinking the logo and removing the name when collapsed.
 * The logo falls back to a bundled placeholder drawable when the URL is null.
 */
@Composable
fun TeamSection(
    teamName: String,
    logo: String?,
    collapsed: Boolean,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal
) {
    // The logo size springs between 48dp (expanded) and 32dp (collapsed), with a medium-bouncy
    // damping ratio, so a small overshoot is expected.
    val logoSize by animateDpAsState(
        targetValue = if (collapsed) 32.dp else 48.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow,
        ), label = "logoSize"
    )

    // The 8dp gap between logo and name drops to 0 when collapsed, so the name's zero height
    // leaves no stray space.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = if (collapsed) {
                0.dp
            } else {
                8.dp
            },
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = horizontalAlignment,
        modifier = modifier
    ) {
        val logoModifier = Modifier.size(logoSize)
        if (logo != null) {
            ChAsyncImage(
                url = logo,
                modifier = logoModifier,
            )
        } else {
            Image(
                painterResource(id = R.drawable.ic_team_placeholder),
                contentDescription = "Team Placeholder",
                modifier = logoModifier
            )
        }
        val textModifier = Modifier
            .animateContentSize()
            .wrapContentHeight()

        // When collapsed, height(0.dp) sits after wrapContentHeight and forces the name to zero
        // height, and animateContentSize animates the shrink. The Text stays in the composition
        // and is never removed.
        val textModifierFinal = if (collapsed) {
            textModifier.then(Modifier.height(0.dp))
        } else {
            textModifier
        }
        Text(
            text = teamName,
            color = LiveScoreDefaults.textColor.copy(alpha = 0.75f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = textModifierFinal,
            style = LiveScoreDefaults.teamTypography.textStyle,
        )
    }
}

/**
 * Stacks the optional top caption, the score or time, and the aggregate and penalty-shootout
 * captions. The captions fade out and go to zero height when collapsed, while the score itself
 * stays visible.
 */
@Composable
fun ScoreSection(game: Game, collapsed: Boolean, modifier: Modifier) {
    // The alpha goes from 1 to 0 over 300 ms. It is read inside the graphicsLayer block, so each
    // animation frame only updates the layer and does not recompose the captions.
    val alpha by animateFloatAsState(
        targetValue = if (collapsed) 0f else 1f,
        animationSpec = tween(durationMillis = 300), label = "textAlpha"
    )

    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .graphicsLayer {
                this.alpha = alpha
            }

        // All three captions share this modifier, so they fade and collapse in step.
        val textmodifierFinal = if (collapsed) {
            textModifier.then(Modifier.height(0.dp))
        } else {
            textModifier
        }

        // ChCaption takes its color as a Long, so the Compose color is turned into an ARGB Int
        // first and then widened.
        ChCaption(
            text = game.info.topText,
            modifier = textmodifierFinal,
            align = TextAlign.Center,
            sizes = ChCaptionSizes.SM,
            color = LiveScoreDefaults.textColor.copy(alpha = 0.75f).toArgb().toLong()
        )
        ScoreAndTime(game)
        // Each extra caption is composed only when its text is non-null, and contributes nothing
        // otherwise.
        game.info.aggScoreText?.let {
            ChCaption(
                text = it,
                modifier = textmodifierFinal,
                align = TextAlign.Center,
                sizes = ChCaptionSizes.SM,
                color = LiveScoreDefaults.textColor.copy(alpha = 0.75f).toArgb().toLong()
            )
        }
        game.info.penaltyShootoutText?.let {
            ChCaption(
                text = it,
                modifier = textmodifierFinal,
                align = TextAlign.Center,
                sizes = ChCaptionSizes.SM,
                color = LiveScoreDefaults.textColor.copy(alpha = 0.75f).toArgb().toLong()
            )
        }
    }
}

/**
 * The smart-cast info is passed as the named argument basic or event, and that name picks the
 * matching ScoreOrTime overload.
 */
@Composable
fun ScoreAndTime(game: Game) {
    when (val info = game.info) {
        is Game.Info.Basic -> ScoreOrTime(
            score = game.info.score, basic = info, modifier = Modifier.wrapContentSize()
        )

        is Game.Info.Event -> ScoreOrTime(
            score = game.info.score, event = info, modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * For basic info, a non-null score always wins, and the time block is only the fallback.
 */
@Composable
private fun ScoreOrTime(
    score: Score?,
    basic: Game.Info.Basic,
    modifier: Modifier = Modifier
) {
    if (score != null) {
        Score(score, modifier)
    } else {
        Time(basic, modifier)

    }
}

/**
 * For event info, the score appears only if all three checks pass. For example, a status asking
 * for the start time shows the time even with a score, and a suspended event with score 1-0 shows
 * its time struck through instead.
 */
@Composable
@Suppress("IVAR_VALUE_MAY_ONLY_BE_MODIFIED_BY_THIS_CLASS")
private fun ScoreOrTime(
    score: Score?,
    event: Game.Info.Event,
    modifier: Modifier = Modifier
) {
    // A null status or type counts as false, so the start time is not forced.
    val showStartTime = event.status?.type?.shouldShowStartTime == true
    val suspended = event.isSuspendedProgressType
    // A suspended match shows its (struck-through) time instead of the score
    if (!showStartTime && score != null && !suspended) {
        Score(score, modifier)
    } else {
        Time(event, modifier, suspended)
    }
}

/**
 * Shows an optional date caption above an optional time in score-sized text. If both strings are
 * null the column is empty.
 */
@Composable
private fun Time(
    info: Game.Info,
    modifier: Modifier = Modifier,
    strikeThrough: Boolean = false
) {
    var textStyle = LiveScoreDefaults.scoreText.textStyle
    if (strikeThrough) {
        textStyle = textStyle.copy(textDecoration = TextDecoration.LineThrough)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The date uses the muted 75% alpha caption color, while the time below uses the full text
        // color.
        info.dateString?.let {
            ChCaption(
                text = it,
                modifier = Modifier,
                sizes = ChCaptionSizes.SM,
                color = LiveScoreDefaults.textColor.copy(alpha = 0.75f).toArgb().toLong()
            )
        }
        info.timeString?.let {
            Text(
                text = it,
                color = LiveScoreDefaults.textColor,
                style = textStyle,
                modifier = Modifier
            )
        }
    }
}

/**
 * Shows the score as "home - guest"; for example, home 2 and guest 1 give "2 - 1", with 8dp
 * between the parts.
 */
@Composable
private fun Score(
    score: Score, modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = score.home.toString(),
            color = LiveScoreDefaults.textColor,
            style = LiveScoreDefaults.scoreText.textStyle
        )
        // The dash has no scoreText style, so it uses the default text style rather than the score
        // digits' style.
        Text(
            text = "-",
            textAlign = TextAlign.Center,
            color = LiveScoreDefaults.textColor
        )
        Text(
            text = score.guest.toString(),
            color = LiveScoreDefaults.textColor,
            style = LiveScoreDefaults.scoreText.textStyle
        )
    }
}

/**
 * Shows one goal as its label followed by its time, with the time at 75% alpha.
 */
@Composable
fun GoalRow(modifier: Modifier, goal: Goal) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = goal.label,
            color = LiveScoreDefaults.textColor,
            style = LiveScoreDefaults.playerText.textStyle,
        )
        Text(
            text = goal.time,
            color = LiveScoreDefaults.textColor.copy(
                alpha = 0.75f
            ),
            style = LiveScoreDefaults.playerScore.textStyle,
        )
    }
}

/**
 * Lists home goals right-aligned in the left column and guest goals left-aligned in the right
 * column, so both lists line up against the centre.
 */
@Composable
fun GoalsLayout(modifier: Modifier, game: Game) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(top = 4.dp, bottom = 4.dp)
            .fillMaxWidth()
    ) {
        // The columns weigh 0.48 each. Without the 0.04 icon slot they split the row evenly, and
        // with it they take 48% each.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
            horizontalAlignment = Alignment.End,
            modifier = Modifier.weight(0.48f)
        ) {
            game.homeTeamGoals.forEach {
                // Each GoalRow receives the caller's modifier, not the padded one built for this
                // Row.
                GoalRow(modifier, it)
            }
        }

        // The football icon is shown only when at least one side has a goal, so a goalless game
        // leaves no centre marker.
        if (game.guestTeamGoals.isNotEmpty() || game.homeTeamGoals.isNotEmpty()) {
            LocalDrawable(
                drawableRes = R.drawable.ic_football,
                logoSize = LogoSize.Small,
                modifier = modifier
                    .weight(0.04f)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(0.48f)
        ) {
            game.guestTeamGoals.forEach {
                GoalRow(modifier, it)
            }
        }
    }
}

/**
 * Pairs the header with a scrolling event list, collapsing the header as soon as the list moves
 * from its top.
 */
@Composable
fun MatchScreen(game: Game, modifier: Modifier) {

    // Builds 20 event strings, choosing the wording from index % 3 and the minute from index * 5.
    // For example, index 4 gives 4 % 3 = 1 and produces "Shot on target by Team A at 20'".
    val mockMatchEvents = List(20) { index ->
        when (index % 3) {
            0 -> "Player ${index + 1} made a great run at ${index * 5}'"
            1 -> "Shot on target by Team A at ${index * 5}'"
            else -> "Substitution at ${index * 5}'"
        }
    }

    val lazyListState = rememberLazyListState()
    // derivedStateOf turns the scroll position into a boolean, so readers recompose only when it
    // flips rather than on every scrolled pixel. It is true once the first item is past index 0 or
    // has any offset.
    val isScrolled: Boolean by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The screen's modifier goes to the header, while the outer Box always fills the
            // available size.
            LiveScoreUI(
                collapsed = isScrolled, game = game, modifier = modifier.wrapContentSize()
            )

            // The list has a fixed 600dp height and shares lazyListState with isScrolled, which is
            // what links scrolling to collapsing.
            LazyColumn(
                modifier = Modifier.height(600.dp), state = lazyListState
            ) {
                items(mockMatchEvents.size) { index ->
                    MatchEventItem(event = mockMatchEvents[index])
                }
            }
        }
    }
}
