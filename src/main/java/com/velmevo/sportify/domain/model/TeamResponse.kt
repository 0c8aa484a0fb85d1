/*
 * A team as decoded: only name is required, and abbr, logoUrl and formation may be missing.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamResponse(
    val name: String,
    val abbr: String? = null,
    val logoUrl: String? = null,
    val formation: String? = null,
)
