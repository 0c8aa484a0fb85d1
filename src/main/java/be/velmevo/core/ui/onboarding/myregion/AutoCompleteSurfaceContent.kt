/*
 * Wraps the region autocomplete list in a rounded Material surface with a 4dp shadow, drawn inside
 * an animated-visibility block. The class only holds values and passes them unchanged to
 * AutoCompleteSurfaceInner. Three of them are shared MutableState holders: the typed text, the
 * chosen region and the open flag. Because the holders are shared, changes made inside the list
 * are seen by whoever created them.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle

class AutoCompleteSurfaceContent(
    private val borderRadius: Dp,
    private val inputBackgroundColor: Int,
    private val entries: List<MyRegionSearchOptionModel>,
    private val fragment: OnboardingMyRegionSearchFragment,
    private val style: OnboardingRegionSearchElementStyle,
    private val isDarkMode: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val inputText: MutableState<String>,
    private val selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    private val expanded: MutableState<Boolean>,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, it can only be called from inside an
     * AnimatedVisibility content lambda.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Surface(
            modifier = Modifier.padding(start = 1.dp, top = 1.dp, end = 1.dp, bottom = 2.dp),
            shape = RoundedCornerShape(borderRadius),
            shadowElevation = 4.dp,
            content = {
                AutoCompleteSurfaceInner(
                    inputBackgroundColor,
                    entries,
                    fragment,
                    style,
                    isDarkMode,
                    keyboardController,
                    inputText,
                    selectedRegion,
                    expanded
                )
            }
        )
    }
}
