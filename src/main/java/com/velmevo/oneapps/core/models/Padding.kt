/*
 * Holds four optional edge insets; a null side means the JSON gave no value for it.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Padding(
    val top: Double? = null,
    val right: Double? = null,
    val bottom: Double? = null,
    val left: Double? = null,
)
