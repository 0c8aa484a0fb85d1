/*
 * Holds the styling for a quote block, decoded with kotlinx.serialization: required text styles
 * for the quote, quotee and function, plus an optional container, image container and icon.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The label, quotee and function have no defaults, so decoding fails when any of them is missing;
 * the other fields become null when absent.
 */
@Serializable
@SerialName("QuoteStyle")
data class QuoteStyle(
    val container: ViewStyle? = null,
    val label: LabelStyle,
    val quotee: LabelStyle,
    val function: LabelStyle,
    val imageContainer: ViewStyle? = null,
    val icon: IconStyle? = null,
) : StyleObject
