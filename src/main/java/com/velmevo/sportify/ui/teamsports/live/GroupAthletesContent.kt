/*
 * Renders one group of race participants and passes the group leader's name on as the jersey
 * label.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.velmevo.sportify.ui.shared.model.RaceLiveParticipantInfo

@Composable
internal fun AnimatedVisibilityScope.GroupAthletesContent(
    isPeloton: Boolean,
    leaderName: String,
    participants: List<RaceLiveParticipantInfo>
) {
    // For the peloton, names are hidden; other groups show them.
    Athletes(
        hideNames = isPeloton,
        jerseyLabel = leaderName,
        athletes = participants,
    )
}
