/*
 * Jerseys of a stage for a brand, each with an optional holder and image.
 */
package com.velmevo.sportify.domain.model.jerseys

import kotlinx.serialization.Serializable

@Serializable
data class JerseysResponse(
    val jerseys: List<JerseyResponse> = emptyList(),
)

@Serializable
data class JerseyResponse(
    val name: String,
    val holder: String? = null,
    val imageUrl: String? = null,
)
