package com.velmevo.sportify.ui.cycling

import com.velmevo.sportify.ui.shared.model.RacingResultType

/**
 * A race or stage ranking; resultPages are the other rankings that can be picked.
 */
data class RaceRanking(
    val rankingName: String,
    val rankingCategory: String?,
    val raceLogo: String?,
    val resultPages: List<ResultPage>,
    val currentSelectedPageIdentifier: Int?,
    val rankings: List<RaceResult>,
) {
    data class ResultPage(val pageCyclingResultType: RacingResultType, val pageIdentifier: Int)
}

/**
 * One line of a ranking; result is the time, gap or points as given.
 */
data class RaceResult(
    val position: Int,
    val name: String,
    val team: String?,
    val result: String?,
    val flagUrl: String?,
)
