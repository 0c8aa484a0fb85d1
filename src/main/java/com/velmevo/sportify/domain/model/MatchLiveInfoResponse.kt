/*
 * Holds a serializable snapshot of a match's live state: start and finish instants read as
 * ISO-8601 text, status and current-period enums, and timing counters. Every property has a
 * default, so a field missing from the input decodes to null or UNKNOWN instead of failing.
 */
package com.velmevo.sportify.domain.model

import com.velmevo.sportify.domain.model.sportsbar.CurrentPeriodResponse
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The time-played counters and period durations are plain Ints with no unit or range check. Null
 * means the value was absent or sent as null.
 */
@Serializable
data class MatchLiveInfoResponse(
    @Serializable(with = InstantIso8601Serializer::class)
    val timeStarted: Instant? = null,

    @Serializable(with = InstantIso8601Serializer::class)
    val timeFinished: Instant? = null,

    val status: EventStatusResponse = EventStatusResponse.UNKNOWN,

    val currentPeriod: CurrentPeriodResponse = CurrentPeriodResponse.UNKNOWN,

    @Serializable(with = InstantIso8601Serializer::class)
    val actualStartTimeCurrentPeriod: Instant? = null,

    val currentPeriodTimePlayed: Int? = null,
    val currentPeriodTimeNotPlayed: Int? = null,

    val regularPeriodDuration: Int? = null,
    val extraPeriodDuration: Int? = null,
)
