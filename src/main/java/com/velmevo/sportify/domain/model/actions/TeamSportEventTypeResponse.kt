/*
 * Event kinds of a team-sport match, decoded by constant name because no @SerialName is set. code
 * is a separate string that decoding ignores, so renaming a constant changes the accepted JSON
 * while code stays the same.
 */
package com.velmevo.sportify.domain.model.actions

import kotlinx.serialization.Serializable

/**
 * code is the short form the live score header keeps per goal.
 */
@Serializable
enum class TeamSportEventTypeResponse(val code: String) {
    UNKNOWN("unknown"),
    ASSIST_TO_A_GOAL("assist"),
    GOAL("goal"),
    GOAL_DISALLOWED("goal_disallowed"),
    PENALTY_GOAL("penalty_goal"),
    KICK_OFF("kick_off"),
    OWN_GOAL("own_goal"),
    PENALTY_MISSED("penalty_missed"),
    RED_DIRECT("red"),
    RED_SECOND_YELLOW("yellow_red"),
    SUBSTITUTION("substitution"),
    SUBSTITUTION_IN("substitution_in"),
    SUBSTITUTION_OUT("substitution_out"),
    VIDEO_ASSISTANT_REFEREE("var"),
    YELLOW("yellow"),
    END_OF_PERIOD("end_of_period"),
}
