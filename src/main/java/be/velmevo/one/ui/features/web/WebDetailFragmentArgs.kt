/*
 * Carries the web detail screen's three navigation arguments and turns them into, or reads them
 * back from, a Bundle or a SavedStateHandle under the same keys. url is required; when its key is
 * absent, injectConsent reads as true and addSessionTransferToken as false. WebDetailFragment gets
 * an instance through navArgs and passes the three values on to WebDetailViewModel.load.
 */
package be.velmevo.one.ui.features.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebDetailFragmentArgs(
    val url: String,
    val injectConsent: Boolean = true,
    val addSessionTransferToken: Boolean = false
) : NavArgs {
    /**
     * All three keys are always written, so a round trip through fromBundle keeps explicit values
     * rather than falling back to defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("injectConsent", this.injectConsent)
        result.putBoolean("addSessionTransferToken", this.addSessionTransferToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("injectConsent", this.injectConsent)
        result.set("addSessionTransferToken", this.addSessionTransferToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebDetailFragmentArgs {
            // The class loader is set before anything is read from the bundle.
            bundle.classLoader = WebDetailFragmentArgs::class.java.classLoader
            // An absent url key and a url key holding null are told apart: the first throws the
            // missing-argument message, the second the non-null message.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __url : String = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            // A bundle holding only url gives injectConsent true and addSessionTransferToken
            // false; a present key is read as stored.
            val __injectConsent : Boolean = if (bundle.containsKey("injectConsent")) bundle.getBoolean("injectConsent") else true
            val __addSessionTransferToken : Boolean = if (bundle.containsKey("addSessionTransferToken")) bundle.getBoolean("addSessionTransferToken") else false
            return WebDetailFragmentArgs(__url, __injectConsent, __addSessionTransferToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebDetailFragmentArgs {
            // Same rules as fromBundle, so both sources give the same arguments for the same
            // stored values.
            if (!savedStateHandle.contains("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __url : String = savedStateHandle.get<String>("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
            // When the key is present but holds null, the !! throws NullPointerException instead
            // of using the default.
            val __injectConsent : Boolean = if (savedStateHandle.contains("injectConsent")) savedStateHandle.get<Boolean>("injectConsent")!! else true
            val __addSessionTransferToken : Boolean = if (savedStateHandle.contains("addSessionTransferToken")) savedStateHandle.get<Boolean>("addSessionTransferToken")!! else false
            return WebDetailFragmentArgs(__url, __injectConsent, __addSessionTransferToken)
        }
    }
}
