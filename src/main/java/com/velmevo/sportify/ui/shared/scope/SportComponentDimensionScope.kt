package com.velmevo.sportify.ui.shared.scope

/**
 * Dimensions that depend on where a component is shown; placeholderHeight is in dp.
 */
sealed class SportComponentDimensionScope(val placeholderHeight: Float) {
    data object Card : SportComponentDimensionScope(placeholderHeight = 200f)
    data object SportsBar : SportComponentDimensionScope(placeholderHeight = 90f)

    companion object {
        val default: SportComponentDimensionScope = Card
    }
}
