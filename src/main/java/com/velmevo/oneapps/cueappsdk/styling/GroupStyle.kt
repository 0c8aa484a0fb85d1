package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * The style of a group or storyblock area: its container and the background colour that marks a
 * highlighted group.
 */
@Serializable
data class GroupStyle(
    val container: ViewStyle = ViewStyle(),
    val backgroundColor: String? = null,
) : StyleObject
