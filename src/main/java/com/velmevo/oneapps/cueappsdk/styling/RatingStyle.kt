/*
 * Holds serializable rating display settings: container style, icon spacing, icon size, and
 * separate colors for filled and empty icons.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class RatingStyle(
    val container: ViewStyle,
    val horizontalDistance: Int,
    val iconColorFull: String,
    val iconColorEmpty: String,
    val iconSize: Int
) : StyleObject
