/*
 * Serializable styling for an inline image, its label, and an optional credit and container.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed as InlineImageStyle; credit and container may be absent from the input
 * and then decode as null.
 */
@Serializable
@SerialName("InlineImageStyle")
data class InlineImageStyle(
    val image: ImageStyle,
    val label: LabelStyle,
    val credit: LabelStyle? = null,
    val container: ViewStyle? = null,
) : StyleObject
