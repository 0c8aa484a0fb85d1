/*
 * Defines a grid style StyleObject: both distances must be present when decoding, and container
 * may be left out.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class SpanGridStyle(
    val container: ViewStyle? = null,
    val horizontalDistance: Int,
    val verticalDistance: Int
) : StyleObject
