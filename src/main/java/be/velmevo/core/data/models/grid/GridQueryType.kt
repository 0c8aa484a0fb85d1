/*
 * Tells home, plain grid and search grid queries apart.
 */
package be.velmevo.core.data.models.grid

enum class GridQueryType {
    Home,
    Grid,
    Search
}
