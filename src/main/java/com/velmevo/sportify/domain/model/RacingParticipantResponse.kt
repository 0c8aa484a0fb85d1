/*
 * One rider as decoded: name is required, while uniformNumber, headshotUrl and country may be
 * absent.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RacingParticipantResponse(
    val name: String,
    val uniformNumber: Int? = null,
    val headshotUrl: String? = null,
    val country: CountryResponse? = null,
)
