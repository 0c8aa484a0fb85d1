/*
 * Styling for a weather item; no field has a default, so all six are required.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
public data class WeatherStyle (
    val label: LabelStyle,
    val subLabel: LabelStyle,
    val container: ViewStyle,
    val content: ViewStyle,
    val actual: LabelStyle,
    val forecast: LabelStyle,
) : StyleObject
