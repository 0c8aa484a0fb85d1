/*
 * Serializable style settings for a teaser: optional label and sub-label styles, required title,
 * container and image styles, and two layout flags.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Title, container and image have no defaults, so serialized input must supply them; the image
 * trails by default.
 */
@Serializable
data class ShimmerTeaserStyle(
    val label: ViewStyle? = null,
    val subLabel: ViewStyle? = null,
    val title: ViewStyle,
    val container: ViewStyle,
    val image: ImageStyle,
    val imageIsTrailing: Boolean = true,
    val embedLabelsInContent: Boolean = false
) : StyleObject
