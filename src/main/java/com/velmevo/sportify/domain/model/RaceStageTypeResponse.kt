/*
 * Stage kinds, decoded by constant name; UNKNOWN is the default when type is absent.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class RaceStageTypeResponse {
    FLAT, HILLY, MOUNTAIN, TIME_TRIAL, TEAM_TIME_TRIAL, COUPLE_TIME_TRIAL, REST_DAY, UNKNOWN
}
