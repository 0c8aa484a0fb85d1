/*
 * Serializable style objects for teasers and grids. Each has a container view style, and its
 * optional extras stay null when the style data omits them.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is what kotlinx.serialization writes as the type discriminator when this style
 * is encoded polymorphically.
 */
@Serializable
@SerialName("TeaserStyle")
data class TeaserStyle(
    val container: ViewStyle = ViewStyle(),
    val separatorStyle: SeparatorStyle? = null,
) : StyleObject

@Serializable
@SerialName("GridStyle")
data class GridStyle(
    val container: ViewStyle = ViewStyle(),
    val verticalSpacing: Double? = null,
    val horizontalDistance: Double? = null,
) : StyleObject
