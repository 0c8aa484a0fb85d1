/*
 * Groups the styles of a hero image block: label, inline image, article label, and an optional
 * container and overline.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * articleLabel is nullable but has no default, so decoded input must still contain it, even as
 * null.
 */
@Serializable
@SerialName("HeroImageBlockStyle")
data class HeroImageBlockStyle(
    val label: LabelStyle,
    val container: ViewStyle? = null,
    val articleLabel: ArticleLabelStyle? = null,
    val headOverline: LabelViewStyle?=null,
    val image: InlineImageStyle,
) : StyleObject {
}
