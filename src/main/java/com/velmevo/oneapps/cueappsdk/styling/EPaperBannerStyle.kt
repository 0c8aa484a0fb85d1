/*
 * Bundles padding, horizontal spacing and nested view, image, label and icon styles into one
 * serializable style object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization decoding fails if any of the eight fields is
 * missing from the input; equality compares all eight, nested styles included.
 */
@Serializable
data class EPaperBannerStyle(
        val contentPadding: Padding,
        val horizontalDistance: Int,
        val container: ViewStyle,
        val labelContainer: ViewStyle,
        val image: ImageStyle,
        val label: LabelStyle,
        val sublabel: LabelStyle,
        val icon: IconStyle
) : StyleObject
