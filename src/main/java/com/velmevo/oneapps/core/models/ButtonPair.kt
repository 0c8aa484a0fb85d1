/*
 * Serializable style object pairing a default icon style with a small button style.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.Serializable

@Serializable
data class ButtonPair(
    val default: IconStyle,
    val small: ButtonStyle
) : StyleObject
