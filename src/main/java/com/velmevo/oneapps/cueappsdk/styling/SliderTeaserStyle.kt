/*
 * Defines a serializable StyleObject for a slider of teasers: container, content padding and
 * horizontal distance must be present when decoding, while separator and dots may be left out.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name sets the type name used when encoding or decoding, whatever the package is.
 */
@Serializable
@SerialName("SliderTeaserStyle")
data class SliderTeaserStyle(
    val container: ViewStyle,
    val contentPadding: Padding,
    val horizontalDistance: Int,
    val separator: SeparatorStyle? = null,
    val dots: DotsStyle? = null
) : StyleObject

/** The layouts a style can be shown in: a teaser slider only in the compact one, where its teasers are laid out. */
val StyleObject.supportedLayoutTypes: List<ScreenLayoutType>
    get() = if (this is SliderTeaserStyle) listOf(ScreenLayoutType.COMPACT) else ScreenLayoutType.entries
