package com.velmevo.oneapps.cueappsdk.services

import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Formats ISO 8601 date-times (as the content API sends them) with a SimpleDateFormat pattern in
 * the given locale; a date that does not parse is returned unchanged.
 */
class AndroidDateFormatterService : DateFormatterService {
    override fun format(date: String, format: String, locale: String): String {
        val instant = try {
            OffsetDateTime.parse(date).toInstant()
        } catch (e: DateTimeParseException) {
            return date
        }
        return SimpleDateFormat(format, Locale.forLanguageTag(locale.replace('_', '-'))).format(Date.from(instant))
    }
}
