/*
 * Turns a sports bar event response into the UI event shown in the bar by dispatching on the
 * response subtype. Football becomes a game event with both teams, and cycling becomes a stage
 * event whose main line depends on the stage's schedule status. The Nothing case yields null so
 * callers can skip it. The two private asUiModel overloads are chosen by parameter type, so each
 * dispatch branch reaches exactly one of them.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import com.velmevo.sportify.ui.shared.formatTime
import com.velmevo.sportify.ui.shared.model.Event
import com.velmevo.sportify.ui.shared.model.EventInfo
import com.velmevo.sportify.ui.shared.model.EventLeftInfo
import com.velmevo.sportify.ui.shared.model.EventMainInfo
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.SportsBarEvent
import com.velmevo.sportify.ui.shared.model.Team

fun SportsBarEventResponse.asUiModel(
    sportifyLanguage: SportifyLanguage,
): SportsBarEvent? = when (this) {
    is SportsBarEventResponse.Football -> asUiModel(this, sportifyLanguage)
    is SportsBarEventResponse.Cycling -> asUiModel(this, sportifyLanguage)
    is SportsBarEventResponse.Nothing -> null
}

/**
 * Teams are shown by abbreviation, with a null abbreviation replaced by empty text; the match
 * date-time is passed through unformatted.
 */
private fun asUiModel(
    football: SportsBarEventResponse.Football,
    sportifyLanguage: SportifyLanguage,
): SportsBarEvent.GameEvent = SportsBarEvent.GameEvent(
    event = Game(
        homeTeam = Team(
            name = football.matchInfo.teamHome.abbr.orEmpty(),
            logoUrl = football.matchInfo.teamHome.logoUrl,
        ),
        guestTeam = Team(
            name = football.matchInfo.teamGuest.abbr.orEmpty(),
            logoUrl = football.matchInfo.teamGuest.logoUrl,
        ),
        info = Game.Info.fromResponse(football, sportifyLanguage),
        instant = football.matchInfo.playDateTime,
    ),
    eventUrl = football.eventUrl,
)

/**
 * The race name feeds both the bar info, as empty text if null, and raceName, kept nullable; the
 * stage name serves as the location. The start time prefers the live start and falls back to the
 * stage date.
 */
private fun asUiModel(
    cycling: SportsBarEventResponse.Cycling,
    sportifyLanguage: SportifyLanguage,
): SportsBarEvent.CyclingEvent {
    val emptyString = ""
    return SportsBarEvent.CyclingEvent(
        event = Event(
            eventLeftInfo = EventLeftInfo.Nothing,
            eventInfo = EventInfo.BarInfo(
                name = cycling.stageInfo.raceInfo.name.orEmpty(),
                location = cycling.stageInfo.stageInfo.name,
            ),
            mainInfo = when (cycling.stageLive.scheduleStatus) {
                // An in-progress stage shows the raw distance to go and falls back to the stage
                // distance. ABANDONED, SUSPENDED and SHORTENED match no listed branch and go to
                // else, which builds a progress variant from the status.
                EventStatusResponse.IN_PROGRESS -> {
                    EventMainInfo.ForSportsBar(
                        title = cycling.stageLive.distanceToGo
                            ?: cycling.stageInfo.stageInfo.distance ?: emptyString,
                    )
                }

                // Every scheduled, waiting or delayed status, plus UNKNOWN, shows the stage date
                // formatted as a time.
                EventStatusResponse.RESCHEDULED,
                EventStatusResponse.POSTPONED,
                EventStatusResponse.DELAY_OTHER,
                EventStatusResponse.DELAY_RAIN,
                EventStatusResponse.DELAY_DARKNESS,
                EventStatusResponse.UNKNOWN,
                EventStatusResponse.SCHEDULED,
                -> {
                    EventMainInfo.ForSportsBar(
                        title = cycling.stageInfo.stageInfo.date
                            .formatTime(sportifyLanguage = sportifyLanguage),
                    )
                }

                // A completed stage shows the winner only when one is set; otherwise the main line
                // is left out.
                EventStatusResponse.COMPLETED -> {
                    if (cycling.stageInfo.stageInfo.winner != null) {
                        EventMainInfo.ForSportsBar(
                            title = cycling.stageInfo.stageInfo.winner,
                        )
                    } else {
                        EventMainInfo.Nothing
                    }
                }

                else -> EventMainInfo.Progress(
                    type = cycling.stageLive.scheduleStatus.asUiModelCycling,
                )
            },
            startDateTime = cycling.stageLive.startTime ?: cycling.stageInfo.stageInfo.date,
            id = cycling.eventId,
            raceName = cycling.stageInfo.raceInfo.name,
        ),
        eventUrl = cycling.eventUrl,
    )
}
