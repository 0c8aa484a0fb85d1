/*
 * Serializable styling for an e-paper segmented control: container, label and selected indicator
 * styles plus an integer horizontal distance, all in one StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class EPaperSegmentedControlStyle(
    val container: ViewStyle,
    val label: LabelStyle,
    val selectedIndicator: ViewStyle,
    val horizontalDistance: Int
) : StyleObject
