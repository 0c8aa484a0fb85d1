/*
 * Formats an Instant with a java.time pattern in the given zone. The language's locale decides
 * localized parts such as day and month names.
 */
package com.velmevo.sportify.ui.shared

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.utils.sharedLocaleFromLanguage
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant

fun Instant.dateWithFormat(
    format: String,
    language: SportifyLanguage,
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String =
    toJavaInstant().atZone(ZoneId.of(timeZone.id)).format(
        DateTimeFormatter.ofPattern(format).withLocale(sharedLocaleFromLanguage(language.langTag))
    )
