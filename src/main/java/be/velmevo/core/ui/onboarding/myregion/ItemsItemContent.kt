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

/**
 * Row content for the filtered region list; each row gets a click handler built from its own
 * model.
 */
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
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        sourceInformation(p3, "C178@8826L22:LazyDsl.kt#428nma")
        var local = p4
        if ((p4 and 6) == 0) {
            // Records whether the scope and index changed, unless the caller already supplied
            // that, so unchanged rows can skip.
            local = p4 or if (p3.changed(p1)) 4 else 2
        }
        if ((p4 and 48) == 0) {
            local = local or if (p3.changed(p2)) 32 else 16
        }
        if (p3.shouldExecute((local and 147) != 146, local and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    local,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // p2 is the row index; items must be the same list whose size was given as the row
            // count.
            val model = this.items[p2]
            p3.startReplaceGroup(-816743788)
            val fragment = this.fragment
            val style = this.style
            val darkMode = this.isDarkMode
            p3.startReplaceGroup(943493865)
            val changed = p3.changedInstance(model) or p3.changed(this.keyboardController)
            val next = p3.rememberedValue()
            // The click handler is rebuilt only when the model instance or keyboard controller
            // changes; otherwise the remembered one is reused.
            val next2 = if (changed || next === Composer.Companion.Empty) {
                val value = OnboardingMyRegionSearchItemClick(model, this.keyboardController, inputText, selectedRegion, expanded)
                p3.updateRememberedValue(value)
                value
            } else {
                next
            }
            p3.endReplaceGroup()
            fragment.ItemsCategoryView(model, style, darkMode, next2 as Function1<MyRegionSearchOptionModel?, Unit>, p3, 0)
            p3.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed for this row, so its earlier content is kept.
            p3.skipToGroupEnd()
        }
    }
}
