/*
 * Country name and flagUrl as decoded; a missing key decodes to null.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    val name: String? = null,
    val flagUrl: String? = null,
)
