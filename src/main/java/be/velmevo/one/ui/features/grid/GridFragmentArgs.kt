/*
 * Carries the grid screen's navigation arguments, a path and an optional query string, to and from
 * a Bundle or a SavedStateHandle under the keys "path" and "queryString". Reading requires the
 * path key to be present, though its value may be null, while a missing query string key reads as
 * null.
 */
package be.velmevo.one.ui.features.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GridFragmentArgs(
    val path: String?,
    val queryString: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when null, so fromBundle accepts the result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        result.putString("queryString", this.queryString)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("path", this.path)
        result.set("queryString", this.queryString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GridFragmentArgs {
            bundle.classLoader = GridFragmentArgs::class.java.classLoader
            // Only the key's presence is checked: a bundle that maps path to null passes and
            // yields a null path.
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __path : String? = bundle.getString("path")
            // An absent key falls back to null, the same as the constructor's default.
            val __queryString : String? = if (bundle.containsKey("queryString")) bundle.getString("queryString") else null
            return GridFragmentArgs(__path, __queryString)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GridFragmentArgs {
            if (!savedStateHandle.contains("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __path : String? = savedStateHandle.get<String?>("path")
            val __queryString : String? = if (savedStateHandle.contains("queryString")) savedStateHandle.get<String?>("queryString") else null
            return GridFragmentArgs(__path, __queryString)
        }
    }
}
