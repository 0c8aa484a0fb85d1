/*
 * Declares the enums a segmented control is configured with (type, orientation and size), the item
 * model, and a colour holder. ChSegmentedButtonColors keeps an active and an inactive colour for
 * the container, the content and the border. Its helpers pick between the two by one boolean, so a
 * renderer needs only each segment's active flag.
 */
package com.velmevo.chameleon.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

enum class ChSegmentedControlType { SINGLE, MULTIPLE }

enum class ChSegmentedControlOrientation { HORIZONTAL, VERTICAL }

enum class ChSegmentedControlSizes { SM, LG }

/** One option of a segmented control: a label, an icon or both. */
data class SegmentedControlItem(
    val label: String? = null,
    @DrawableRes val iconRes: Int? = null,
)

@Immutable
data class ChSegmentedButtonColors(
    val activeContainerColor: Color,
    val activeContentColor: Color,
    val activeBorderColor: Color,
    val inactiveContainerColor: Color,
    val inactiveContentColor: Color,
    val inactiveBorderColor: Color,
) {
    /**
     * For example, containerColor(false) returns inactiveContainerColor. The content and border
     * helpers follow the same rule.
     */
    fun containerColor(active: Boolean) = if (active) activeContainerColor else inactiveContainerColor
    fun contentColor(active: Boolean) = if (active) activeContentColor else inactiveContentColor
    fun borderColor(active: Boolean) = if (active) activeBorderColor else inactiveBorderColor
}
