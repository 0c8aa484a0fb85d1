/*
 * One labelled statistic row, with home and guest values kept as text.
 */
package com.velmevo.sportify.domain.model.topstats

import kotlinx.serialization.Serializable

@Serializable
data class MatchStatisticResponse(
    val label: String,
    val home: String,
    val guest: String,
)
