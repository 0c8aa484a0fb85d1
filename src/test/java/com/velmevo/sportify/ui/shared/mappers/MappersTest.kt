package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.MatchDayResponse
import com.velmevo.sportify.domain.model.MatchResponse
import com.velmevo.sportify.domain.model.MatchesResponse
import com.velmevo.sportify.domain.model.RaceInfoResponse
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.RacingParticipantResponse
import com.velmevo.sportify.domain.model.RacingTeamResponse
import com.velmevo.sportify.domain.model.ScoreResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.StageFullInfoResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.racelive.RacingStageLiveInfoResponse
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.MatchGroup
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MappersTest {

    private val now = Clock.System.now()
    private fun match(id: Int, date: Instant, score: ScoreResponse? = null) =
        MatchResponse(id = id, date = date, teamHome = "Home $id", teamGuest = "Guest $id", score = score)

    private val matches = MatchesResponse(
        phaseId = 12,
        phaseName = "Play-off",
        lastMatchDay = 0,
        matchDays = listOf(
            MatchDayResponse(1, listOf(match(2, now - 3.days + 60.minutes, ScoreResponse(2, 1)), match(1, now - 3.days, ScoreResponse(0, 0)))),
            MatchDayResponse(2, listOf(match(3, now + 4.days))),
        ),
    )

    @Test
    fun `a calendar by match day keeps one page per match day, sorted by kick-off`() {
        val grouped = matches.asUiModel(showByDates = false, sportifyLanguage = SportifyLanguage.EN, todayLocalized = "Today")

        assertEquals(listOf(1, 2), grouped.matchGroups.map { (it as MatchGroup.Day).matchDay })
        assertEquals(listOf("Home 1", "Home 2"), grouped.matchGroups[0].matches.map { it.homeTeam.name })
        // No last match day in the response falls back to 1; a requested one takes the last listed.
        assertEquals(1, grouped.lastMatchDay)
        assertEquals(2, matches.asUiModel(false, 2, SportifyLanguage.EN, "Today").lastMatchDay)
    }

    @Test
    fun `a calendar by dates starts on the date nearest to now`() {
        val grouped = matches.asUiModel(showByDates = true, sportifyLanguage = SportifyLanguage.EN, todayLocalized = "Today")

        assertEquals(2, grouped.matchGroups.size)
        assertEquals(0, grouped.currentGroupIndex)
    }

    @Test
    fun `played matches show their score, coming ones their day and time`() {
        val played = Game.fromResponse(match(1, now - 1.days, ScoreResponse(3, 1)), SportifyLanguage.EN, "Today").info
        val coming = Game.fromResponse(match(2, now + 2.days), SportifyLanguage.EN, "Today").info

        assertEquals(3, played.score?.home)
        assertNull(played.dateString)
        assertNull(coming.score)
        assertEquals(5, coming.timeString?.length)
    }

    @Test
    fun `the live minute counts on from the period's start and shows stoppage time`() {
        assertEquals("56'", calculateTimeSinceStart(45, now - 10.minutes - 5.seconds, 45))
        assertEquals("45+2'", calculateTimeSinceStart(0, now - 46.minutes, 45))
    }

    @Test
    fun `the live stage header shows the winner when done, else the distance to go`() {
        fun live(status: EventStatusResponse, winner: String?) = RacingLiveInfoResponse(
            raceInfo = RaceInfoResponse(71, "Tour"),
            stageInfo = StageFullInfoResponse(id = 7103, sportId = 2, name = "Stage 3", date = now, distance = "198 km", winner = winner),
            stageLive = RacingStageLiveInfoResponse(scheduleStatus = status, distanceToGo = "92 km", distanceDriven = "106 km"),
        ).asUiModel(SportifyLanguage.EN, "Today")

        assertEquals("Jasper", live(EventStatusResponse.COMPLETED, "Jasper").stageLive.headerInfo)
        assertEquals("92 km", live(EventStatusResponse.IN_PROGRESS, null).stageLive.headerInfo)
        assertEquals(true, live(EventStatusResponse.IN_PROGRESS, null).stageLive.shouldShowProgress)
    }

    @Test
    fun `teams are ordered by their first rider's number, teams without riders last`() {
        fun team(name: String, vararg numbers: Int) = RacingTeamResponse(name, participants = numbers.map { RacingParticipantResponse("r$it", it) })
        val teams = TeamsForEventResponse(listOf(team("empty"), team("B", 11, 12), team("A", 1, 2))).asUiModel

        assertEquals(listOf("A", "B", "empty"), teams.map { it.name })
    }

    @Test
    fun `distances split into value and unit`() {
        assertEquals(12.5f, "12.5 km".toDistanceInfo()?.value)
        assertEquals("180 km", "180 km".toDistanceInfo()?.fullInfo)
        assertNull("".toDistanceInfo())
    }
}
