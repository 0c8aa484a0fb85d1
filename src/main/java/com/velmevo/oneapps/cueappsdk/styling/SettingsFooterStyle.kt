/*
 * Serializable style data for a settings footer, grouping label, container and icon styles as one
 * StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three are present.
 */
@Serializable
data class SettingsFooterStyle(
    val label: LabelStyle,
    val container: ViewStyle,
    val icon: IconStyle,
) : StyleObject
