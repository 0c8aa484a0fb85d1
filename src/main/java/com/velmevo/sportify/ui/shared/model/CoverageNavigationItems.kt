/*
 * Picks the tab list of a live page from a coverage's flags. Facts always comes first, and the
 * remaining tabs follow in a fixed order.
 */
package com.velmevo.sportify.ui.shared.model

/**
 * The tabs of a live page, chosen from what the coverage includes.
 */
object CoverageNavigation {
    enum class Item { Facts, Live, Lineups, Statistics, Competition, Teams, Ranking, Results, Calendar }

    fun getItemsForCoverage(coverage: Coverage.TeamSport): List<Item> = buildList {
        add(Item.Facts)
        if (coverage.tickaroo) add(Item.Live)
        if (coverage.lineups || coverage.coaches || coverage.substitutes) add(Item.Lineups)
        if (coverage.statistics) add(Item.Statistics)
        add(Item.Competition)
    }

    fun getItemsForCoverage(coverage: Coverage.Racing): List<Item> = buildList {
        add(Item.Facts)
        if (coverage.tickaroo) add(Item.Live)
        if (coverage.teams) add(Item.Teams)
        if (coverage.ranking) add(Item.Ranking)
        // Results needs both flags. A multi-day race with a ranking, and no other flags set, gives
        // Facts, Ranking, Results, Calendar.
        if (coverage.isMultiDayRace && coverage.ranking) add(Item.Results)
        if (coverage.isMultiDayRace) add(Item.Calendar)
    }
}
