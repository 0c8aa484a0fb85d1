/*
 * Holds the styling of a text field as one serializable style object: its container, placeholder
 * and label text, and left and right icons.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all five fields are present.
 */
@Serializable
data class TextFieldStyle(
    val container: ViewStyle,
    val placeholder: LabelStyle,
    val label: LabelStyle,
    val rightIcon: IconStyle,
    val leftIcon: IconStyle
) : StyleObject
