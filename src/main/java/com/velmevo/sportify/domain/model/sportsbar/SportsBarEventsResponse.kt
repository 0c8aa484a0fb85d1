/*
 * Top-level list of sports bar events, each decoded through SportsBarEventResponseSerializer.
 */
package com.velmevo.sportify.domain.model.sportsbar

import kotlinx.serialization.Serializable

@Serializable
data class SportsBarEventsResponse(
    val events: List<@Serializable(with = SportsBarEventResponseSerializer::class) SportsBarEventResponse>,
)
