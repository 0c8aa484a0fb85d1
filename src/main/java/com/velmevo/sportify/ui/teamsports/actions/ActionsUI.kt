/*
 * Draws a match timeline as a vertical list of event rows inside a tinted, padded card. ActionsUI
 * walks the actions in the order given. It sends each action to a home row (time, icon, text from
 * left to right) or a guest row (the same parts mirrored, text aligned right), and adds a labelled
 * divider after any end-of-period action. Both row builders use EventIcon for the event glyph,
 * Time for the minute column and TeamEventContent for the player text. The shared timeWidth gives
 * the minute column the same width on both sides, so the icons line up.
 */
package com.velmevo.sportify.ui.teamsports.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.common.LocalDrawable
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.SubTitleText
import com.velmevo.sportify.ui.shared.model.Action
import com.velmevo.sportify.ui.shared.model.Actions
import com.velmevo.sportify.ui.shared.model.TeamSide
import com.velmevo.sportify.ui.shared.model.TeamSportEventType
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
fun ActionsUI(matchActions: Actions, modifier: Modifier = Modifier) {
    val actions = matchActions.actions
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.shapedClippedBackground(color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
            .padding(16.dp)
    ) {
        // An action whose team is neither Home nor Guest draws no row. The END_OF_PERIOD check
        // below runs on its own, so such an action still gets its divider, and an end-of-period
        // action with a team gets both a row and a divider.
        actions.forEach { action ->
            when (action.team) {
                TeamSide.Home -> HomeTeamEvent(action = action, modifier = Modifier.fillMaxWidth())
                TeamSide.Guest -> AwayTeamEvent(action = action, modifier = Modifier.fillMaxWidth())
                else -> {}
            }

            if (action.type == TeamSportEventType.END_OF_PERIOD) {
                EndOfPeriodDivider(action = action, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Fixed width of the minute column, used by both home and guest rows so the icons sit the same
 * distance from each edge.
 */
private val timeWidth = 28.dp

@Composable
private fun EndOfPeriodDivider(modifier: Modifier, action: Action) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Each divider has weight 1f, so the two lines split the space left beside the caption
        // equally, which centres the label between them.
        Divider(modifier = Modifier.weight(1f).height(1.dp), color = Color.LightGray)
        // A null primary gives an empty label, but both lines are still drawn.
        ChCaption(
            text = action.primary?.uppercase() ?: "",
            weights = ChFontWeights.STRONG,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
        Divider(modifier = Modifier.weight(1f).height(1.dp), color = Color.LightGray)
    }
}

@Composable
private fun EventIcon(modifier: Modifier, type: TeamSportEventType) {
    // Event types not listed here map to null and get no glyph.
    val icon = when (type) {
        TeamSportEventType.GOAL -> R.drawable.ic_goal
        TeamSportEventType.YELLOW -> R.drawable.ic_yellow
        TeamSportEventType.RED_SECOND_YELLOW -> R.drawable.ic_yellow_red
        TeamSportEventType.RED_DIRECT -> R.drawable.ic_red
        TeamSportEventType.PENALTY_MISSED -> R.drawable.ic_penaltymissed
        TeamSportEventType.PENALTY_GOAL -> R.drawable.ic_penaltyscored
        TeamSportEventType.SUBSTITUTION -> R.drawable.ic_swap
        TeamSportEventType.VIDEO_ASSISTANT_REFEREE -> R.drawable.ic_var
        TeamSportEventType.OWN_GOAL -> R.drawable.ic_owngoal
        else -> null
    }
    if (icon != null) {
        LocalDrawable(
            drawableRes = icon,
            logoSize = LogoSize.Small,
            modifier = modifier
        )
    } else {
        // An empty box of the icon's size holds the slot, so the text still starts where it does
        // on rows that have an icon.
        Box(
            modifier = modifier.size(LogoSize.Small.size),
        )
    }
}

@Composable
private fun HomeTeamEvent(modifier: Modifier, action: Action) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Time(action.time, modifier = Modifier.width(timeWidth), side = TeamSide.Home)
        EventIcon(modifier = Modifier, type = action.type)
        TeamEventContent(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            action = action
        )
    }
}

@Composable
private fun AwayTeamEvent(modifier: Modifier, action: Action) {
    // The parts come in reverse order: the content takes the leading space and aligns to its end,
    // which pushes the icon and time to the right edge.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        TeamEventContent(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            horizontal = Alignment.End,
            action = action
        )
        EventIcon(modifier = Modifier, type = action.type)
        Time(action.time, modifier = Modifier.width(timeWidth), side = TeamSide.Guest)
    }
}

/**
 * Home aligns the time to the start, Guest to the end, and any other side to the centre.
 * getTimeTextAlign below must keep the same mapping, so the column and its text align the same
 * way.
 */
private fun getTimeHorizontalAlignment(side: TeamSide): Alignment.Horizontal {
    return when (side) {
        TeamSide.Home -> Alignment.Start
        TeamSide.Guest -> Alignment.End
        else -> Alignment.CenterHorizontally
    }
}

private fun getTimeTextAlign(side: TeamSide): TextAlign {
    return when (side) {
        TeamSide.Home -> TextAlign.Start
        TeamSide.Guest -> TextAlign.End
        else -> TextAlign.Center
    }
}

@Composable
private fun Time(
    time: String,
    modifier: Modifier,
    side: TeamSide = TeamSide.Home
) {
    Column(
        horizontalAlignment = getTimeHorizontalAlignment(side),
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // Added time such as "45+2": the minute on top, the extra time below
        if (time.contains("+")) {
            // For example, "45+2" splits into ["45", "2"] and shows "45'" over "+2". "90+" gives
            // "90'" over "+". Only the first two parts are used, so "45+2+1" shows "45'" over
            // "+2".
            val parts = time.split("+")
            // The Time modifier, including its fixed width, is passed to each text as well, so
            // both lines take the column's width.
            ChCaption(
                text = (parts.getOrNull(0) ?: "") + "'",
                weights = ChFontWeights.STRONG,
                align = getTimeTextAlign(side),
                modifier = modifier
            )

            SubTitleText(
                text = "+" + (parts.getOrNull(1) ?: ""),
                textAlign = getTimeTextAlign(side),
                modifier = modifier
            )
        } else {
            // A time without "+" is shown as given, with no apostrophe added.
            ChCaption(
                text = time,
                weights = ChFontWeights.STRONG,
                align = getTimeTextAlign(side),
                modifier = modifier
            )
        }
    }
}

@Composable
private fun TeamEventContent(
    modifier: Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    action: Action
) {
    val description = action.description
    Column(
        horizontalAlignment = horizontal,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        // With a description, the primary name and the description sit side by side, aligned to
        // the top. Without one, the primary is shown alone, or as an empty caption when it is
        // null.
        if (!description.isNullOrEmpty()) {
            Row (
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ){
                ChCaption(
                    text = action.primary ?: "",
                    weights = ChFontWeights.STRONG,
                    modifier = Modifier.wrapContentWidth()
                )

                SubTitleText(
                    text = description,
                    modifier = Modifier.wrapContentWidth(),
                )
            }
        } else {
            ChCaption(
                text = action.primary ?: "",
                weights = ChFontWeights.STRONG,
                modifier = Modifier.wrapContentWidth()
            )
        }
        // The secondary line goes under either layout, and only when it is not empty.
        if (!action.secondary.isNullOrEmpty()) {
            SubTitleText(
                text = action.secondary ?: "",
                modifier = Modifier.wrapContentWidth()
            )
        }
    }
}
