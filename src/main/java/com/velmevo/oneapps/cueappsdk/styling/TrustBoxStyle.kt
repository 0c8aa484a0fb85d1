/*
 * Groups a trust box's container, image, text and spacing styles into one immutable value typed as
 * a StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.TokenImage
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all seven are present.
 */
@Serializable
data class TrustBoxStyle(
    val container: ViewStyle,
    val trustImage: TokenImage,
    val arrowForwardImage: TokenImage,
    val label: LabelStyle,
    val link: LabelStyle,
    val horizontalDistance: Int,
    val verticalDistance: Int
): StyleObject
