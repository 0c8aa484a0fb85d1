/*
 * Inline wrapper around a team name string, with preset home and guest values.
 */
package com.velmevo.sportify.domain.model.lineUp

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TeamNameResponse(val name: String) {
    companion object {
        val HOME = TeamNameResponse("home")
        val GUEST = TeamNameResponse("guest")
    }
}
