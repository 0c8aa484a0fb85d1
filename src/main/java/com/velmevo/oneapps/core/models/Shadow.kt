/*
 * Serializable shadow parameters; no field has a default, so decoding requires all six.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Shadow(
    val color: String,
    val opacity: Double,
    val x: Double,
    val y: Double,
    val blur: Double,
    val spread: Double
)
