/*
 * Serializable style data for a headline label inside a styled container, with an optional
 * divider.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Decoding requires label and container, but divider may be omitted.
 */
@Serializable
data class HeadlineWithDivider(
    val label: LabelStyle,
    val divider: ViewStyle? = null,
    val container: ViewStyle,
) : StyleObject
