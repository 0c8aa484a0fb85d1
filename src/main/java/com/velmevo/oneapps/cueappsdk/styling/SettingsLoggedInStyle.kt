/*
 * Describes the logged-in settings area style: the container style may be null, while the username
 * and logout label styles must be present.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized style data identifies this type by this serial name.
 */
@Serializable
@SerialName("SettingsLoggedInStyle")
data class SettingsLoggedInStyle(
    val container: ViewStyle? = null,
    val username: LabelViewStyle,
    val logout: LabelViewStyle,
) : StyleObject
