/*
 * Bundles the title, icon, premium-icon, container and content styles of one toggle item into a
 * single style object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all six are present.
 */
@Serializable
data class ToggleItemStyle(
    val title: LabelStyle,
    val container : ViewStyle,
    val icon: IconStyle,
    val premiumIcon: IconStyle,
    val contentContainer: ViewStyle,
    val content: LabelStyle,
) : StyleObject
