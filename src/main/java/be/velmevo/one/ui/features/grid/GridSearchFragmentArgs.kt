/*
 * Carries the grid search screen's one optional argument, query. It reads and writes that argument
 * in a Bundle or a SavedStateHandle, always under the key "query". Both readers fall back to an
 * empty string when the key is missing.
 */
package be.velmevo.one.ui.features.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GridSearchFragmentArgs(
        val query: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GridSearchFragmentArgs {
            // Sets the class loader before any read, so values in the bundle unpack with this
            // class's loader.
            bundle.classLoader = GridSearchFragmentArgs::class.java.classLoader
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            } else {
                __query = ""
            }
            return GridSearchFragmentArgs(__query)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GridSearchFragmentArgs {
            val __query : String?
            if (savedStateHandle.contains("query")) {
                // A key that is present but holds null gives null here, not the empty-string
                // default.
                __query = savedStateHandle.get<String?>("query")
            } else {
                __query = ""
            }
            return GridSearchFragmentArgs(__query)
        }
    }
}
