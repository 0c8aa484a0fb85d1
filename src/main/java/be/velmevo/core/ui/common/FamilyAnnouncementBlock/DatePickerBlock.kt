/*
 * Renders a dropdown date selector for a grid cell. DatePickerView reads the cell's timestamps and
 * style, then shows the selected date inside a bordered row with a chevron. Tapping the row opens
 * a DropdownMenu that lists every date. The caller owns the selection through current and
 * setCurrent, and only the menu's open flag is kept locally. FilterDropDownItemView draws each
 * menu entry, and format turns a timestamp's date string into a short label in that timestamp's
 * locale.
 */
package be.velmevo.core.ui.common.FamilyAnnouncementBlock

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import be.velmevo.core.data.models.grid.DatePickerGridCell
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.theming.chameleonDrawables

import co.novemberfive.velmevo.ui.R

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData.Timestamp

import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun DatePickerView(
    modifier: Modifier = Modifier,
    cell: GridCellNew,
    current: Timestamp?,
    setCurrent: (Timestamp) -> Unit,
    enabled: Boolean = true,
    isDark: Boolean,
) {
    // Any cell that is not a DatePickerGridCell renders nothing.
    val cell = cell as? DatePickerGridCell ?: return
    val style = cell.style
    val dates = cell.data.values
    // With no dates there is nothing to show, and the dates.first() calls below would throw on an
    // empty list.
    if (dates.isEmpty()) {
        return
    }
    val expanded = remember { mutableStateOf(false) }
    // With no selection yet, the first date is pushed to the caller during composition. Until the
    // caller recomposes with it, the label below falls back to the same first date.
    if (current == null) {
        setCurrent(dates.first())
    }
    // Style defaults: a 1 dp border, the colorText60 colour token and a 4 dp corner radius.
    val borderWidth = style?.container?.borderWidth?.dp ?: 1.dp
    val borderColor = style?.container?.borderColor ?: "colorText60"
    val color = borderColor.Color(isDarkMode = isDark)
    val cornerRadius = style?.container?.cornerRadius ?: 4
    val s = current?.let { format(it) } ?: format(dates.first())
    Row(
        modifier = modifier.padding(style?.container?.padding)
    ) {
        // When disabled, the row has no click handler, so the menu can never open.
        val rowModifier: Modifier = if (enabled) {
            Modifier.align(Alignment.CenterVertically).then(
                Modifier.clickable {
                    expanded.value = true
                })
        } else {
            Modifier.align(Alignment.CenterVertically).then(
                Modifier)
        }
        Row(
            modifier = rowModifier.border(borderWidth, color, RoundedCornerShape(cornerRadius.dp))
        ) {
            StyledTextView(
                Modifier.padding(style?.label?.padding),
                text = s,
                style?.label,
                isDarkMode = isDark
            )
            Box(modifier = Modifier.padding(style?.icon?.container?.padding).align(Alignment.CenterVertically)) {
                Image(
                    modifier = Modifier
                        .height(18.dp)
                        .align(Alignment.BottomCenter),
                    imageVector = ImageVector.vectorResource(chameleonDrawables.chevron.downIcon.id),
                    contentDescription = null
                )
            }
            // The menu is placed inside the bordered row, so it opens from the selector box rather
            // than from the whole row.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                }
            ) {
                for (timestamp in dates) {
                    val s = format(timestamp)
                    // The entry equal to the current selection gets a checkmark.
                    val isActive = current == timestamp
                    // Choosing an entry stores its timestamp through setCurrent and closes the
                    // menu.
                    FilterDropDownItemView(
                        isActive = isActive,
                        dateString = timestamp.dateString,
                        onSelect = {
                            setCurrent(timestamp)
                            expanded.value = false
                        },
                        showFilter = s
                    )
                }

            }
        }
        // The weighted spacer takes the free width and pushes the info label to the row's end.
        Spacer(Modifier.weight(1f))
        StyledTextView(
            Modifier.padding(style?.infoLabel?.padding),
            text = stringResource(R.string.FAMILY_ANNOUNCEMENTS_DATE_PICKER_LABEL),
            style?.infoLabel,
            isDarkMode = isDark
        )
    }
}

@Composable
private fun FilterDropDownItemView(
    isActive: Boolean = false,
    dateString: String,
    onSelect: (String) -> Unit,
    showFilter: String
) {
    // The item hands its raw dateString to onSelect.
    DropdownMenuItem(
        onClick = {
            onSelect(dateString)
        }
    ) {
        Text(
            text = showFilter,
            color = Color.Black,
            fontSize = 14.sp,
        )
        // A checkmark, separated by an 8 dp gap, marks the active entry.
        if (isActive) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "\u2713",
                color = Color.Black,
                fontSize = 14.sp,
            )
        }
    }
}

private fun format(timestamp: Timestamp): String {
    // The input must look like year-month-day, a literal T, hours:minutes and a numeric zone
    // offset such as +0100. Otherwise parse throws ParseException. The output is an abbreviated
    // weekday, a two-digit day and an abbreviated month. Both formatters are created anew on each
    // call.
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")
    val format = SimpleDateFormat("E dd MMM", Locale(timestamp.format.locale))
    return format.format(input.parse(timestamp.dateString))
}
