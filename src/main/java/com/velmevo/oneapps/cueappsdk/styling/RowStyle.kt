package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * RowStyles defines the style of a row on screen
 *
 * @property container The styles for the container view of the row
 * @property separator The styles for the separator of the item
 */
@Serializable
data class RowStyle(
    val container: ViewStyle? = null,
    val separator: SeparatorStyle? = null
) : StyleObject
