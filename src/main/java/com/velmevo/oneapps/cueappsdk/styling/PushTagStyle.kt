/*
 * Groups six component styles for a push tag (two text labels, two views and two icons) into one
 * style object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * None of the six properties has a default, so decoding fails unless every key is present.
 */
@Serializable
data class PushTagStyle(
    val label: LabelStyle,
    val description: LabelStyle,
    val content: ViewStyle,
    val container: ViewStyle,
    val switch: IconStyle,
    val icon: IconStyle,
) : StyleObject
