package com.velmevo.sportify.repository.settings.config

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig
import com.velmevo.sportify.repository.settings.config.sportify.from
import com.velmevo.sportify.repository.settings.config.sportslive.LivePageConfig
import com.velmevo.sportify.repository.settings.config.sportslive.from
import com.velmevo.sportify.utils.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SportifyConfigParsingTest {

    private fun parse(json: String) = runBlocking { SportifyConfig.from(json) }

    @Test
    fun `calendar and ranking follow the sport id`() {
        val football = parse("""{"variant":"calendar","sportId":1,"environment":"production","lang":"nl","leagueId":1,"matchday":3,"phaseId":12}""")
        val cycling = parse("""{"variant":"calendar","sportId":2,"environment":"production","lang":"nl","raceId":71}""")
        val ranking = parse("""{"variant":"ranking","sportId":2,"environment":"production","lang":"en","stageId":7101}""")

        assertEquals(SportifyConfig.Football.Calendar(env, nl, leagueId = 1, phaseId = 12, matchDay = 3), (football as OperationResult.Success).value)
        assertEquals(71, ((cycling as OperationResult.Success).value as SportifyConfig.Cycling.Calendar).raceId)
        assertEquals(7101, ((ranking as OperationResult.Success).value as SportifyConfig.Cycling.Ranking).stageId)
    }

    @Test
    fun `variants without a sport ignore the sport id`() {
        val lineup = parse("""{"variant":"lineup","sportId":2,"environment":"production","lang":"nl","eventId":"501"}""")
        assertEquals(SportifyConfig.Lineup(env, nl, "501"), (lineup as OperationResult.Success).value)
    }

    @Test
    fun `unknown variants, a calendar without sport and broken json fail`() {
        assertTrue(parse("""{"variant":"podium","environment":"production","lang":"nl"}""") is OperationResult.Failure)
        assertTrue(parse("""{"variant":"calendar","environment":"production","lang":"nl","leagueId":1}""") is OperationResult.Failure)
        assertTrue(parse("""{"variant":""") is OperationResult.Failure)
    }

    @Test
    fun `live page config follows the sport id`() {
        val cycling = runBlocking { LivePageConfig.from("""{"sportId":2,"environment":"production","lang":"nl","eventId":"7103","brand":"gva"}""") }
        val unknown = runBlocking { LivePageConfig.from("""{"sportId":9,"environment":"production","lang":"nl","eventId":"1","brand":"gva"}""") }

        assertEquals(Sport.Cycling, ((cycling as OperationResult.Success).value as LivePageConfig.Cycling).sport)
        assertTrue(unknown is OperationResult.Failure)
    }

    private val env = com.velmevo.sportify.domain.model.SportifyEnvironment.Production
    private val nl = com.velmevo.sportify.domain.model.SportifyLanguage.NL
}
