/*
 * Draws a segmented control whose colors, radii, paddings and spacings come from the TC design
 * tokens, with each item a toggleable Box that shows an optional icon and label. The control keeps
 * no selection state of its own: the caller passes selectedIndices, and every toggle sends a new
 * array back through selectedItemsChanged. ChSegmentedControl resolves the size-dependent tokens
 * once and builds the selection callback. It then lays the items out in a Column or a Row, using
 * the ColumnScope or RowScope overload to set the per-item modifier before a shared loop emits one
 * ChSegmentedControlItem per list entry.
 */
package com.velmevo.chameleon.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconSizes

/**
 * Token colors are read each time this getter runs, so it has to be called from composable code;
 * items consume it through containerColor, contentColor and borderColor, each given the item's
 * checked flag.
 */
val defaultSegmentedButtonColors: ChSegmentedButtonColors
    @Composable
    get() =
        ChSegmentedButtonColors(
            activeContainerColor = TC.colors.segmentedControl.itemBackgroundSelectedDefaultFill.composeColor,
            activeContentColor = TC.colors.segmentedControl.itemForegroundSelectedFill.composeColor,
            activeBorderColor = TC.border.segmentedControl.itemSelectedBorder.color.composeColor,
            inactiveContainerColor = TC.colors.segmentedControl.itemBackgroundDefaultDefaultFill.composeColor,
            inactiveContentColor = TC.colors.segmentedControl.itemForegroundDefaultFill.composeColor,
            inactiveBorderColor = TC.border.segmentedControl.itemSelectedBorder.color.composeColor
        )

@Composable
private fun colors() = defaultSegmentedButtonColors

/**
 * Starts from Material's segmented button base shape and replaces every corner with the token
 * radius, so each item is rounded evenly.
 */
@Composable
private fun segmentedControlItemShape() = SegmentedButtonDefaults.baseShape.copy(
    CornerSize(TC.dimension.segmentedControlItemBorderRadius.points.dp)
)

/**
 * Uses the same radius token as the container background in ChSegmentedControl, so the outline
 * follows the fill exactly.
 */
@Composable
private fun Modifier.segmentedControlBorder(): Modifier = this.border(
    width = TC.border.segmentedControl.border.width.points.dp,
    color = TC.border.segmentedControl.border.color.composeColor,
    shape = RoundedCornerShape(TC.dimension.segmentedControl.borderRadius.points.dp)
)

/**
 * Inner padding between the container outline and the items.
 */
@Composable
private fun segmentedControlPadding(): PaddingValues {
    val layout = TC.composition.segmentedControl.layout
    return PaddingValues(
        start = layout.paddingLeft.points.dp,
        top = layout.paddingTop.points.dp,
        end = layout.paddingRight.points.dp,
        bottom = layout.paddingBottom.points.dp
    )
}

/**
 * Any size other than SM falls through to the LG layout tokens.
 */
@Composable
private fun segmentedControlItemPadding(sizes: ChSegmentedControlSizes): PaddingValues {
    val layout = if (sizes == ChSegmentedControlSizes.SM) {
        TC.composition.segmentedControlItemSmLayout
    } else {
        TC.composition.segmentedControlItemLgLayout
    }
    return PaddingValues(
        start = layout.paddingLeft.points.dp,
        top = layout.paddingTop.points.dp,
        end = layout.paddingRight.points.dp,
        bottom = layout.paddingBottom.points.dp
    )
}

/**
 * Gap between neighbouring items; a missing token gives 0dp, so items touch.
 */
@Composable
private fun segmentedControlItemSpacing(): Dp =
    TC.composition.segmentedControlLayout.itemSpacing?.points?.dp ?: 0.dp

/**
 * Gap between icon and label inside one item, chosen by size; a missing token falls back to 0dp.
 */
@Composable
private fun segmentedControlItemItemSpacing(sizes: ChSegmentedControlSizes)
        : Dp = if (sizes == ChSegmentedControlSizes.SM) {
    TC.composition.segmentedControlItemSmLayout.itemSpacing?.points?.dp ?: 0.dp
} else {
    TC.composition.segmentedControlItemLgLayout.itemSpacing?.points?.dp ?: 0.dp
}

/**
 * The LG control uses the MD icon size, not an LG one.
 */
@Composable
private fun getIconSize(sizes: ChSegmentedControlSizes) = when (sizes) {
    ChSegmentedControlSizes.SM -> ChIconSizes.SM
    ChSegmentedControlSizes.LG -> ChIconSizes.MD
}

@Composable
private fun getTypography(sizes: ChSegmentedControlSizes) = when (sizes) {
    ChSegmentedControlSizes.SM -> TC.typography.segmentedControlItemSmTypography
    ChSegmentedControlSizes.LG -> TC.typography.segmentedControlItemLgTypography
}

/**
 * Floor widths that only the horizontal layout applies, through the RowScope overload; items can
 * still grow wider than this.
 */
private fun getSegmentedControlItemMinWidth(size: ChSegmentedControlSizes) = when (size) {
    ChSegmentedControlSizes.SM -> 48.dp
    ChSegmentedControlSizes.LG -> 72.dp
}

/**
 * Positions in list are the selection keys, so reordering list without remapping selectedIndices
 * changes which items show as checked.
 */
@Composable
fun ChSegmentedControl(
    modifier: Modifier = Modifier,
    type: ChSegmentedControlType = ChSegmentedControlType.SINGLE,
    orientation: ChSegmentedControlOrientation = ChSegmentedControlOrientation.HORIZONTAL,
    sizes: ChSegmentedControlSizes = ChSegmentedControlSizes.SM,
    list: List<SegmentedControlItem> = listOf(),
    selectedIndices: Array<Int>,
    selectedItemsChanged: (Array<Int>) -> Unit,
) {
    // Background and border are applied before padding, so they cover the full bounds while the
    // padding insets only the items.
    val fillAndBorderModifier = modifier
        .background(
            color = TC.colors.segmentedControlBackgroundFill.composeColor,
            shape = RoundedCornerShape(TC.dimension.segmentedControl.borderRadius.points.dp)
        )
        .segmentedControlBorder()
        .padding(segmentedControlPadding())

    val typography = getTypography(sizes)
    val values = segmentedControlItemPadding(sizes)
    val itemSpacing = segmentedControlItemSpacing()
    val itemItemSpacing = segmentedControlItemItemSpacing(sizes)
    val iconSize = getIconSize(sizes)
    val minWidth = getSegmentedControlItemMinWidth(sizes)

    // In single mode a newly selected item replaces the current selection
    val callback = { index: Int, selected: Boolean ->
        val mutableSelectedIndices = selectedIndices.copyOf().toMutableSet()
        if (selected) {
            // Example: with selectedIndices [1], tapping index 3 gives [3] in SINGLE mode and [1,
            // 3] otherwise; going through a set also drops duplicate indices from the incoming
            // array.
            if (type == ChSegmentedControlType.SINGLE) {
                mutableSelectedIndices.clear()
            }
            mutableSelectedIndices.add(index)
        } else {
            // Unchecking can leave the selection empty, even in SINGLE mode; removing an index
            // that isn't present changes nothing.
            mutableSelectedIndices.remove(index)
        }
        selectedItemsChanged(mutableSelectedIndices.toTypedArray())
    }

    // The column takes the widest item's intrinsic width, and the ColumnScope overload fills that
    // width, so all rows share one width.
    if (orientation == ChSegmentedControlOrientation.VERTICAL) {
        Column(
            modifier = fillAndBorderModifier
                .width(IntrinsicSize.Max)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            SegmentedControlItems(
                list,
                typography,
                values,
                itemItemSpacing,
                iconSize,
                selectedIndices,
                callback,
            )
        }
    } else {
        // minWidth is passed only on this path, so vertical items have no size-based floor width.
        Row(
            modifier = fillAndBorderModifier,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            SegmentedControlItems(
                list,
                minWidth,
                typography,
                values,
                itemItemSpacing,
                iconSize,
                selectedIndices,
                callback,
            )
        }
    }
}

/**
 * Each item gets the size's minimum width and is measured at its own minimum intrinsic height.
 */
@Composable
private fun RowScope.SegmentedControlItems(
    list: List<SegmentedControlItem>,
    minWidth: Dp,
    typography: CustomTypography,
    values: PaddingValues,
    itemSpacing: Dp,
    sizes: ChIconSizes,
    selectedIndices: Array<Int>,
    callback: (Int, Boolean) -> Unit,
) {
    val modifier = Modifier
        .height(IntrinsicSize.Min)
        .defaultMinSize(minWidth = minWidth)

    SegmentedControlItems(
        modifier = modifier,
        typography = typography,
        values = values,
        itemSpacing = itemSpacing,
        sizes = sizes,
        list = list,
        selectedIndices = selectedIndices,
        callback = callback
    )
}


/**
 * fillMaxWidth works because the parent Column is bounded by IntrinsicSize.Max, so items stretch
 * to match the widest one.
 */
@Composable
private fun ColumnScope.SegmentedControlItems(
    list: List<SegmentedControlItem>,
    typography: CustomTypography,
    values: PaddingValues,
    itemSpacing: Dp,
    sizes: ChIconSizes,
    selectedIndices: Array<Int>,
    callback: (Int, Boolean) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()

    SegmentedControlItems(
        modifier = modifier,
        typography = typography,
        values = values,
        itemSpacing = itemSpacing,
        sizes = sizes,
        list = list,
        selectedIndices = selectedIndices,
        callback = callback
    )
}

/**
 * Both scoped overloads end here; checked state is worked out from the item's list position, and
 * each toggle reports that position to callback.
 */
@Composable
private fun SegmentedControlItems(
    modifier: Modifier,
    typography: CustomTypography,
    values: PaddingValues,
    itemSpacing: Dp,
    sizes: ChIconSizes,
    list: List<SegmentedControlItem>,
    selectedIndices: Array<Int>,
    callback: (Int, Boolean) -> Unit,
) {
    list.forEachIndexed { index, item ->
        val checked = selectedIndices.contains(index)
        ChSegmentedControlItem(
            modifier = modifier,
            style = typography.textStyle,
            itemSpacing = itemSpacing,
            item = item,
            sizes = sizes,
            paddingValues = values,
            checked = checked,
            onCheckedChange = { callback(index, it) },
            shape = segmentedControlItemShape(),
        )
    }
}

/**
 * When no width is given, the stroke uses Material's segmented button border width.
 */
private fun borderStroke(color: Color, width: Dp = SegmentedButtonDefaults.BorderWidth) =
    BorderStroke(width = width, color = color)

/**
 * The default border is recomputed from checked on each composition, while interactionSource is
 * remembered, so press and ripple state outlive recompositions.
 */
@Composable
private fun ChSegmentedControlItem(
    style: TextStyle,
    itemSpacing: Dp,
    paddingValues: PaddingValues,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    shape: Shape,
    modifier: Modifier = Modifier,
    colors: ChSegmentedButtonColors = colors(),
    border: BorderStroke = borderStroke(defaultSegmentedButtonColors.borderColor(checked)),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    item: SegmentedControlItem,
    sizes: ChIconSizes
) {
    val containerColor = colors.containerColor(checked)

    val contentColor = colors.contentColor(checked)

    // Providing the content color here lets SegmentedButtonContent tint the icon through
    // LocalContentColor.current, so the tint follows the checked state.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // Border and background are drawn first; clip then keeps the toggleable's ripple inside
        // the shape, and padding comes last so the whole padded area responds to taps.
        Box(
            modifier = modifier
                .graphicsLayer(shadowElevation = 0f, shape = shape, clip = false)
                .border(border = border, shape = shape)
                .background(color = containerColor, shape = shape)
                .clip(shape)
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = true,
                    onValueChange = onCheckedChange
                )
                .padding(paddingValues),
            contentAlignment = Alignment.CenterStart
        ) {
            SegmentedButtonContent(
                itemSpacing, style, sizes, item.iconRes, item.label
            )
        }
    }
}

@Composable
private fun SegmentedButtonContent(
    itemSpacing: Dp,
    textStyle: TextStyle,
    iconSize: ChIconSizes,
    icon: Int?,
    label: String?
) {
    // Icon and label sit on one centered line, start-aligned inside the item.
    Box(contentAlignment = Alignment.CenterStart) {
        ProvideTextStyle(textStyle) {
            Row(
                horizontalArrangement = if (icon != null && !label.isNullOrEmpty()) {
                    Arrangement.spacedBy(itemSpacing)
                } else {
                    Arrangement.Start
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon?.let {
                    ChIcon(
                        icon = it,
                        iconSize = iconSize,
                        tint = LocalContentColor.current
                    )
                }
                // A null label gives an icon-only item; long labels stay on a single line and end
                // in an ellipsis.
                label?.let {
                    Text(text = it, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)
                }
            }
        }
    }
}
