package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

/**
 * A design token name (a colour) together with the sub theme it is resolved in.
 */
@Serializable
data class ChameleonTokenWithTheme(
    val name: String,
    val theme: String? = null,
)
