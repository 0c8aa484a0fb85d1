/*
 * Holds the four arguments of the article pager screen and converts them to and from a Bundle and
 * a SavedStateHandle, using the same four string keys both ways. toBundle and toSavedStateHandle
 * write every field, including null and default values, so reading the result back with the
 * matching from-method gives an equal instance. Both reference strings are required: the
 * from-methods throw IllegalArgumentException when either key is absent or holds null.
 * eventContext falls back to null and isDigipaperContext to false when their key is absent.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleDetailPagerFragmentArgs(
    val initialArticleReference: String,
    val articleReferenceList: String,
    val eventContext: AndroidEventContextWrapper? = null,
    val isDigipaperContext: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("initialArticleReference", this.initialArticleReference)
        result.putString("articleReferenceList", this.articleReferenceList)
        // A null eventContext is still written under its key, so fromBundle finds the key and
        // reads null back.
        result.putParcelable("eventContext", this.eventContext)
        result.putBoolean("isDigipaperContext", this.isDigipaperContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("initialArticleReference", this.initialArticleReference)
        result.set("articleReferenceList", this.articleReferenceList)
        result.set("eventContext", this.eventContext)
        result.set("isDigipaperContext", this.isDigipaperContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailPagerFragmentArgs {
            // This is set before any read so that getParcelable can resolve the app's own
            // Parcelable class for eventContext when the Bundle is unmarshalled.
            bundle.classLoader = ArticleDetailPagerFragmentArgs::class.java.classLoader
            // Presence and non-null are checked separately, so a missing key and a key mapped to
            // null give different error messages.
            if (!bundle.containsKey("initialArticleReference")) {
                throw IllegalArgumentException("Required argument \"initialArticleReference\" is missing and does not have an android:defaultValue")
            }
            val __initialArticleReference : String = bundle.getString("initialArticleReference") ?: throw IllegalArgumentException("Argument \"initialArticleReference\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("articleReferenceList")) {
                throw IllegalArgumentException("Required argument \"articleReferenceList\" is missing and does not have an android:defaultValue")
            }
            val __articleReferenceList : String = bundle.getString("articleReferenceList") ?: throw IllegalArgumentException("Argument \"articleReferenceList\" is marked as non-null but was passed a null value.")
            // An absent key gives null. For example, a Bundle holding only the two references
            // yields eventContext null and isDigipaperContext false.
            val __eventContext : AndroidEventContextWrapper? = if (bundle.containsKey("eventContext")) bundle.getParcelable<AndroidEventContextWrapper>("eventContext") else null
            val __isDigipaperContext : Boolean = if (bundle.containsKey("isDigipaperContext")) bundle.getBoolean("isDigipaperContext") else false
            return ArticleDetailPagerFragmentArgs(__initialArticleReference, __articleReferenceList, __eventContext, __isDigipaperContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleDetailPagerFragmentArgs {
            if (!savedStateHandle.contains("initialArticleReference")) {
                throw IllegalArgumentException("Required argument \"initialArticleReference\" is missing and does not have an android:defaultValue")
            }
            val __initialArticleReference : String = savedStateHandle.get<String>("initialArticleReference") ?: throw IllegalArgumentException("Argument \"initialArticleReference\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("articleReferenceList")) {
                throw IllegalArgumentException("Required argument \"articleReferenceList\" is missing and does not have an android:defaultValue")
            }
            val __articleReferenceList : String = savedStateHandle.get<String>("articleReferenceList") ?: throw IllegalArgumentException("Argument \"articleReferenceList\" is marked as non-null but was passed a null value")
            val __eventContext : AndroidEventContextWrapper? = if (savedStateHandle.contains("eventContext")) savedStateHandle.get<AndroidEventContextWrapper?>("eventContext") else null
            // When the key is present, its value must be a Boolean, because !! allows no null
            // here.
            val __isDigipaperContext : Boolean = if (savedStateHandle.contains("isDigipaperContext")) savedStateHandle.get<Boolean>("isDigipaperContext")!! else false
            return ArticleDetailPagerFragmentArgs(__initialArticleReference, __articleReferenceList, __eventContext, __isDigipaperContext)
        }
    }
}
