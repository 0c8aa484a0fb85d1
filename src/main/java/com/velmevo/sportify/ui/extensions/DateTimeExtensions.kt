/*
 * Composable extensions that turn dates and month numbers into text in the locale held by
 * LocalTranslations, so they must be read inside composition.
 */
package com.velmevo.sportify.ui.extensions

import androidx.compose.runtime.Composable
import com.velmevo.sportify.ui.local.LocalTranslations
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

val LocalDateTime.dateHeaderFormat: String
    @Composable
    get() = toJavaLocalDateTime().format(dateHeaderFormatter)

/**
 * A new formatter is built on every read from the current locale, so a change in translations
 * shows up on the next recomposition.
 */
private val dateHeaderFormatter: DateTimeFormatter
    @Composable
    get() {
        val locale = LocalTranslations.current.locale
        return DateTimeFormatter.ofPattern("EEE, dd MMMM", locale)
    }

val LocalDateTime.shortMonthString: String
    @Composable
    get() = toJavaLocalDateTime().month.getDisplayName(TextStyle.SHORT, LocalTranslations.current.locale)

/**
 * Month.of accepts only 1 to 12 and throws for any other Int.
 */
val Int.fullMonthString: String
    @Composable
    get() = Month.of(this).getDisplayName(TextStyle.FULL, LocalTranslations.current.locale)
