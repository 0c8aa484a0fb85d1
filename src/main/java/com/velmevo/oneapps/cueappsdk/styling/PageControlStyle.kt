/*
 * Pairs a selected and an unselected view style, decoded through kotlinx.serialization and usable
 * wherever a StyleObject is expected.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class PageControlStyle(
    val selected: ViewStyle,
    val unselected: ViewStyle
) : StyleObject
