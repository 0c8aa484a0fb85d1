/*
 * Renders a titled card with the home and guest player lists side by side. Each column stacks one
 * Player per participant, in list order.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.shared.model.Participant
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * Two columns of players under a title: home on the left, guest on the right.
 */
@Composable
fun PlayersGrid(
    title: String,
    homePlayers: List<Participant>,
    guestPlayers: List<Participant>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
    ) {
        HeaderRow(header = Header.CompetitionHeader(title))
        // Top alignment keeps both columns starting at the same height when one team lists more
        // players.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights split the row's width in half after the 16.dp gap, whatever the list
            // lengths. An empty list still keeps its half.
            PlayersColumn(homePlayers, Modifier.weight(1f))
            PlayersColumn(guestPlayers, Modifier.weight(1f))
        }
    }
}

@Composable
private fun PlayersColumn(players: List<Participant>, modifier: Modifier) {
    // Puts 16.dp between players, so a column's height grows with its player count.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        players.forEach { Player(participant = it) }
    }
}
