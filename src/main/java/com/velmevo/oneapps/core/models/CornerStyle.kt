package com.velmevo.oneapps.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a style's corners are drawn: by the radius given, fully rounded ends, or a circle. */
@Serializable
enum class CornerStyle {
    @SerialName("default") Default,
    @SerialName("rounded") Rounded,
    @SerialName("circle") Circle,
}
