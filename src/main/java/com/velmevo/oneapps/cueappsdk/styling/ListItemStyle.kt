package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// region ListItemStyle

@Serializable
@SerialName("ListItemStyle")
data class ListItemStyle(
    val label: LabelStyle,
    val subLabel: LabelStyle? = null,
    val container: ViewStyle,
    val separator: ViewStyle? = null,
    val disclosureItem: IconStyle? = null,
    val accessoryItem: IconStyle? = null,
    val toggle: IconStyle? = null,
    val radioButton: IconStyle? = null,
) : StyleObject

// endregion
