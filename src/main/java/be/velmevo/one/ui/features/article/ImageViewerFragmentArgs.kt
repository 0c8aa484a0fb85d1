/*
 * Holds the gallery images and the starting index of the image viewer screen, and converts them to
 * and from a Bundle and a SavedStateHandle under the keys images and initialIndex. images is
 * required: both from-methods throw IllegalArgumentException when its key is absent or holds null.
 * initialIndex falls back to 0 when its key is absent, and nothing here checks it against the
 * number of images.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import be.velmevo.core.data.models.grid.ImageList
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageViewerFragmentArgs(
    val images: ImageList,
    val initialIndex: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("images", this.images)
        result.putInt("initialIndex", this.initialIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("images", this.images)
        result.set("initialIndex", this.initialIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
            // This is set first so that getParcelable can resolve the app's ImageList class while
            // unmarshalling.
            bundle.classLoader = ImageViewerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("images")) {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val __images : ImageList = bundle.getParcelable<ImageList>("images") ?: throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
            // For example, a Bundle holding only images gives initialIndex 0, the first image.
            val __initialIndex : Int = if (bundle.containsKey("initialIndex")) bundle.getInt("initialIndex") else 0
            return ImageViewerFragmentArgs(__images, __initialIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageViewerFragmentArgs {
            if (!savedStateHandle.contains("images")) {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val __images : ImageList = savedStateHandle.get<ImageList>("images") ?: throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
            // When the key is present, it must hold an Int, because !! allows no null here.
            val __initialIndex : Int = if (savedStateHandle.contains("initialIndex")) savedStateHandle.get<Int>("initialIndex")!! else 0
            return ImageViewerFragmentArgs(__images, __initialIndex)
        }
    }
}
