/*
 * Translates result-type responses into the UI RacingResultType by matching each response value to
 * the UI value of the same name.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.RacingResultTypeResponse
import com.velmevo.sportify.domain.model.ResultTypeResponse
import com.velmevo.sportify.ui.shared.model.RacingResultType

/**
 * Unwraps the response's type and delegates to the value mapping below.
 */
fun RacingResultTypeResponse.getAsUiModel(): RacingResultType = type.getAsUiModel()

/**
 * Each response value is listed and there is no else, so a new ResultTypeResponse value fails to
 * compile here until it is mapped; Unknown maps to Unknown like any other entry.
 */
fun ResultTypeResponse.getAsUiModel(): RacingResultType = when (this) {
    ResultTypeResponse.StageResult -> RacingResultType.StageResult
    ResultTypeResponse.Ranking -> RacingResultType.Ranking
    ResultTypeResponse.Result -> RacingResultType.Result
    ResultTypeResponse.Belgian -> RacingResultType.Belgian
    ResultTypeResponse.MountainPrize -> RacingResultType.MountainPrize
    ResultTypeResponse.Mountain -> RacingResultType.Mountain
    ResultTypeResponse.YouthDay -> RacingResultType.YouthDay
    ResultTypeResponse.Youth -> RacingResultType.Youth
    ResultTypeResponse.TeamsDay -> RacingResultType.TeamsDay
    ResultTypeResponse.Teams -> RacingResultType.Teams
    ResultTypeResponse.PointsFinalSprint -> RacingResultType.PointsFinalSprint
    ResultTypeResponse.Points -> RacingResultType.Points
    ResultTypeResponse.PointsIntermediateSprint -> RacingResultType.PointsIntermediateSprint
    ResultTypeResponse.PointsDay -> RacingResultType.PointsDay
    ResultTypeResponse.Participants -> RacingResultType.Participants
    ResultTypeResponse.MountainDay -> RacingResultType.MountainDay
    ResultTypeResponse.BelgianDay -> RacingResultType.BelgianDay
    ResultTypeResponse.Unknown -> RacingResultType.Unknown
}
