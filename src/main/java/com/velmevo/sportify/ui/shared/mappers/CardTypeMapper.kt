/*
 * Maps each card type constant to the UI card colour of the same name. The when has no else, so it
 * must be extended whenever a constant is added.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.lineUp.CardTypeResponse
import com.velmevo.sportify.ui.shared.model.CardColor

val CardTypeResponse.asUiModel: CardColor
    get() {
        return when (this) {
            CardTypeResponse.YELLOW -> CardColor.YELLOW
            CardTypeResponse.RED -> CardColor.RED
            CardTypeResponse.YELLOW_RED -> CardColor.YELLOW_RED
        }
    }
