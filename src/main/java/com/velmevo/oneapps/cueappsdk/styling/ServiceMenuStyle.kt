/*
 * Serializable style data for a service menu, usable as a StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * Label defaults to null, so decoded input may omit it; contentPadding has no default and must be
 * present.
 */
@Serializable
data class ServiceMenuStyle(
    val contentPadding: Padding,
    val label: LabelStyle? = null,
) : StyleObject
