/*
 * Describes the settings top area style: label styles for title and info, a title separator given
 * as a color string plus integer height, and a required container style.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SettingsTopAreaStyle")
data class SettingsTopAreaStyle(
    val title: LabelStyle,
    val info: LabelStyle,
    val titleSeparatorColor: String,
    val titleSeparatorHeight: Int,
    val container: ViewStyle,
) : StyleObject
