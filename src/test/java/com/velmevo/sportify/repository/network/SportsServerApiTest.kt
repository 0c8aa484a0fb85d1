package com.velmevo.sportify.repository.network

import com.velmevo.sportify.SportsStandIn
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.utils.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SDK's APIs against the stand-in sports server, pointed at it with sportify.baseUrl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportsServerApiTest {

    companion object {
        @get:ClassRule @JvmStatic
        val sports = SportsStandIn(18090)
    }

    private val apis = Sportify.apiFor(SportifyConfig.Host(SportifyEnvironment.Staging, "test", SportifyLanguage.NL))

    @Test
    fun `a match day of a phase holds only that day's matches`() = runBlocking {
        val matches = apis.teamSports.fetchMatches(phaseId = 12, matchDay = 2)

        // The cast throws ClassCastException if the fetch failed, so a failure shows up as that
        // error rather than as an unequal list.
        assertEquals(listOf(2), (matches as OperationResult.Success).value.matchDays?.map { it.matchDay })
    }

    @Test
    fun `the live match moves on between polls`() = runBlocking {
        // The order of the two calls matters: the second poll of match 501 must return the later
        // score, 1-1 after 1-0.
        val first = apis.teamSports.fetchMatchLive("501").matchInfo.score
        val second = apis.teamSports.fetchMatchLive("501").matchInfo.score

        assertEquals(1 to 0, first?.home to first?.guest)
        assertEquals(1 to 1, second?.home to second?.guest)
    }

    @Test
    fun `unknown routes fail with a server error the caller can read`() = runBlocking {
        val result = apis.racing.fetchStages(raceId = 999)
        assertTrue(result is OperationResult.Failure)
    }
}
