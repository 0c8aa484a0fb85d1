/*
 * Groups an error message's title, label and action styles into one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import kotlinx.serialization.Serializable

/**
 * Decoding requires all three fields.
 */
@Serializable
data class ErrorMessageStyle(
    val title: LabelStyle,
    val label: LabelStyle,
    val action: LabelViewStyle
): StyleObject
