/*
 * Holds the styles for a teaser header in a form kotlinx serialization can encode and decode; only
 * label and container are required.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when label or container is missing, while each other field falls back to null;
 * the fixed serial name keeps the encoded type name from depending on the package.
 */
@Serializable
@SerialName("TeaserHeaderStyle")
data class TeaserHeaderStyle(
    val label: LabelStyle,
    val subLabel: LabelStyle? = null,
    val container: ViewStyle,
    val icon: IconStyle? = null,
    val disclosureLabel: LabelStyle? = null,
    val beforeItem: ViewStyle? = null,
    val beforeItemWidth: Double? = null,
    val beforeItemHeight: Double? = null,
    val topSeparator: ViewStyle? = null
): StyleObject
