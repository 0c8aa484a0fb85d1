/*
 * Bundles a match's decoded event list with its basic info; both keys must be present when
 * decoding, since neither has a default.
 */
package com.velmevo.sportify.domain.model.actions

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse
import kotlinx.serialization.Serializable

@Serializable
class MatchActionsResponse(
    val actions: List<MatchActionResponse>,
    val matchInfo: MatchBasicInfoResponse
)
