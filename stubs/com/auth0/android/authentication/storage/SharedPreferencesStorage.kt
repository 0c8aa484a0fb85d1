// Stand-in for the Auth0 SDK's preference storage (see com/auth0/android/Auth0.kt): one private
// preferences file, read and written like the real one.
package com.auth0.android.authentication.storage

import android.content.Context

class SharedPreferencesStorage(context: Context) {
    private val preferences = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE)

    fun store(name: String, value: String?) = preferences.edit().putString(name, value).apply()

    fun store(name: String, value: Long) = preferences.edit().putLong(name, value).apply()

    fun store(name: String, value: Boolean) = preferences.edit().putBoolean(name, value).apply()

    fun retrieveString(name: String): String? = preferences.getString(name, null)

    fun retrieveLong(name: String): Long? = if (preferences.contains(name)) preferences.getLong(name, 0) else null

    fun retrieveBoolean(name: String): Boolean? = if (preferences.contains(name)) preferences.getBoolean(name, false) else null

    fun remove(name: String) = preferences.edit().remove(name).apply()
}
