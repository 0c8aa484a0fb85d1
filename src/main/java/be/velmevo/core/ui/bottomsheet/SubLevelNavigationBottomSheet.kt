/*
 * Shows a full-height modal bottom sheet with an optional title and a two-column grid of
 * navigation items, where tapping a cell passes its item to itemClicked. Items are split into
 * pairs, and each pair becomes a row whose cells report their laid-out height into shared state;
 * once a height is known, every cell in that row is forced to the tallest one so the pair lines
 * up. Padding, spacing, container and label styling come from the nullable style objects, and
 * missing spacing falls back to zero. Colors follow isDarkMode.
 */
package be.velmevo.core.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.ServiceMenuStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubLevelNavigationBottomSheet(
    itemClicked: (SubLevelNavigation.Item) -> Unit,
    style: SecondaryMenuStyle?,
    items: List<SubLevelNavigation.Item>,
    title: String?,
    titleStyle: ServiceMenuStyle?,
    isDarkMode: Boolean,
    onDismiss: () -> Unit = {},
) {
    // skipPartiallyExpanded set to true makes the sheet open straight to its expanded state, and
    // dismissal only forwards to onDismiss, which does nothing by default.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.systemBarsPadding(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.composeColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(style?.contentPadding),
            verticalArrangement = Arrangement.spacedBy(style?.verticalDistance?.dp ?: 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title still composes the text view, showing an empty string.
            StyledTextView(
                modifier = Modifier,
                text = title ?: "",
                style = titleStyle?.label,
                isDarkMode = isDarkMode
            )

            // Pairs items into rows, for example five items give rows of two, two and one.
            items.chunked(2).forEach { cellValues ->
                // Tallest cell height in this row, so both cells get the same height
                val maxCellHeight = remember { mutableIntStateOf(0) }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(style?.horizontalDistance?.dp ?: 0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for (value in cellValues) {
                        // Because onGloballyPositioned comes before the height modifier added
                        // below, it reports the cell's final size, and maxOf means the stored
                        // height only ever grows.
                        val cellModifier = Modifier
                            .weight(1f)
                            .clickable { itemClicked(value) }
                            .style(style?.container, isDarkMode = isDarkMode)
                            .onGloballyPositioned { coordinates ->
                                maxCellHeight.intValue = maxOf(maxCellHeight.intValue, coordinates.size.height)
                            }
                        // On the first pass the stored height is zero, so cells size to their
                        // content; the measured heights then update state and recompose the row.
                        // For example, cells measuring 120 and 160 pixels are both forced to 160
                        // pixels, converted to dp with the current density.
                        val cellHeightModifier = if (maxCellHeight.intValue > 0)
                            cellModifier
                                .then(Modifier.height(with(LocalDensity.current) {
                                    maxCellHeight.intValue.toDp()
                                }))
                        else
                            cellModifier.then(Modifier)

                        Row(
                            modifier = cellHeightModifier,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label fills the rest of the cell and is cut to two lines with an
                            // ellipsis.
                            StyledTextView(
                                text = value.title.orEmpty(),
                                style = style?.label,
                                modifier = Modifier
                                    .weight(1f),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                isDarkMode = isDarkMode
                            )
                        }
                    }

                    // A row holding only one item gets an empty weighted box, so that lone cell
                    // keeps half the width instead of stretching across the whole row.
                    if (cellValues.size < 2) Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
