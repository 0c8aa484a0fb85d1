/*
 * Serializable styling for the whole sub-navigation bar: its container style, content padding and
 * a horizontal distance value.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoded input must supply all three.
 */
@Serializable
data class SubNavigationStyle(
    val container: ViewStyle,
    val contentPadding: Padding,
    val horizontalDistance: Int
) : StyleObject
