/*
 * Shows home and guest coaches in the shared player grid under a translated title.
 */
package com.velmevo.sportify.ui.teamsports.coaches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.Coaches
import com.velmevo.sportify.ui.teamsports.PlayersGrid

@Composable
fun CoachesUI(
    coaches: Coaches,
    modifier: Modifier = Modifier
) {
    // Read during composition, so the title follows the translations provided by the surrounding
    // tree.
    val translations = LocalTranslations.current
    PlayersGrid(
        title = translations.coaches,
        homePlayers = coaches.homeCoaches,
        guestPlayers = coaches.guestCoaches,
        modifier = modifier
    )
}
