/*
 * Styles the navigation bar subscription button as a label style drawn on a container style.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
public data class NavigationBarSubscriptionButtonStyle(
    public val label: LabelStyle,
    public val container: ViewStyle,
) : StyleObject
