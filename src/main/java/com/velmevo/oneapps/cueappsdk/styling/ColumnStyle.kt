/*
 * Holds column styling for kotlinx.serialization: an optional container style, which may be
 * omitted, and a required integer vertical distance.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class ColumnStyle(
    val container: ViewStyle? = null,
    val verticalDistance: Int
) : StyleObject
