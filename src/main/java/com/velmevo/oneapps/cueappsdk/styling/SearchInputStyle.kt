/*
 * Bundles the styles for a search input (two label styles, a container view style, an icon style
 * and content padding) into one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * None of the five properties has a default, so decoding with the generated serializer requires
 * every field to be present.
 */
@Serializable
data class SearchInputStyle(
    val placeholder: LabelStyle,
    val label: LabelStyle,
    val container: ViewStyle,
    val icon: IconStyle,
    val contentPadding: Padding,
) : StyleObject
