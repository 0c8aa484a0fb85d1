/*
 * Describes how a secondary menu is styled, as a serializable StyleObject that can be encoded and
 * decoded with kotlinx.serialization.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Container and label may be omitted and then stay null; the padding and both distances have no
 * defaults and must be supplied.
 */
@Serializable
public data class SecondaryMenuStyle(
    val contentPadding: Padding,
    val container: ViewStyle? = null,
    val label: LabelStyle? = null,
    val verticalDistance: Int,
    val horizontalDistance: Int
) : StyleObject
