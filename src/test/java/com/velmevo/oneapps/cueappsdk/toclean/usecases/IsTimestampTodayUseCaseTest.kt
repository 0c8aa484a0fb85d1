package com.velmevo.oneapps.cueappsdk.toclean.usecases

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The e-paper's highlighted issue is titled as today's newspaper when its timestamp falls on today. */
class IsTimestampTodayUseCaseTest {

    @Test
    fun `a timestamp of today counts with an offset, without a zone and in UTC, and one of yesterday does not`() {
        val today = LocalDate.now()
        val useCase = DefaultIsTimestampTodayUseCase()
        val answers = listOf("${today}T12:00:00+01:00", "${today}T12:00:00", "${today}T12:00:00Z", "${today.minusDays(1)}T12:00:00+01:00")
            .map(useCase::execute)
        assertEquals(listOf(true, true, true, false), answers)
    }
}
