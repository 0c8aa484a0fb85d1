/*
 * A race with start and end Instants, both required; name, category, country and winner decode to
 * null when missing.
 */
package com.velmevo.sportify.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class RaceFullInfoResponse(
    val id: Int,
    val name: String? = null,
    val category: String? = null,
    val startDate: Instant,
    val endDate: Instant,
    val country: CountryResponse? = null,
    val winner: String? = null,
)
