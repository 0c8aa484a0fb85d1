package com.velmevo.sportify.sdk.mappers.cycling

import com.velmevo.sportify.domain.model.RaceRankingResponse
import com.velmevo.sportify.ui.cycling.RaceRanking
import com.velmevo.sportify.ui.cycling.RaceResult
import com.velmevo.sportify.ui.shared.mappers.getAsUiModel

/**
 * One result page per ranking type the response offers; the selected page is the response's own
 * type.
 */
val RaceRankingResponse.asUiModel: RaceRanking
    get() = RaceRanking(
        rankingName = name.orEmpty(),
        rankingCategory = category,
        raceLogo = logoUrl,
        resultPages = resultTypes.orEmpty().map { RaceRanking.ResultPage(it.getAsUiModel(), it.id) },
        currentSelectedPageIdentifier = resultType?.id,
        rankings = results.orEmpty().mapIndexed { index, result ->
            RaceResult(
                position = result.position ?: (index + 1),
                name = result.name,
                team = result.team,
                result = result.result,
                flagUrl = result.country?.flagUrl,
            )
        },
    )
