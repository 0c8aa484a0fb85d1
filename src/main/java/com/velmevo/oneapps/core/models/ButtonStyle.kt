/*
 * Serializable button style with a required label style; the container and icon styles are
 * optional.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.Serializable

@Serializable
data class ButtonStyle(
    val label: LabelStyle,
    val container: ViewStyle? = null,
    val icon: IconStyle? = null
) : StyleObject
