/*
 * Shows a match's substitute players by passing the home and guest lists, under the localized
 * substitutes heading, to the shared two-team players grid.
 */
package com.velmevo.sportify.ui.teamsports.substitutes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.model.Substitutes
import com.velmevo.sportify.ui.teamsports.PlayersGrid

@Composable
fun SubstitutesUI(substitutes: Substitutes, modifier: Modifier = Modifier) {
    // Read during composition, so a change of translations recomposes the heading.
    val translations = LocalTranslations.current
    PlayersGrid(
        title = translations.substitutes,
        homePlayers = substitutes.homeSubstitutes,
        guestPlayers = substitutes.guestSubstitutes,
        modifier = modifier
    )
}
