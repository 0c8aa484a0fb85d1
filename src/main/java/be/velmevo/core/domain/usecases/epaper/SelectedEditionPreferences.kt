/*
 * Holds the preference keys and helpers for the e-paper settings. The selected edition is stored
 * as two string entries. stream turns any read over chosen keys into a flow that emits now and
 * after each matching change, skipping repeats.
 */
package be.velmevo.core.domain.usecases.epaper

import android.content.SharedPreferences
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal const val KEY_SELECTED_EDITION_ID = "epaper_selected_edition_id"
internal const val KEY_SELECTED_EDITION_LABEL = "epaper_selected_edition_label"
internal const val KEY_AUTOMATIC_DELETION_DAYS = "epaper_automatic_deletion_days"

internal fun SharedPreferences.selectedEdition(): SelectedEpaperEdition? {
    // Without a stored id there is no selection; a missing label becomes an empty string.
    val id = getString(KEY_SELECTED_EDITION_ID, null) ?: return null
    return SelectedEpaperEdition(id, getString(KEY_SELECTED_EDITION_LABEL, null).orEmpty())
}

/**
 * The value read now, then again whenever one of keys changes.
 */
internal fun <T> SharedPreferences.stream(keys: Set<String>, read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (key in keys) trySend(preferences.read())
    }
    // Registering before the first read keeps a change made in between from being missed.
    registerOnSharedPreferenceChangeListener(listener)
    send(read())
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
