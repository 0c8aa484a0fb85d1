/*
 * Renders the dropdown of matching regions as a LazyColumn capped at 114 dp tall on the input's
 * background color. The list content is a remembered lambda that filters the entries against the
 * current input text and emits one ItemsItemContent row per match. Because of this, the filter
 * runs whenever the list content is built, not in this method. Every row shares the same text,
 * selection and dropdown state holders, which the row click handlers update.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle

internal class OnboardingMyRegionSearchResultsContent(
    private val inputBackgroundColor: Int,
    private val entries: List<MyRegionSearchOptionModel>,
    private val fragment: OnboardingMyRegionSearchFragment,
    private val style: OnboardingRegionSearchElementStyle?,
    private val isDarkMode: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val inputText: MutableState<String>,
    private val selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    private val expanded: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1137172769,
                    changedFlags,
                    -1,
                    "be.velmevo.core.ui.onboarding.myregion.OnboardingMyRegionSearchFragment.AutoCompleteView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingMyRegionSearchFragment.kt:406)"
                )
            }
            val backgroundColor =
                Modifier.heightIn(max = 114.dp).background(Color(inputBackgroundColor))
            composer.startReplaceGroup(1274544966)
            // The content lambda is rebuilt when the entries, fragment, style, dark mode or
            // keyboard controller change, or on first composition when the slot is Empty;
            // otherwise the stored lambda is reused.
            val changed = composer.changedInstance(this.entries) or composer.changedInstance(this.fragment) or
                    composer.changedInstance(this.style) or composer.changed(this.isDarkMode) or composer.changed(
                this.keyboardController
            )
            val next = composer.rememberedValue()
            val property = if (changed || next === Composer.Companion.Empty) {
                { scope: LazyListScope ->
                    // Only entries whose title starts with the typed text, ignoring case
                    val filteredEntries = this.entries.filter {
                        val title = it.data.title
                        // Null titles are dropped. An empty input matches every non-null title,
                        // and input "al" keeps "Alpha" but not "Beta".
                        title != null && title.lowercase().startsWith(
                            inputText.value.lowercase(),
                        )
                    }
                    // With no matches, no rows are added, so the column is simply empty.
                    if (filteredEntries.isNotEmpty()) {
                        val item = ItemsDefaultKey
                        // No key function is given, so rows are keyed by position, and the content
                        // type comes from ItemsDefaultKey, which is null for every row.
                        scope.items(
                            filteredEntries.size,
                            null,
                            ItemsContentTypeLookup(item, filteredEntries),
                            composableLambdaInstance(-632812321, true, ItemsItemContent(filteredEntries, this.fragment, this.style, this.isDarkMode, this.keyboardController, inputText, selectedRegion, expanded))
                        )
                    }
                }.also {
                    composer.updateRememberedValue(it)
                }
            } else {
                next
            }
            composer.endReplaceGroup()
            // The remembered value is cast back to the list-content function type it was stored
            // as.
            LazyDslKt.LazyColumn(backgroundColor, null, null, false, null, null, null, false, null, property as Function1<LazyListScope, Unit>, composer, 0, 510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
