/*
 * Pairs a container ViewStyle with a ButtonStyle as one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails unless both are present.
 */
@Serializable
data class CommentingButtonStyle(
    val container: ViewStyle,
    val button: ButtonStyle,
) : StyleObject
