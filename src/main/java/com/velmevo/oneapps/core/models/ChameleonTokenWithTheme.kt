package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

/** A colour token name, read in the given sub-theme (null: the current one). */
@Serializable
data class ChameleonTokenWithTheme(
    val name: String,
    val theme: String? = null,
)
