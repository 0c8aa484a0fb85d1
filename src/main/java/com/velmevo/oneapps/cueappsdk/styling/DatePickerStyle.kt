/*
 * Serializable style for a date picker, grouping styles for its container, main label, info label
 * and icon as one StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconViewStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class DatePickerStyle(
    val container: ViewStyle,
    val label: LabelStyle,
    val infoLabel: LabelStyle,
    val icon: IconViewStyle
) : StyleObject
