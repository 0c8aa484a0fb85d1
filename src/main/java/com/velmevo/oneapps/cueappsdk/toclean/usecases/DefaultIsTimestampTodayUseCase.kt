/*
 * Reports whether an ISO timestamp falls on the device's current local calendar date, and returns
 * false for anything unparseable.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.koin.core.annotation.Factory

@Factory
public class DefaultIsTimestampTodayUseCase : IsTimestampTodayUseCase {
    override fun execute(timestamp: String): Boolean {
        return try {
            // Timestamps without a zone designator are treated as UTC
            val newsTimestamp = try { Instant.parse(timestamp) } catch (e: Exception) { Instant.parse(timestamp + "Z") }
            // Both instants are converted to the system default zone before comparing dates. A UTC
            // time of 23:30 can therefore count as tomorrow in a zone ahead of UTC.
            val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            newsTimestamp.toLocalDateTime(TimeZone.currentSystemDefault()).date == today
        } catch (e: Exception) {
            // This catches a failure of the second parse too, so malformed input gives false
            // instead of throwing.
            false
        }
    }
}
