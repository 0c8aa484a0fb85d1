/*
 * Styling for a video item; credit and container may be omitted, defaulting to null.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name VideoStyle instead of the fully qualified class name.
 */
@SerialName("VideoStyle")
@Serializable
public data class VideoStyle(
    val image: ViewStyle,
    val label: LabelStyle,
    val credit: LabelStyle? = null,
    val container: ViewStyle? = null
) : StyleObject
