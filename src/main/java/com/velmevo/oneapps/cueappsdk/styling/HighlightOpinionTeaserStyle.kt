/*
 * Declares the serializable styles for a highlighted opinion teaser: label, sub-label, title,
 * intro and container are required, while image, separator and external link are optional.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this type in serialized form, and because the three optional fields
 * default to null, input that leaves them out still decodes.
 */
@SerialName("HighlightOpinionTeaserStyle")
@Serializable
data class HighlightOpinionTeaserStyle(
    val label: LabelStyle,
    val subLabel: LabelStyle,
    val title: LabelStyle,
    val intro: LabelStyle,
    val container: ViewStyle,
    val image: ImageStyle? = null,
    val separator: ViewStyle? = null,
    val externalLink: IconStyle? = null
) : StyleObject
