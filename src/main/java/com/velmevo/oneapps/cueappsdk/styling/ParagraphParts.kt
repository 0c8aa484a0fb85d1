package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/** The drop cap of a paragraph; the overrides file sets no fields of it that the app reads. */
@Serializable
class DropCapStyle : StyleObject

/** The page dots under a slider: dot colours and the container around them. */
@Serializable
data class DotsStyle(
    val dotColor: String? = null,
    val selectedDotColor: String? = null,
    val container: ViewStyle? = null,
) : StyleObject
