/*
 * Lays list entries out in a column with 8 dp gaps, and hands each entry its marker without a
 * parameter. ChList works out the marker for each index from the list mode and provides it through
 * a private composition local around each call of the item lambda. ChListItem reads that local and
 * shows the marker, or the entry's own icon when the marker is null. Outside ChList's item lambda
 * the local keeps its default of null, so ChListItem then shows only icons.
 */
package com.velmevo.chameleon.components.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.chameleon.components.image.ChIcon

/** BULLET marks items with "•", NUMBERED with "1.", "2.", …; ICON with each item's own icon. */
enum class ChListMode { BULLET, NUMBERED, ICON }

object ChListDefaults {
    val listMode = ChListMode.BULLET
}

data class ChListItemData(
    val content: String,
    @DrawableRes val startAdornmentRes: Int? = null,
    val adornmentColor: Color? = null,
)

/**
 * This local is private, so only ChList can set it. The default null means no marker.
 */
private val localListMarker = compositionLocalOf<String?> { null }

/**
 * A vertical list; [item] draws each entry, normally with [ChListItem].
 */
@Composable
fun ChList(
    listItems: List<ChListItemData>,
    modifier: Modifier = Modifier,
    listMode: ChListMode = ChListDefaults.listMode,
    item: @Composable (ChListItemData, Int) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        listItems.forEachIndexed { index, data ->
            val marker = when (listMode) {
                ChListMode.BULLET -> "•"
                // Numbering starts at 1: index 0 gives "1." and index 4 gives "5.".
                ChListMode.NUMBERED -> "${index + 1}."
                ChListMode.ICON -> null
            }
            // The provider is scoped to one entry, so each call of the item lambda sees only its
            // own marker.
            CompositionLocalProvider(localListMarker provides marker) { item(data, index) }
        }
    }
}

/** One entry of a [ChList]: its marker or icon, then its text. */
@Composable
fun ChListItem(listItemData: ChListItemData, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    val color = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        val marker = localListMarker.current
        // When a marker is present, startAdornmentRes and adornmentColor are ignored.
        if (marker != null) {
            Text(marker, color = color)
        } else {
            // This branch is reached in ICON mode or outside a ChList. With no startAdornmentRes
            // nothing is drawn here, but the 8 dp spacer still indents the text. The tint falls
            // back to the text colour when adornmentColor is null.
            listItemData.startAdornmentRes?.let { ChIcon(icon = it, tint = listItemData.adornmentColor ?: color) }
        }
        Spacer(Modifier.width(8.dp))
        Text(listItemData.content, color = color, textAlign = textAlign)
    }
}
