package be.velmevo.one.ui.features.puzzles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PuzzlesDetailFragmentArgs(
    val url: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PuzzlesDetailFragmentArgs {
            bundle.classLoader = PuzzlesDetailFragmentArgs::class.java.classLoader
            val __url : String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            return PuzzlesDetailFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PuzzlesDetailFragmentArgs {
            val __url : String? = if (savedStateHandle.contains("url")) savedStateHandle.get<String?>("url") else null
            return PuzzlesDetailFragmentArgs(__url)
        }
    }
}
