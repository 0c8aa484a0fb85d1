/*
 * A race's stage list with its name, category and logo; every field may be absent.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StagesResponse(
    val raceName: String? = null,
    val raceCategory: String? = null,
    val logoUrl: String? = null,
    val stages: List<StageInfoResponse>? = null,
)
