/*
 * Bundles an editorial label's styles and right margin into one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all five are present.
 */
@Serializable
data class EditorialLabelStyle(
    val label: LabelStyle,
    val container: ViewStyle,
    val ticker: IconStyle,
    val tickerAnimation: ViewStyle,
    val rightMargin: Int
): StyleObject
