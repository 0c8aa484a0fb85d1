// Stand-in for Airship's channel (see com/urbanairship/UAirship.kt). Before take-off it has no id
// and keeps its tags in memory only.
package com.urbanairship.channel

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class AirshipChannel internal constructor() {
    private var preferences: SharedPreferences? = null
    private var currentTags: Set<String> = emptySet()

    var id: String? = null
        private set

    val tags: Set<String>
        get() = currentTags

    internal fun attach(context: Context) {
        val preferences = context.getSharedPreferences("airship_stand_in", Context.MODE_PRIVATE)
        this.preferences = preferences
        // A random UUID kept in preferences, where Airship gets the channel id from its server.
        id = preferences.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_ID, it).apply()
        }
        currentTags = preferences.getStringSet(KEY_TAGS, emptySet()).orEmpty().toSet()
    }

    fun editTags() = TagEditor()

    /**
     * A no-op here, unlike Airship, which queues a channel registration update.
     */
    fun updateRegistration() = Unit

    inner class TagEditor internal constructor() {
        private val added = mutableSetOf<String>()
        private val removed = mutableSetOf<String>()

        fun addTags(tags: Set<String>): TagEditor {
            added += tags
            removed -= tags
            return this
        }

        fun removeTags(tags: Set<String>): TagEditor {
            removed += tags
            added -= tags
            return this
        }

        fun apply() {
            currentTags = currentTags + added - removed
            preferences?.edit()?.putStringSet(KEY_TAGS, currentTags)?.apply()
        }
    }

    private companion object {
        const val KEY_ID = "channel_id"
        const val KEY_TAGS = "channel_tags"
    }
}
