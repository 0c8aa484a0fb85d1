/*
 * Builds the fixed list of deletion choices with localized labels.
 */
package be.velmevo.one.ui.features.epaper.settings

import android.content.Context
import be.velmevo.one.R

/**
 * One choice of how long downloaded issues are kept.
 */
data class EpaperDeletionOption(val label: String, val days: Int)

internal val EPAPER_DELETION_DAYS = listOf(1, 7, 14, 30)

/**
 * The days value both picks the plural form and fills in the label, so 1 and 7 can read
 * differently.
 */
internal fun epaperDeletionOptions(context: Context): List<EpaperDeletionOption> = EPAPER_DELETION_DAYS.map { days ->
    EpaperDeletionOption(context.resources.getQuantityString(R.plurals.EPAPER_AUTOMATIC_DELETION_OPTION, days, days), days)
}
