/*
 * Describes article label styling as serializable data; only the label style is required, and
 * missing optional parts decode to null.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name sets the identifier used when this is decoded polymorphically.
 */
@Serializable
@SerialName("ArticleLabelStyle")
data class ArticleLabelStyle(
    val container: ViewStyle? = null,
    val label: LabelStyle,
    val subLabel: LabelStyle? = null,
    val disclaimer: LabelStyle? = null,
    val icon: IconStyle? = null
) : StyleObject
