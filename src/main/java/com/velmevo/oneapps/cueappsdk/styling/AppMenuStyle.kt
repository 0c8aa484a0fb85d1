/*
 * Serializable menu styling: content padding is required, while the label style may be omitted and
 * then stays null.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

@Serializable
data class AppMenuStyle(
    val contentPadding: Padding,
    val label: LabelStyle? = null,
) : StyleObject
