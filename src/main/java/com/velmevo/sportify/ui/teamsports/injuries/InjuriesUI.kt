/*
 * Shows home and guest injuries in the shared player grid, using the same layout as the coaches
 * section.
 */
package com.velmevo.sportify.ui.teamsports.injuries

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.ui.shared.model.Injuries
import com.velmevo.sportify.ui.teamsports.PlayersGrid

@Deprecated(message = "This feature was rejected but already implemented. Don't use it")
@Composable
fun InjuriesUI(
    injuries: Injuries,
    modifier: Modifier = Modifier,
    title: String = "Injuries"
) {
    // Unlike the coaches section, the title comes from the caller and defaults to an untranslated
    // string.
    PlayersGrid(
        title = title,
        homePlayers = injuries.homeInjuries,
        guestPlayers = injuries.guestInjuries,
        modifier = modifier
    )
}
