/*
 * Maps event status values to football and cycling progress types through two parallel when
 * expressions. Neither has an else branch, so a new status value stops compilation until both
 * mappings handle it. In both, the three delay kinds collapse into DelayOther, and SHORTENED
 * shares Unknown with UNKNOWN.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.ui.shared.model.CyclingEventProgressType
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType

internal val EventStatusResponse.asUiModelFootball
    get() = when (this) {
        EventStatusResponse.SUSPENDED -> FootballEventProgressType.Suspended
        EventStatusResponse.ABANDONED -> FootballEventProgressType.Abandoned
        EventStatusResponse.COMPLETED -> FootballEventProgressType.Completed
        EventStatusResponse.IN_PROGRESS -> FootballEventProgressType.Progress
        // Rain, darkness and other delays are not told apart in the football model.
        EventStatusResponse.DELAY_OTHER,
        EventStatusResponse.DELAY_DARKNESS,
        EventStatusResponse.DELAY_RAIN,
        -> FootballEventProgressType.DelayOther

        EventStatusResponse.POSTPONED -> FootballEventProgressType.Postponed
        EventStatusResponse.RESCHEDULED -> FootballEventProgressType.Rescheduled

        EventStatusResponse.SCHEDULED -> FootballEventProgressType.Scheduled

        EventStatusResponse.UNKNOWN -> FootballEventProgressType.Unknown

        // SHORTENED has no football counterpart here and is shown as Unknown.
        EventStatusResponse.SHORTENED -> FootballEventProgressType.Unknown
    }

/**
 * Keep this mapping in line with the football one above, since each status value must be handled
 * in both.
 */
internal val EventStatusResponse.asUiModelCycling
    get() = when (this) {
        EventStatusResponse.SUSPENDED -> CyclingEventProgressType.Suspended
        EventStatusResponse.ABANDONED -> CyclingEventProgressType.Abandoned
        EventStatusResponse.COMPLETED -> CyclingEventProgressType.Completed
        EventStatusResponse.IN_PROGRESS -> CyclingEventProgressType.Progress
        EventStatusResponse.DELAY_OTHER,
        EventStatusResponse.DELAY_DARKNESS,
        EventStatusResponse.DELAY_RAIN,
        -> CyclingEventProgressType.DelayOther

        EventStatusResponse.POSTPONED -> CyclingEventProgressType.Postponed
        EventStatusResponse.RESCHEDULED -> CyclingEventProgressType.Rescheduled

        EventStatusResponse.SCHEDULED -> CyclingEventProgressType.Scheduled

        EventStatusResponse.UNKNOWN -> CyclingEventProgressType.Unknown

        // As in the football mapping, SHORTENED falls back to Unknown.
        EventStatusResponse.SHORTENED -> CyclingEventProgressType.Unknown
    }
