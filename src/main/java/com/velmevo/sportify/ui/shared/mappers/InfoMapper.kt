/*
 * Converts match info and racing stage info responses into UI info models, formatting dates with
 * the given language and turning empty strings into null so the UI can hide absent fields. The
 * stage mapping also parses a distance string and maps weather and stage type through their own
 * converters.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.WeatherConditionResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.ui.shared.formatDateWithTime
import com.velmevo.sportify.ui.shared.getFormattedDate
import com.velmevo.sportify.ui.shared.model.Info
import com.velmevo.sportify.ui.shared.model.RaceDistanceInfo
import com.velmevo.sportify.ui.shared.model.RaceInfo
import com.velmevo.sportify.ui.shared.model.RaceStageInfo

/**
 * Referee, venue and attendees become null when empty; the attendee count is turned into text
 * first.
 */
fun MatchInfoResponse.asUiModel(
    sportifyLanguage: SportifyLanguage
): Info.TeamSportInfo {
    return Info.TeamSportInfo(
        date = matchInfo.date.getFormattedDate(sportifyLanguage),
        name = matchInfo.name,
        leagueId = matchInfo.leagueId,
        phaseId = matchInfo.phaseId,
        referee = matchInfo.referee?.takeIf { it.isNotEmpty() },
        venue = matchInfo.venue?.takeIf { it.isNotEmpty() },
        attendees = matchInfo.attendees?.toString()?.takeIf { it.isNotEmpty() },
    )
}

fun RacingStageInfoResponse.asUiModel(
    sportifyLanguage: SportifyLanguage
): Info.StageInfo {
    // A missing race name or category becomes an empty string, whereas the optional stage text
    // fields below become null when null or empty.
    val race = RaceInfo(
        id = raceInfo.id,
        name = raceInfo.name.orEmpty(),
        type = raceInfo.type,
        category = raceInfo.category.orEmpty()
    )

    val stage = RaceStageInfo(
        id = stageInfo.id,
        sportId = stageInfo.sportId,
        type = stageInfo.type.asUiModel(),
        name = stageInfo.name,
        date = stageInfo.date.formatDateWithTime(
            sportifyLanguage = sportifyLanguage
        ),
        venue = stageInfo.venue.takeIf { !it.isNullOrEmpty() },
        startVenue = stageInfo.startVenue.takeIf { !it.isNullOrEmpty() },
        finishVenue = stageInfo.finishVenue.takeIf { !it.isNullOrEmpty() },
        distance = stageInfo.distance.toDistanceInfo(),
        weatherConditions = stageInfo.weatherConditions?.asUiModel,
        winner = stageInfo.winner.takeIf { !it.isNullOrEmpty() }
    )

    return Info.StageInfo(
        raceInfo = race,
        stageInfo = stage
    )
}

val WeatherConditionResponse.asUiModel: WeatherConditionType
    get() = when (this) {
        WeatherConditionResponse.SUNNY -> WeatherConditionType.SUNNY
        WeatherConditionResponse.CLOUDY -> WeatherConditionType.CLOUDY
        WeatherConditionResponse.RAIN -> WeatherConditionType.RAIN
        WeatherConditionResponse.DRY -> WeatherConditionType.DRY
        WeatherConditionResponse.FOG -> WeatherConditionType.FOG
    }

/**
 * Splits on single spaces and reads the first token as a number and the last as its unit: "12.5
 * km" gives 12.5 and "km", "42" gives 42.0 and "42", and a non-numeric first token gives 0.0; null
 * or empty input gives null.
 */
fun String?.toDistanceInfo(): RaceDistanceInfo? {
    return takeIf { !it.isNullOrEmpty() }?.split(" ")?.let {
        RaceDistanceInfo(
            it.firstOrNull()?.toFloatOrNull() ?: 0.0F,
            it.lastOrNull().orEmpty()
        )
    }
}
