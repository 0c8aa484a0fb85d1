/*
 * Groups the styles for an attachment button: its container view, the button itself, a sub-label,
 * and a horizontal distance.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every field to be present.
 */
@Serializable
data class AttachmentButtonStyle(
    val container: ViewStyle,
    val button: ButtonStyle,
    val subLabel: LabelStyle,
    val horizontalDistance: Int,
) : StyleObject
