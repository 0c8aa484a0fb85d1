/*
 * Draws the announcements list from the loaded model: an ad, the title, a date picker and one
 * expandable item for each announcement of the chosen date. The chosen date lives in
 * setSelectedDate, the filtered announcements live in setFamilyAnnouncement, and a map kept per
 * date records which items are open. When toolbarVisibilityEvent is true, scrolling, the picker
 * and item clicks are all turned off.
 */
package be.velmevo.one.ui.features.familyannouncements

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import be.velmevo.core.data.models.grid.DatePickerGridCell
import be.velmevo.core.data.models.grid.MAX_SPAN
import be.velmevo.core.data.models.grid.ToggleItem
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.common.FamilyAnnouncementBlock.DatePickerView
import be.velmevo.core.ui.common.FamilyAnnouncementBlock.ToggleItemView
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.ToggleItemStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncement
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsModel

/**
 * The announcements page: the top ad, the page title, a date picker (the latest date first) and
 * the announcements of the picked date, each opening to its text on a tap. While the paywall
 * shows, the list does not scroll and the picker and items do not react.
 */
@Composable
internal fun FamilyAnnouncementContent(
    toolbarVisibilityEvent: Boolean,
    listState: LazyListState,
    fragment: FamilyAnnouncementFragment,
    isDarkMode: State<Boolean>,
    gridModelState: State<FamilyAnnouncementsModel?>,
    setSelectedDate: MutableState<GridData.Timestamp?>,
    setFamilyAnnouncement: MutableState<List<FamilyAnnouncement>>,
) {
    // Nothing is drawn until the model is loaded.
    val model = gridModelState.value ?: return
    val enabled = !toolbarVisibilityEvent
    // With no date picked, the last date of model.dates is used. With no dates at all, the value
    // is null, and the filter then matches announcements against a null date string.
    val selectedDate = setSelectedDate.value ?: model.dates.lastOrNull()
    // Rewritten on every composition, so the items below always follow the current date.
    setFamilyAnnouncement.value = model.announcements.filter { it.date == selectedDate?.dateString }
    // Keyed on the date, so picking another date starts with every item closed. Entries are keyed
    // by list index.
    val toggled = remember(selectedDate) { mutableStateMapOf<Int, Boolean>() }
    val toggleStyle = ThemeManager.styleFactory.articleStyle(StyleType.Article.ToggleItem) as? ToggleItemStyle
    LazyColumn(Modifier.fillMaxSize(), state = listState, userScrollEnabled = enabled) {
        item { TopAdvertisementItem(fragment, listState, isDarkMode) }
        item {
            StyledTextView(
                text = model.title,
                style = model.allAnnouncementsHeadline as? LabelViewStyle,
                isDarkMode = isDarkMode.value
            )
        }
        item {
            // The dates are reversed, so with dates [d1, d2, d3] the picker lists d3, d2, d1, and
            // d3 is the default pick.
            DatePickerView(
                cell = DatePickerGridCell(
                    style = null,
                    data = GridData.DatePicker(values = model.dates.reversed()),
                    id = "family_announcement_dates",
                    spanSize = MAX_SPAN,
                    canFillFullScreenWidth = false
                ),
                current = selectedDate,
                setCurrent = { setSelectedDate.value = it },
                enabled = enabled,
                isDark = isDarkMode.value
            )
        }
        // If the theme gives no ToggleItemStyle, no announcements are listed at all.
        if (toggleStyle != null) {
            items(setFamilyAnnouncement.value.size) { index ->
                val announcement = setFamilyAnnouncement.value[index]
                // An item is clickable only when the list is enabled and the announcement is
                // accessible. A missing map entry counts as closed. The id joins date and index,
                // as in "<date>_2" for the third item.
                ToggleItemView(
                    data = ToggleItem(
                        data = GridData.ToggleItem(
                            title = announcement.name,
                            content = announcement.content,
                            isPremium = announcement.isPremium
                        ),
                        selectedStyle = toggleStyle,
                        idleStyle = toggleStyle,
                        id = "${announcement.date}_$index",
                        spanSize = MAX_SPAN,
                        canFillFullScreenWidth = false
                    ),
                    selected = toggled[index] == true,
                    clickable = enabled && announcement.isAccessible,
                    setToggled = { toggled[index] = it },
                    isDarkMode = isDarkMode.value
                )
            }
        }
    }
}
