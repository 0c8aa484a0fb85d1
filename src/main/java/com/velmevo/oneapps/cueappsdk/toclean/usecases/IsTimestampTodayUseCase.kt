/*
 * Contract deciding whether a timestamp, given as a string, falls on today.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime


interface IsTimestampTodayUseCase {
    fun execute(timestamp: String): Boolean
}
