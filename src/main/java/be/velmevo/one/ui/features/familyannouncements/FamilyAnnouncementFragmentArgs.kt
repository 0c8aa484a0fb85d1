/*
 * Carries the single required type string of the announcements screen between a typed object and
 * either a Bundle or a SavedStateHandle, always under the key "type".
 */
package be.velmevo.one.ui.features.familyannouncements

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FamilyAnnouncementFragmentArgs(
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilyAnnouncementFragmentArgs {
            // Set before reading so that the bundle can unparcel its values with this class's
            // loader.
            bundle.classLoader = FamilyAnnouncementFragmentArgs::class.java.classLoader
            // A missing key and a present but null value fail with different messages, and neither
            // case gets a default.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __type : String = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return FamilyAnnouncementFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FamilyAnnouncementFragmentArgs {
            // Same rules as fromBundle: the key must be present and its value non-null, or an
            // IllegalArgumentException is thrown.
            if (!savedStateHandle.contains("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __type : String = savedStateHandle.get<String>("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            return FamilyAnnouncementFragmentArgs(__type)
        }
    }
}
