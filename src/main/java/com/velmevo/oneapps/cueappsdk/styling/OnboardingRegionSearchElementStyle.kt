/*
 * Serializable styles for a region search element's input and search results, plus a placeholder
 * that uses a plain label style.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingRegionSearchElementStyle(
    val input: LabelViewStyle,
    val searchResult: LabelViewStyle,
    val placeholder: LabelStyle
): StyleObject
