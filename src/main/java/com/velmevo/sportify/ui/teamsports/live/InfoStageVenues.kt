/*
 * Lists a stage's start and finish venues in a top-aligned column, each paired with its scheduled
 * time from the live stage data.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velmevo.sportify.ui.shared.model.RacingLive

@Composable
internal fun AnimatedVisibilityScope.InfoStageVenues(racingLive: RacingLive) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null start venue drops the whole row, even when a start time exists.
        racingLive.stage.startVenue?.let { startVenue ->
            // A missing start time is shown as empty text
            Scheduled(
                title = startVenue,
                subtitle = racingLive.stageLive.startTime.orEmpty()
            )
        }
        // The finish follows the same rule: no venue means no row, and a missing end time becomes
        // empty text.
        racingLive.stage.finishVenue?.let { finishVenue ->
            Scheduled(
                title = finishVenue,
                subtitle = racingLive.stageLive.endTime.orEmpty()
            )
        }
    }
}
