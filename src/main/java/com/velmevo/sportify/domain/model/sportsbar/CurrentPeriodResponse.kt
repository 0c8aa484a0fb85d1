/*
 * Periods of a match from first half to the end, with an UNKNOWN fallback.
 */
package com.velmevo.sportify.domain.model.sportsbar

import kotlinx.serialization.Serializable

@Serializable
enum class CurrentPeriodResponse {
    FIRST_HALF, HALF_TIME, SECOND_HALF, IN_105, FIRST_EXTRA_TIME, SECOND_EXTRA_TIME, IN_120,
    PENALTY_SHOOTOUT, ENDED, UNKNOWN
}
