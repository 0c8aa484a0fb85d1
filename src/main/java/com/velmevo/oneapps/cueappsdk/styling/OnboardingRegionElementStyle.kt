/*
 * Serializable style pair that gives a region element one label view style by default and another
 * when selected.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingRegionElementStyle(
    val default: LabelViewStyle,
    val selected: LabelViewStyle
):StyleObject
