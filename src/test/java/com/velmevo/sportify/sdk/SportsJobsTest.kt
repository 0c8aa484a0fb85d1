package com.velmevo.sportify.sdk

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velmevo.sportify.SportsStandIn
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig
import com.velmevo.sportify.sdk.components.cycling.ranking.RaceStagesRankingViewModel
import com.velmevo.sportify.sdk.components.teamsports.calendar.CalendarViewModel
import com.velmevo.sportify.sdk.components.teamsports.livescore.LiveScoreViewModel
import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.ui.shared.model.MatchGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sports jobs through the SDK's view models, repositories and cache, against the stand-in
 * sports server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportsJobsTest {

    companion object {
        @get:ClassRule @JvmStatic
        val sports = SportsStandIn(18091)
    }

    private val config = SportifyConfig.Host(SportifyEnvironment.Production, "test", SportifyLanguage.EN)
    /**
     * A lifecycle owner held in RESUMED, passed to the live score model's fetch. createUnsafe
     * skips LifecycleRegistry's main-thread checks.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Polls read() until it returns non-null, for at most 15 seconds. Each round first runs
     * pending main-looper tasks so values posted to the main thread reach the LiveData, then
     * sleeps 20 ms to give background work time.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        // fail is a Java void method, so error() follows it only to give the function a
        // Nothing-typed end.
        fail("timed out")
        error("unreachable")
    }

    @Test
    fun `G1 the football calendar shows the current phase's matches by match day`() {
        // Initialized in each test, so every test sees an initialized SDK whatever order they run
        // in.
        Sportify.initialize(RuntimeEnvironment.getApplication())
        // Loads by league only; the phase comes from the server's answer, which has match days 1
        // to 3.
        val league = CalendarViewModel(config).apply { loadDataForLeague(1, false, "Today") }
        val data = await { league.matchDaysData.value as? CalendarViewModel.MatchDaysState.MatchDaysData }

        assertEquals("Champions' play-off", data.phase.name)
        assertEquals(listOf(1, 2, 3), data.groupedMatches.matchGroups.map { (it as MatchGroup.Day).matchDay })

        // A second model asks for phase 12, match day 2 directly. It must give a single group
        // holding exactly that day's three matches.
        val day2 = CalendarViewModel(config).apply { loadDataForMatchDay(12, 2, false, "Today") }
        val matches = await { day2.matchDaysData.value as? CalendarViewModel.MatchDaysState.MatchDaysData }
        // Sorting the names makes the check independent of kick-off order.
        assertEquals(listOf("Anderlecht", "Antwerp", "Club Brugge"), matches.groupedMatches.matchGroups.single().matches.map { it.guestTeam.name }.sorted())
    }

    @Test
    fun `G1 the match day calendar loads another match day of the phase`() {
        Sportify.initialize(RuntimeEnvironment.getApplication())
        val model = CalendarViewModel(config).apply { loadDataForMatchDay(12, 2, false, "Today") }
        fun guests() = (model.matchDaysData.value as? CalendarViewModel.MatchDaysState.MatchDaysData)
            ?.groupedMatches?.matchGroups?.flatMap { it.matches }?.map { it.guestTeam.name }?.sorted()
        // takeIf keeps await polling until the exact list appears. This matters after the reload
        // below, when the previous day's data is still in the LiveData.
        await { guests()?.takeIf { it == listOf("Anderlecht", "Antwerp", "Club Brugge") } }

        // Same model, another match day. The test passes only when the data is replaced by day 1's
        // guests.
        model.loadDataForMatchDay(12, 1, false, "Today")
        await { guests()?.takeIf { it == listOf("Gent", "Racing Genk", "Union SG") } }
    }

    @Test
    fun `G1 the race stages ranking loads its first ranking with the requested types`() {
        Sportify.initialize(RuntimeEnvironment.getApplication())
        // The last two arguments are expected back unchanged as withRankingTypes and selectedType
        // in the loaded ranking.
        val model = RaceStagesRankingViewModel(config).apply { loadStagesForRace(71, 7101, true, 2) }
        val ranking = await { model.data.value as? RaceStagesRankingViewModel.State.Loaded.Ranking }

        assertEquals(true to 2, ranking.withRankingTypes to ranking.selectedType)
    }

    @Test
    fun `G2 the live page's score header shows the live match`() {
        Sportify.initialize(RuntimeEnvironment.getApplication())
        val model = LiveScoreViewModel(config).apply { fetch("501", "Today", owner) }
        val game = await { (model.data.value as? DataState.Loaded)?.data }

        assertEquals("Club Brugge", game.homeTeam.name)
        assertEquals(listOf("Nilsson"), game.homeTeamGoals.map { it.label })
    }
}
