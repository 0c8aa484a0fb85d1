/*
 * Which side an item belongs to, decoded from "home", "guest" or "unknown".
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TeamSideResponse {
    @SerialName("home") Home,
    @SerialName("guest") Guest,
    @SerialName("unknown") Unknown,
}
