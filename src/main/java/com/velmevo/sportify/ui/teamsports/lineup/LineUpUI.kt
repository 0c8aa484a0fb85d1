package com.velmevo.sportify.ui.teamsports.lineup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.ui.shared.model.Lineup
import com.velmevo.sportify.ui.teamsports.PlayersGrid

/**
 * The starting players of both teams, titled with the teams and their formations.
 */
@Composable
fun LineUpUI(lineup: Lineup, modifier: Modifier = Modifier) {
    val info = lineup.matchInfo
    PlayersGrid(
        title = "${info.homeName} ${info.homeFormation} - ${info.guestFormation} ${info.guestName}".trim(),
        homePlayers = lineup.homeTeamLineUp,
        guestPlayers = lineup.guestTeamLineup,
        modifier = modifier,
    )
}
