/*
 * Picks the navigation items for a coverage by dispatching each variant to its matching
 * getItemsForCoverage overload.
 */
package com.velmevo.sportify.ui.shared.model

val Coverage.items: List<CoverageNavigation.Item>
    get() = when (this) {
        is Coverage.TeamSport -> CoverageNavigation.getItemsForCoverage(this)
        is Coverage.Racing -> CoverageNavigation.getItemsForCoverage(this)
    }
