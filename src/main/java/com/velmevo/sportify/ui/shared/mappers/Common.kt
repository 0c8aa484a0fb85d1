/*
 * Small mappers used by the other mappers. A score copies its home and guest values into the UI
 * Score, and a team side maps each response constant to the TeamSide of the same name.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.ScoreResponse
import com.velmevo.sportify.domain.model.TeamSideResponse
import com.velmevo.sportify.ui.shared.model.Score
import com.velmevo.sportify.ui.shared.model.TeamSide

val ScoreResponse.asUiModel: Score
    get() = Score(home, guest)

val TeamSideResponse.asUiModel: TeamSide
    get() = when (this) {
        TeamSideResponse.Home -> TeamSide.Home
        TeamSideResponse.Guest -> TeamSide.Guest
        TeamSideResponse.Unknown -> TeamSide.Unknown
    }
