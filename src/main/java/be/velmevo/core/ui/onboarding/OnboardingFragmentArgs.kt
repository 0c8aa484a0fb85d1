/*
 * Carries the single optional initId argument for the onboarding fragment and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key initId.
 */
package be.velmevo.core.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingFragmentArgs(
    val initId: String? = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("initId", this.initId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["initId"] = this.initId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
            bundle.classLoader = OnboardingFragmentArgs::class.java.classLoader
            val __initId : String?
            if (bundle.containsKey("initId")) {
                __initId = bundle.getString("initId")
            } else {
                __initId = ""
            }
            return OnboardingFragmentArgs(__initId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingFragmentArgs {
            val __initId : String?
            if (savedStateHandle.contains("initId")) {
                __initId = savedStateHandle["initId"]
            } else {
                __initId = ""
            }
            return OnboardingFragmentArgs(__initId)
        }
    }
}
