/*
 * Serializable page break style whose height is kept as a string.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.Serializable

@Serializable
data class PageBreakStyle(
    val height: String
) : StyleObject
