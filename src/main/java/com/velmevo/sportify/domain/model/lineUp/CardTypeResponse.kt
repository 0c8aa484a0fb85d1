/*
 * Kinds of card on a participant, who carries at most one.
 */
package com.velmevo.sportify.domain.model.lineUp

import kotlinx.serialization.Serializable

@Serializable
enum class CardTypeResponse { YELLOW, RED, YELLOW_RED }
