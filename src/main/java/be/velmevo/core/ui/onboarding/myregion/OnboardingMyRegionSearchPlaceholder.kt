/*
 * Draws the search field's placeholder from the shared input text. It reads inputText.value during
 * composition, so typing the first character or clearing the field recomposes it and toggles the
 * localized hint. The hint uses the element style's placeholder settings and the dark-mode flag.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import be.velmevo.core.extensions.ComposeExtensionsKt
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle

internal class OnboardingMyRegionSearchPlaceholder(
    private val fragment: OnboardingMyRegionSearchFragment,
    private val style: OnboardingRegionSearchElementStyle?,
    private val isDarkMode: Boolean,
    private val inputText: MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Low bits equal to 2 mean the caller reports no change and no forced recomposition; when
        // the composer is also skipping, the whole group is reused.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1067888439,
                    changedFlags,
                    -1,
                    "be.velmevo.core.ui.onboarding.myregion.OnboardingMyRegionSearchFragment.AutoCompleteView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingMyRegionSearchFragment.kt:338)"
                )
            }
            // The hint is only shown while nothing has been typed
            if (this.inputText.value.isEmpty()) {
                val hintString =
                    this.fragment.getString(R.string.ONBOARDING_SEARCH_MY_REGION_PLACEHOLDER)
                // A null style gives a null placeholder style, which is passed on as is.
                ComposeExtensionsKt.StyledTextView_5F_jqJE(null, hintString, this.style?.placeholder, null, this.isDarkMode, 0, 0, 0, 0, 0, composer, 0, 1001)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
