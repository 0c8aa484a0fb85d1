/*
 * Holds the style settings for a list teaser as one serializable StyleObject: label, container,
 * play button and note are required, while image, separator and external link are optional.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonPair
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is serialized under the fixed name given below. Input may omit the three nullable
 * fields, which then become null, but decoding fails if any field without a default is missing.
 */
@Serializable
@SerialName("ListTeaserEvolvingStyle")
data class ListTeaserEvolvingStyle(
    val label: LabelStyle,
    val container: ViewStyle,
    val image: ImageStyle? = null,
    val separator: ViewStyle? = null,
    val playButton: ButtonPair,
    val note: LabelStyle,
    val externalLink: IconStyle? = null
) : StyleObject
