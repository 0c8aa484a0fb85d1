/*
 * Short race summary; only id is required, and the other fields default to null.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RaceInfoResponse(
    val id: Int,
    val name: String? = null,
    val type: String? = null,
    val category: String? = null,
)
