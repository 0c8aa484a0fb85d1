/*
 * Holds the comments embed URL, its extra request headers and the optional house-rules URL for the
 * commenting screen, and converts them to and from a Bundle and a SavedStateHandle under matching
 * keys. Both from-methods require all three keys and throw IllegalArgumentException when any key
 * is absent. The embed URL and the headers must also be non-null, while commentingHouseRulesUrl
 * may be stored as null and is read back as null. Writing with toBundle or toSavedStateHandle
 * always produces all three keys, so a round trip passes these checks.
 */
package be.velmevo.one.ui.features.commenting

import android.os.Bundle
import be.velmevo.core.data.models.headers.HeadersWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentingFragmentArgs(
    val commentingEmbedUrl: String,
    val extraHeaders: HeadersWrapper,
    val commentingHouseRulesUrl: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("commentingEmbedUrl", this.commentingEmbedUrl)
        result.putParcelable("extraHeaders", this.extraHeaders)
        // This is written even when null, so the key that fromBundle requires is always present.
        result.putString("commentingHouseRulesUrl", this.commentingHouseRulesUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("commentingEmbedUrl", this.commentingEmbedUrl)
        result.set("extraHeaders", this.extraHeaders)
        result.set("commentingHouseRulesUrl", this.commentingHouseRulesUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentingFragmentArgs {
            // This is set first so that getParcelable can resolve the app's HeadersWrapper class
            // while unmarshalling.
            bundle.classLoader = CommentingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("commentingEmbedUrl")) {
                throw IllegalArgumentException("Required argument \"commentingEmbedUrl\" is missing and does not have an android:defaultValue")
            }
            val __commentingEmbedUrl : String = bundle.getString("commentingEmbedUrl") ?: throw IllegalArgumentException("Argument \"commentingEmbedUrl\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("extraHeaders")) {
                throw IllegalArgumentException("Required argument \"extraHeaders\" is missing and does not have an android:defaultValue")
            }
            val __extraHeaders : HeadersWrapper = bundle.getParcelable<HeadersWrapper>("extraHeaders") ?: throw IllegalArgumentException("Argument \"extraHeaders\" is marked as non-null but was passed a null value.")
            // The key is required even though the field is nullable: it must exist, but a null
            // value under it is accepted.
            if (!bundle.containsKey("commentingHouseRulesUrl")) {
                throw IllegalArgumentException("Required argument \"commentingHouseRulesUrl\" is missing and does not have an android:defaultValue")
            }
            // Unlike the two fields above, a null value here is kept as is.
            val __commentingHouseRulesUrl : String? = bundle.getString("commentingHouseRulesUrl")
            return CommentingFragmentArgs(__commentingEmbedUrl, __extraHeaders, __commentingHouseRulesUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentingFragmentArgs {
            if (!savedStateHandle.contains("commentingEmbedUrl")) {
                throw IllegalArgumentException("Required argument \"commentingEmbedUrl\" is missing and does not have an android:defaultValue")
            }
            val __commentingEmbedUrl : String = savedStateHandle.get<String>("commentingEmbedUrl") ?: throw IllegalArgumentException("Argument \"commentingEmbedUrl\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("extraHeaders")) {
                throw IllegalArgumentException("Required argument \"extraHeaders\" is missing and does not have an android:defaultValue")
            }
            val __extraHeaders : HeadersWrapper = savedStateHandle.get<HeadersWrapper>("extraHeaders") ?: throw IllegalArgumentException("Argument \"extraHeaders\" is marked as non-null but was passed a null value")
            // The rule matches fromBundle: the key must exist even when it maps to null.
            if (!savedStateHandle.contains("commentingHouseRulesUrl")) {
                throw IllegalArgumentException("Required argument \"commentingHouseRulesUrl\" is missing and does not have an android:defaultValue")
            }
            val __commentingHouseRulesUrl : String? = savedStateHandle.get<String?>("commentingHouseRulesUrl")
            return CommentingFragmentArgs(__commentingEmbedUrl, __extraHeaders, __commentingHouseRulesUrl)
        }
    }
}
