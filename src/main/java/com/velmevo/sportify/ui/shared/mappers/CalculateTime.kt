/*
 * Builds a match-clock label, in minutes, from the start of a period, and switches to
 * stoppage-time form once the period's length is reached.
 */
package com.velmevo.sportify.ui.shared.mappers

import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

fun calculateTimeSinceStart(
    resumeAt: Int,
    beginPeriod: Instant,
    cutoff: Int
): String {
    val startMinutesPassed = (Clock.System.now() - beginPeriod).inWholeMinutes.absoluteValue
    // Once the period's length is reached, show the extra time as "<end>+<extra>'"
    return if(startMinutesPassed >= cutoff) {
        // The added 1 counts the minute in progress. With resumeAt 45, cutoff 45 and 50 minutes
        // passed, extra is 6 and the label is "90+6'".
        val extraMinutes = startMinutesPassed - cutoff + 1.minutes.inWholeMinutes
        "${resumeAt + cutoff}+${extraMinutes.minutes.inWholeMinutes}'"
    } else {
        // The same counting applies before the cutoff: resumeAt 45 and 10 minutes passed give
        // "56'".
        val extraMinutes = startMinutesPassed + 1.minutes.inWholeMinutes
        "${resumeAt + extraMinutes}'"
    }
}
