/*
 * Groups label, link, prefix and container styles for a subhead into one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * None of the four properties has a default, so decoding fails if any of them is missing.
 */
@Serializable
data class SubheadStyle(val label: LabelStyle,
                        val link: LabelStyle,
                        val container: ViewStyle,
                        val prefix: LabelStyle) : StyleObject
