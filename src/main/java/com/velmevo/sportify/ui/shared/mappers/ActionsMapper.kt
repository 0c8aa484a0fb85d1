/*
 * Converts a match's action feed from domain responses into UI models. The response list becomes
 * an Actions holding one Action per entry, plus a match name taken from matchInfo. Each entry maps
 * its event type and team through the enum mappers. Its text fields are normalised so that blank
 * values read as absent.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.actions.MatchActionResponse
import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.actions.TeamSportEventTypeResponse
import com.velmevo.sportify.domain.model.lineUp.getMatchName
import com.velmevo.sportify.ui.shared.model.Action
import com.velmevo.sportify.ui.shared.model.Actions
import com.velmevo.sportify.ui.shared.model.TeamSportEventType

val MatchActionsResponse.asUiModel: Actions
    get() = Actions(
        actions = actions.map { it.asUiModelActions },
        matchName = matchInfo.getMatchName()
    )

/**
 * Empty strings in primary, secondary and description become null, so the UI has one absent state
 * for each of them. A null time becomes an empty string instead, so time is never null.
 */
val MatchActionResponse.asUiModelActions: Action
    get() = Action(
        type = type.asUiModel,
        time = time.orEmpty(),
        team = team.asUiModel,
        primary = primary?.ifEmpty { null },
        secondary = secondary?.ifEmpty { null },
        description = description?.ifEmpty { null },
    )

/**
 * One-to-one mapping by constant name. Because this is a when expression with no else, it must
 * cover every response constant, so adding a constant to the response enum stops compilation until
 * it is mapped here.
 */
val TeamSportEventTypeResponse.asUiModel: TeamSportEventType
    get() = when (this) {
        TeamSportEventTypeResponse.UNKNOWN -> TeamSportEventType.UNKNOWN
        TeamSportEventTypeResponse.ASSIST_TO_A_GOAL -> TeamSportEventType.ASSIST_TO_A_GOAL
        TeamSportEventTypeResponse.GOAL -> TeamSportEventType.GOAL
        TeamSportEventTypeResponse.GOAL_DISALLOWED -> TeamSportEventType.GOAL_DISALLOWED
        TeamSportEventTypeResponse.PENALTY_GOAL -> TeamSportEventType.PENALTY_GOAL
        TeamSportEventTypeResponse.KICK_OFF -> TeamSportEventType.KICK_OFF
        TeamSportEventTypeResponse.OWN_GOAL -> TeamSportEventType.OWN_GOAL
        TeamSportEventTypeResponse.PENALTY_MISSED -> TeamSportEventType.PENALTY_MISSED
        TeamSportEventTypeResponse.RED_DIRECT -> TeamSportEventType.RED_DIRECT
        TeamSportEventTypeResponse.RED_SECOND_YELLOW -> TeamSportEventType.RED_SECOND_YELLOW
        TeamSportEventTypeResponse.SUBSTITUTION -> TeamSportEventType.SUBSTITUTION
        TeamSportEventTypeResponse.SUBSTITUTION_IN -> TeamSportEventType.SUBSTITUTION_IN
        TeamSportEventTypeResponse.SUBSTITUTION_OUT -> TeamSportEventType.SUBSTITUTION_OUT
        TeamSportEventTypeResponse.VIDEO_ASSISTANT_REFEREE -> TeamSportEventType.VIDEO_ASSISTANT_REFEREE
        TeamSportEventTypeResponse.YELLOW -> TeamSportEventType.YELLOW
        TeamSportEventTypeResponse.END_OF_PERIOD -> TeamSportEventType.END_OF_PERIOD
    }
