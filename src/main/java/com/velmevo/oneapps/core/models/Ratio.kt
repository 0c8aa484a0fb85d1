package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

/** An image's width to height ratio, e.g. 16 by 9. */
@Serializable
data class Ratio(
    val width: Double,
    val height: Double,
) {
    val ratio: Float
        get() = (width / height).toFloat()
}
