/*
 * Bundles the label, container and button styles, plus a separate contentContainer view style,
 * into one StyleObject value.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the four properties is missing, because none of them has a default.
 */
@Serializable
data class CallToActionStyle(
    val label: LabelViewStyle,
    val container: ViewStyle,
    val action: ButtonStyle,
    val contentContainer: ViewStyle,
) : StyleObject
