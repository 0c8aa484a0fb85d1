/*
 * Serializable image reference with optional light and dark tokens and an optional height.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
public data class TokenImage (
	val lightToken: String? = null,
	val darkToken: String? = null,
	val height: Int? = null,
)
