/*
 * Groups the styles for a banner: a container, a label and left and right icons.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all four are present; the serial name is the
 * fully qualified class name.
 */
@Serializable
data class BannerStyle(val container: ViewStyle,
                       val label: LabelStyle,
                       val rightIcon: IconStyle,
                       val leftIcon: IconStyle): StyleObject
