/*
 * Saves and reads nullable strings by key in one app-private SharedPreferences file named by
 * FILE_NAME. Writes use apply, so they are queued for disk, but a getValue made straight after
 * sees them.
 */
package com.velmevo.oneapps.cueappsdk.datasources

import android.content.Context

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService

class AndroidPreferencesService(private val context: Context) : PreferencesService {
    companion object {
        const val FILE_NAME = "sc_pref"
    }

    override fun setValue(
        key: String,
        value: String?,
    ) {
        context
            .getSharedPreferences(
                FILE_NAME,
                Context.MODE_PRIVATE,
            )?.edit()
            ?.putString(key, value)
            ?.apply()
    }

    /**
     * Gives null both for a key that was never set and for one set through setValue with a null
     * value, because putString with null removes the key.
     */
    override fun getValue(key: String): String? =
        context
            .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            ?.getString(key, null)
}
