/*
 * Pairs a label style with a container style as one immutable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a decoded instance needs both.
 */
@Serializable
data class UserInitialsViewStyle(
    val label: LabelStyle,
    val container: ViewStyle
) : StyleObject
