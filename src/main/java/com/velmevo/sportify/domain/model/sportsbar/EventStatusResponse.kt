/*
 * Schedule states of an event; live racing info defaults to UNKNOWN when none is sent.
 */
package com.velmevo.sportify.domain.model.sportsbar

import kotlinx.serialization.Serializable

@Serializable
enum class EventStatusResponse {
    SCHEDULED, IN_PROGRESS, COMPLETED, POSTPONED, RESCHEDULED, ABANDONED, SUSPENDED, SHORTENED,
    DELAY_OTHER, DELAY_RAIN, DELAY_DARKNESS, UNKNOWN
}
