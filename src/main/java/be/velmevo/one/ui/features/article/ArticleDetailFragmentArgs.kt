/*
 * Holds the article screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Only articleReference is required; every other field
 * takes its default when its key is absent. The keys written by toBundle must match those read by
 * fromBundle, because ArticleDetailFragmentPagerPage builds its arguments with toBundle and the
 * page then reads them like a directly navigated article.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults: articleTitle, queryString and eventContext are null, page is 0 and isDigipaperContext
 * is false.
 */
data class ArticleDetailFragmentArgs(
    val articleReference: String,
    val articleTitle: String? = null,
    val queryString: String? = null,
    val page: Int = 0,
    val eventContext: AndroidEventContextWrapper? = null,
    val isDigipaperContext: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every key is written, nulls included. When read back, each containsKey check is true and
        // a null is passed through to its nullable field.
        result.putString("articleReference", this.articleReference)
        result.putString("articleTitle", this.articleTitle)
        result.putString("queryString", this.queryString)
        result.putInt("page", this.page)
        result.putParcelable("eventContext", this.eventContext)
        result.putBoolean("isDigipaperContext", this.isDigipaperContext)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articleReference", this.articleReference)
        result.set("articleTitle", this.articleTitle)
        result.set("queryString", this.queryString)
        result.set("page", this.page)
        result.set("eventContext", this.eventContext)
        result.set("isDigipaperContext", this.isDigipaperContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailFragmentArgs {
            // Setting the class loader lets getParcelable rebuild AndroidEventContextWrapper from
            // a bundle that has passed through a parcel.
            bundle.classLoader = ArticleDetailFragmentArgs::class.java.classLoader
            // There are two distinct failures: the key is missing here, or it is present but holds
            // null on the next line.
            if (!bundle.containsKey("articleReference")) {
                throw IllegalArgumentException("Required argument \"articleReference\" is missing and does not have an android:defaultValue")
            }
            val __articleReference : String = bundle.getString("articleReference") ?: throw IllegalArgumentException("Argument \"articleReference\" is marked as non-null but was passed a null value.")
            // A missing key yields the default, while a key that holds null yields null. The two
            // cases come out the same for these nullable fields.
            val __articleTitle : String? = if (bundle.containsKey("articleTitle")) bundle.getString("articleTitle") else null
            val __queryString : String? = if (bundle.containsKey("queryString")) bundle.getString("queryString") else null
            // Bundle.getInt returns 0 for a key holding null, so page falls back to 0 on this
            // path.
            val __page : Int = if (bundle.containsKey("page")) bundle.getInt("page") else 0
            val __eventContext : AndroidEventContextWrapper? = if (bundle.containsKey("eventContext")) bundle.getParcelable<AndroidEventContextWrapper>("eventContext") else null
            val __isDigipaperContext : Boolean = if (bundle.containsKey("isDigipaperContext")) bundle.getBoolean("isDigipaperContext") else false
            return ArticleDetailFragmentArgs(__articleReference, __articleTitle, __queryString, __page, __eventContext, __isDigipaperContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleDetailFragmentArgs {
            // The same rules as fromBundle, read from a SavedStateHandle.
            if (!savedStateHandle.contains("articleReference")) {
                throw IllegalArgumentException("Required argument \"articleReference\" is missing and does not have an android:defaultValue")
            }
            val __articleReference : String = savedStateHandle.get<String>("articleReference") ?: throw IllegalArgumentException("Argument \"articleReference\" is marked as non-null but was passed a null value")
            val __articleTitle : String? = if (savedStateHandle.contains("articleTitle")) savedStateHandle.get<String?>("articleTitle") else null
            val __queryString : String? = if (savedStateHandle.contains("queryString")) savedStateHandle.get<String?>("queryString") else null
            // The !! throws NullPointerException if the page key is present but holds null,
            // whereas the bundle path gives 0. The same holds for isDigipaperContext below.
            val __page : Int = if (savedStateHandle.contains("page")) savedStateHandle.get<Int>("page")!! else 0
            val __eventContext : AndroidEventContextWrapper? = if (savedStateHandle.contains("eventContext")) savedStateHandle.get<AndroidEventContextWrapper?>("eventContext") else null
            val __isDigipaperContext : Boolean = if (savedStateHandle.contains("isDigipaperContext")) savedStateHandle.get<Boolean>("isDigipaperContext")!! else false
            return ArticleDetailFragmentArgs(__articleReference, __articleTitle, __queryString, __page, __eventContext, __isDigipaperContext)
        }
    }
}
