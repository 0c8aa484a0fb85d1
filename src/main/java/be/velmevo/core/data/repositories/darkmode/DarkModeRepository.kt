/*
 * Answers whether the app is dark, now or as a Flow, and hears of configuration changes.
 */
package be.velmevo.core.data.repositories.darkmode

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface DarkModeRepository {
    fun isDarkMode(context: Context?): Boolean

    fun isDarkModeStream(context: Context?): Flow<Boolean>

    fun systemConfigurationChanged(context: Context?)
}
