/*
 * Describes how an info block is styled, decoded with kotlinx.serialization and exposed as a
 * StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so decoded input must supply each one.
 */
@Serializable
data class InfoBlockStyle(
    val contentPadding: Padding,
    val expandableLabel: LabelViewStyle,
    val expandableIcon: IconStyle,
) : StyleObject
