/*
 * Home and guest goals are required; the aggregate and penalty shootout counts stay null when
 * absent from the payload.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreResponse(
    val home: Int,
    val guest: Int,
    val homeAggregate: Int? = null,
    val guestAggregate: Int? = null,
    val homePenaltyShootout: Int? = null,
    val guestPenaltyShootout: Int? = null,
)
