/*
 * Kinds of goal: a regular goal, a penalty or an own goal.
 */
package com.velmevo.sportify.domain.model.sportsbar

import kotlinx.serialization.Serializable

@Serializable
enum class GoalTypeResponse { GOAL, PENALTY, OWN_GOAL }
