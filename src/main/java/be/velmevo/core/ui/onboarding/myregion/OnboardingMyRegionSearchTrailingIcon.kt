/*
 * Draws the trailing icon of the region search field and picks one of two states from the shared
 * input text. When there is text, it shows a clear icon. When there is none, it shows a dropdown
 * arrow whose click flips the expanded flag. Each branch has its own replace group and its own
 * remembered click handler, so switching branches never reuses the other branch's handler.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class OnboardingMyRegionSearchTrailingIcon(
    private val inputBackgroundColor: Int,
    private val inputText: MutableState<String>,
    private val selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    private val expanded: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Low bits equal to 2 with a skipping composer mean nothing changed, so the previous icon
        // is kept.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    425295879,
                    changedFlags,
                    -1,
                    "be.velmevo.core.ui.onboarding.myregion.OnboardingMyRegionSearchFragment.AutoCompleteView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingMyRegionSearchFragment.kt:369)"
                )
            }
            // Reading inputText.value here makes the icon recompose, and switch branch, when the
            // field goes from empty to non-empty or back.
            if (this.inputText.value.isNotEmpty()) {
                composer.startReplaceGroup(854119034)
                composer.startReplaceGroup(1274486643)
                // Clearing resets the text, the selected region and the dropdown
                var onClearClick = composer.rememberedValue()
                // The handler is built once per group and has no keys; it reads the state holders'
                // values at click time, so it still sees the latest text and selection.
                if (onClearClick === Composer.Companion.Empty) {
                    // onClear runs before the selection is set to null, because afterwards there
                    // would be no region to notify; with no selection, nothing is called.
                    onClearClick = {
                        inputText.value = ""
                        selectedRegion.value?.onClear?.invoke()
                        selectedRegion.value = null
                        expanded.value = false
                    }
                    composer.updateRememberedValue(onClearClick)
                }
                composer.endReplaceGroup()
                // Clickable wraps 8 dp of padding around the 16 dp icon, which gives a 32 dp tap
                // area, while the background fills only the inner 16 dp.
                IconKt.Icon_ww6aTOc(
                    imageVector = Icons.Filled.Clear,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onClearClick as () -> Unit)
                        .padding(8.dp)
                        .size(16.dp)
                        .background(Color(this.inputBackgroundColor)),
                    tint = 0.toLong(),
                    composer,
                    48,
                    8
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(854949741)
                composer.startReplaceGroup(1274513688)
                var onToggleClick = composer.rememberedValue()
                if (onToggleClick === Composer.Companion.Empty) {
                    // The toggle flips whatever the flag holds at click time, so two clicks return
                    // the dropdown to its earlier state.
                    onToggleClick = { expanded.value = !expanded.value }
                    composer.updateRememberedValue(onToggleClick)
                }
                composer.endReplaceGroup()
                IconKt.Icon_ww6aTOc(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onToggleClick as () -> Unit)
                        .padding(8.dp)
                        .size(16.dp)
                        .background(Color(this.inputBackgroundColor)),
                    tint = 0.toLong(),
                    composer,
                    48,
                    8
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
