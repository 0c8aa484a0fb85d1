/*
 * Serializable logo styling for a navigation bar, usable as a StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.Serializable

/**
 * Height must be present when decoding; tint may be left out.
 */
@Serializable
data class NavigationBarLogoStyle(
    val height: Int,
    val tint: String? = null,
) : StyleObject
