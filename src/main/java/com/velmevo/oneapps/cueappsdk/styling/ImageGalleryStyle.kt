/*
 * Holds the view and label styles for an image gallery, including separate styles for the selected
 * and unselected states, read as a style object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Container and credit default to null, so input may leave them out; every other field is
 * required, and decoding fails without it.
 */
@Serializable
data class ImageGalleryStyle(
    val container: ViewStyle? = null,
    val image: ViewStyle,
    val label: LabelStyle,
    val credit: LabelStyle? = null,
    val selected: ViewStyle,
    val unselected: ViewStyle
) : StyleObject
