/*
 * Provides the translations CompositionLocal, which defaults to Translations.default, and a
 * composable date label that reads it.
 */
package com.velmevo.sportify.ui.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import com.velmevo.sportify.ui.shared.translations.Translations
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.todayIn

val LocalTranslations = compositionLocalOf { Translations.default }

val LocalDateTime.dateAsString: String
    @Composable
    get() {
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // daysUntil is negative for past dates and positive for future ones, so only the same
        // calendar day in the system zone yields the translated "today". Any other date, such as 5
        // March, becomes "05/03".
        val dayCount = today.daysUntil(this.date)
        return when (dayCount) {
            0 -> LocalTranslations.current.today
            else -> String.format(Locale.ROOT, "%02d/%02d", this.dayOfMonth, this.monthNumber)
        }
    }
