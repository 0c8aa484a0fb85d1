/*
 * Holds the label styles for an image's caption and its credit, read as a style object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name stays the same even if the class is renamed or moved.
 */
@Serializable
@SerialName("ImageCaptionCreditStyle")
data class ImageCaptionCreditStyle(
    val caption: LabelStyle,
    val credit: LabelStyle
) : StyleObject
