package be.velmevo.one.ui.features.grid

/**
 * What the search page says about its results: how many, the result line and the search box
 * placeholder.
 */
data class GridSearchContext(
    val resultAmount: Int,
    val resultText: String?,
    val placeholderText: String?
)
