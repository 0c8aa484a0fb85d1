/*
 * Composes one row of the region search results. It takes the model at the given index, builds or
 * reuses a click handler for it, and hands both to the fragment's ItemsCategoryView. The change
 * flags for scope and index are resolved first, so the row can be skipped when neither has
 * changed. The click handler is kept in the composer's remembered slot and rebuilt only when the
 * model instance or the keyboard controller differs. Every row gets the same shared holders for
 * text, selection and dropdown.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle

internal class ItemsItemContent(
    private val items: List<MyRegionSearchOptionModel>,
    private val fragment: OnboardingMyRegionSearchFragment,
    private val style: OnboardingRegionSearchElementStyle?,
    private val isDarkMode: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val inputText: MutableState<String>,
    private val selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    private val expanded: MutableState<Boolean>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var local = changedFlags
        // Bits 2 and 4 describe the scope; when the caller left them at 0, the composer is asked
        // and records 4 for changed or 2 for unchanged.
        if ((changedFlags and 6) == 0) {
            local = changedFlags or if (composer.changed(scope)) 4 else 2
        }
        // The index works the same way with 32 or 16: changedFlags 0 with an unchanged scope and a
        // new index gives 2 or 32 = 34.
        if ((changedFlags and 48) == 0) {
            local = local or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when the masked flags read 146, meaning scope and index were
        // both reported unchanged; with the example, 34 and 147 is 2, so the row runs.
        if (composer.shouldExecute((local and 147) != 146, local and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    local,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index is the row number; items must be the same list whose size was given as the row
            // count.
            val model = this.items[index]
            composer.startReplaceGroup(-816743788)
            val fragment = this.fragment
            val style = this.style
            val darkMode = this.isDarkMode
            composer.startReplaceGroup(943493865)
            val changed = composer.changedInstance(model) or composer.changed(this.keyboardController)
            val next = composer.rememberedValue()
            // Empty marks the first composition, so a handler is built once even when nothing
            // reports a change.
            val next2 = if (changed || next === Composer.Companion.Empty) {
                val value = OnboardingMyRegionSearchItemClick(model, this.keyboardController, inputText, selectedRegion, expanded)
                composer.updateRememberedValue(value)
                value
            } else {
                next
            }
            composer.endReplaceGroup()
            fragment.ItemsCategoryView(model, style, darkMode, next2 as Function1<MyRegionSearchOptionModel?, Unit>, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
