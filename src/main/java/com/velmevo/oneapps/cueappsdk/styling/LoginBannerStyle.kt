/*
 * Gathers the styling of a login banner into one serializable value that can be passed wherever a
 * StyleObject is expected.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing.
 */
@Serializable
data class LoginBannerStyle(
    val contentPadding: Padding,
    val container: ViewStyle,
    val label: LabelStyle,
    val loginButton: ButtonStyle,
    val horizontalDistance: Int,
) : StyleObject
