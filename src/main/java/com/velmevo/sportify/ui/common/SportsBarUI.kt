/*
 * Renders a horizontal bar of sports events, showing each as a game or cycling view according to
 * its subtype. The public composable picks a layout from the list size and passes each event to
 * the private per-event composable, which wraps the view in a click handler that reports that
 * event back to the caller.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velmevo.sportify.ui.cycling.CyclingEventUI
import com.velmevo.sportify.ui.shared.model.SportsBarEvent
import com.velmevo.sportify.ui.teamsports.GameRow
import com.velmevo.sportify.ui.tooling.reducedShape

@Composable
fun SportsBarUI(
    events: List<SportsBarEvent>,
    modifier: Modifier = Modifier,
    onClick: ((SportsBarEvent) -> Unit)? = null,
) {
    // An empty list emits nothing, so no padding or empty row takes up space.
    if (events.isEmpty()) return

    events.singleOrNull()?.let { event -> // A single event is shown on its own, without a row
        SportsBarUI(
            event = event,
            modifier = modifier
                .withVerticalPadding()
                .padding(horizontal = 16.dp)
                .clip(reducedShape),
            onClick = onClick,
        )
    } ?: LazyRow( // Or LazyRow with fixed item widths
        modifier = modifier.withVerticalPadding(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp), // Keep interspacing between items
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item gets a fixed width from sportsBarItemWidth rather than sizing to its content.
        items(events.size) { index ->
            val event = events[index]
            // A fresh Modifier is used here because the caller's modifier is already applied to
            // the LazyRow.
            SportsBarUI(
                event = event,
                modifier = Modifier
                    .width(event.sportsBarItemWidth)
                    .clip(reducedShape),
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SportsBarUI(
    event: SportsBarEvent,
    modifier: Modifier,
    onClick: ((SportsBarEvent) -> Unit)? = null
) {
    // A null onClick still makes the view clickable, but a tap then does nothing.
    when (event) {
        is SportsBarEvent.GameEvent -> GameRow(
            game = event.event,
            modifier = modifier.clickable(onClick = { onClick?.invoke(event) }),
        )

        is SportsBarEvent.CyclingEvent -> CyclingEventUI(
            event = event.event,
            modifier = modifier.clickable(onClick = { onClick?.invoke(event) }),
        )
    }
}

/**
 * Both layouts use this, so a single event and a row get the same top and bottom spacing.
 */
private fun Modifier.withVerticalPadding(): Modifier = this.padding(vertical = 16.dp)

/**
 * For example, a row holding one game and one cycling event spans 200dp + 16dp + 240dp, plus 16dp
 * of content padding on each side.
 */
private val SportsBarEvent.sportsBarItemWidth: Dp
    get() = when (this) {
        is SportsBarEvent.GameEvent -> 200.dp
        is SportsBarEvent.CyclingEvent -> 240.dp // Widest
    }
