/*
 * Groups serializable label, container and image styles for republished content.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so decoding fails if any of them is missing.
 */
@Serializable
data class RepublishedStyle(
    val label: LabelStyle,
    val container: ViewStyle,
    val image: ImageStyle,
) : StyleObject
