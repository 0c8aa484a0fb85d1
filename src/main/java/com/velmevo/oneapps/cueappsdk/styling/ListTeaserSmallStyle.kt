/*
 * Holds the styles for a small list teaser as a serializable data class implementing StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Label, note and container have no defaults, so decoding fails without them; separator, number
 * and externalLink become null when absent.
 */
@Serializable
@SerialName("ListTeaserSmallStyle")
data class ListTeaserSmallStyle(
    val label: LabelStyle,
    val note: LabelStyle,
    val separator: ViewStyle? = null,
    val container: ViewStyle,
    val number: LabelStyle? = null,
    val externalLink: IconStyle? = null
) : StyleObject
