package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Padding(
    val top: Double = 0.0,
    val right: Double = 0.0,
    val bottom: Double = 0.0,
    val left: Double = 0.0,
)
