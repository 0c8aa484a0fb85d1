/*
 * Bundles the padding, button style and horizontal spacing of a focus menu into one immutable
 * serializable value.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so decoding fails unless each one is present.
 */
@Serializable
data class FocusMenuStyle(
    val contentPadding: Padding,
    val button: ButtonStyle,
    val horizontalDistance: Int,
) : StyleObject
