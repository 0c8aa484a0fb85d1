/*
 * The parts of the region search field: the hint while nothing is typed, the clear or expand icon
 * at its end, and the drop-down of regions whose name starts with what is typed.
 */
package be.velmevo.core.ui.onboarding.myregion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle

@Composable
internal fun autoCompletePlaceholder(
    fragment: OnboardingMyRegionSearchFragment,
    style: OnboardingRegionSearchElementStyle?,
    isDarkMode: Boolean,
    inputText: MutableState<String>,
) {
    if (inputText.value.isEmpty()) {
        StyledTextView(
            text = fragment.getString(R.string.ONBOARDING_SEARCH_MY_REGION_PLACEHOLDER),
            style = style?.placeholder,
            isDarkMode = isDarkMode,
        )
    }
}

/**
 * With text typed, the icon clears the text and the selection and closes the list; without, it
 * opens or closes the list.
 */
@Composable
internal fun autoCompleteTrailingIcon(
    inputBackgroundColor: Int,
    inputText: MutableState<String>,
    selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    expanded: MutableState<Boolean>,
) {
    val iconModifier = Modifier.padding(8.dp).size(16.dp).background(Color(inputBackgroundColor))
    if (inputText.value.isNotEmpty()) {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = null,
            modifier = Modifier.clickable {
                inputText.value = ""
                selectedRegion.value?.resetSelectedRegion?.invoke()
                selectedRegion.value = null
                expanded.value = false
            }.then(iconModifier),
        )
    } else {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            modifier = Modifier.clickable { expanded.value = !expanded.value }.then(iconModifier),
        )
    }
}

/**
 * Lists the regions whose name starts with the typed text, ignoring case. Picking one fills the
 * field with its name, selects it, closes the list and hides the keyboard.
 */
@Composable
internal fun autoCompleteDropdown(
    borderRadius: Dp,
    inputBackgroundColor: Int,
    entries: List<MyRegionSearchOptionModel>,
    fragment: OnboardingMyRegionSearchFragment,
    style: OnboardingRegionSearchElementStyle?,
    isDarkMode: Boolean,
    keyboardController: SoftwareKeyboardController?,
    inputText: MutableState<String>,
    selectedRegion: MutableState<MyRegionSearchOptionModel?>,
    expanded: MutableState<Boolean>,
) {
    Surface(
        modifier = Modifier.padding(start = 1.dp, top = 1.dp, end = 1.dp, bottom = 2.dp),
        shape = RoundedCornerShape(borderRadius),
        shadowElevation = 4.dp,
    ) {
        val matching = entries.filter {
            it.option.title?.lowercase()?.startsWith(inputText.value.lowercase()) == true
        }
        LazyColumn(modifier = Modifier.heightIn(max = 114.dp).background(Color(inputBackgroundColor))) {
            items(matching) { model ->
                fragment.ItemsCategoryView(model, style, isDarkMode) {
                    keyboardController?.hide()
                    inputText.value = model.option.title.orEmpty()
                    selectedRegion.value = model
                    expanded.value = false
                    model.onSelectRegion()
                }
            }
        }
    }
}
