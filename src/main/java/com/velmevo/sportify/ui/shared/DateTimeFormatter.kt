/*
 * Date and time formatting helpers for Instants, built as overload chains that fill in the system
 * time zone and an optional "today" label. Each chain ends in dateWithFormat, which applies the
 * language's locale. Day-month and full-date forms pass through formatDateTime, which can replace
 * the date with the label.
 */
package com.velmevo.sportify.ui.shared

import com.velmevo.sportify.domain.model.SportifyLanguage
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun Instant.formatTime(sportifyLanguage: SportifyLanguage): String =
    formatTime(sportifyLanguage, TimeZone.currentSystemDefault())

fun Instant.formatTime(sportifyLanguage: SportifyLanguage, timeZone: TimeZone): String =
    dateWithFormat(
        "HH:mm",
        sportifyLanguage,
        timeZone,
    )

fun Instant.formatDayMonth(sportifyLanguage: SportifyLanguage): String =
    formatDayMonth(sportifyLanguage, TimeZone.currentSystemDefault())

/**
 * Passes a null label, so the date is never replaced by a "today" string.
 */
fun Instant.formatDayMonth(
    sportifyLanguage: SportifyLanguage,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    return formatDayMonth(sportifyLanguage, null, timeZone)
}

fun Instant.formatDayMonth(
    sportifyLanguage: SportifyLanguage,
    todayString: String,
): String {
    return formatDayMonth(sportifyLanguage, todayString, TimeZone.currentSystemDefault())
}

fun Instant.formatDayMonth(
    sportifyLanguage: SportifyLanguage,
    todayString: String?,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String = formatDateTime(sportifyLanguage, todayString, "dd/MM", timeZone)

fun Instant.formatDate(sportifyLanguage: SportifyLanguage): String =
    formatDate(sportifyLanguage, TimeZone.currentSystemDefault())

fun Instant.formatDate(
    sportifyLanguage: SportifyLanguage,
    todayString: String,
): String {
    return formatDate(sportifyLanguage, todayString, TimeZone.currentSystemDefault())
}

fun Instant.formatDate(
    sportifyLanguage: SportifyLanguage,
    timeZone: TimeZone,
): String {
    return formatDate(sportifyLanguage, null, timeZone)
}

fun Instant.formatDate(
    sportifyLanguage: SportifyLanguage,
    todayString: String?,
    timeZone: TimeZone,
): String = formatDateTime(sportifyLanguage, todayString, "dd/MM/yyyy", timeZone)

private fun Instant.formatDateTime(
    sportifyLanguage: SportifyLanguage,
    todayString: String? = null,
    format: String,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    // Both dates use the same zone, so "today" means the local calendar day there and not the UTC
    // day.
    val time = this.toLocalDateTime(timeZone)
    val today = Clock.System.now().toLocalDateTime(timeZone).date
    // The label is used only when the Instant falls on today and a label is given. Otherwise the
    // pattern applies: with "dd/MM", yesterday's 5 March gives "05/03".
    return if (time.date == today && todayString != null) {
        todayString
    } else {
        dateWithFormat(format, sportifyLanguage, timeZone)
    }
}

fun Instant.formatDateWithTime(
    sportifyLanguage: SportifyLanguage,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    // English puts the month before the day; every other language puts the day first.
    val format = if (sportifyLanguage == SportifyLanguage.EN) "EEE, MMMM d, HH:mm" else "EEE, d MMMM, HH:mm"
    return dateWithFormat(format, sportifyLanguage, timeZone)
}

/**
 * Instant.parse expects an ISO-8601 instant string and throws on one it cannot parse. The result
 * uses the system zone.
 */
fun String.getFormattedDate(sportifyLanguage: SportifyLanguage): String {
    return Instant.parse(this).formatDateWithTime(sportifyLanguage)
}

fun String.getFormattedTime(sportifyLanguage: SportifyLanguage): String {
    return Instant.parse(this).formatTime(sportifyLanguage)
}
