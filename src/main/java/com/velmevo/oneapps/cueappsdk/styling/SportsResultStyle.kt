/*
 * Holds styling for a sports result: a container view style, a label style and an integer
 * horizontal distance.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing.
 */
@Serializable
data class SportsResultStyle (
    val container: ViewStyle,
    val label: LabelViewStyle,
    val horizontalDistance: Int
): StyleObject
