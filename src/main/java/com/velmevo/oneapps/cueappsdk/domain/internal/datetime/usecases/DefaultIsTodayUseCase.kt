/*
 * Tells whether a moment falls on today's calendar date in the zone id given by
 * GetTimeZoneUseCase. The text overload parses an ISO-8601 instant and hands it to the Instant
 * overload. A bad date or an unknown zone is logged and gives false instead of throwing.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases

import com.velmevo.oneapps.cueappsdk.global.logging.logError
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.annotation.Factory

@Factory
class DefaultIsTodayUseCase(
    private val getTimeZoneUseCase: GetTimeZoneUseCase
) : IsTodayUseCase {

    override fun execute(date: String): Boolean {
        val instant = try {
            Instant.parse(date)
        } catch (e: Exception) {
            logError("Failed to parse date: $date")
            return false
        }

        return execute(instant)
    }

    override fun execute(instant: Instant): Boolean {
        val localTimeZone = try {
            TimeZone.of(getTimeZoneUseCase.execute())
        } catch (e: Exception) {
            // The zone id is read again here only so the log message can show it.
            logError("Failed to parse time zone: ${getTimeZoneUseCase.execute()}")
            return false
        }
        // Only dates are compared, and both use the same zone. For example, 23:30 UTC is the next
        // day in a zone two hours ahead. "Now" comes from the system clock.
        val todayLocalDate = Clock.System.now().toLocalDateTime(localTimeZone).date
        val dateLocalDate = instant.toLocalDateTime(localTimeZone).date
        return todayLocalDate == dateLocalDate
    }
}
