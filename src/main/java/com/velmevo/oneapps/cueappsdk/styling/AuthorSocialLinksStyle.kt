/*
 * Groups the serializable style for author social links: icon style, container style and spacing.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Both distances default to 0, so decoded data may omit them, but icons and container are
 * required.
 */
@Serializable
data class AuthorSocialLinksStyle(
    val icons: IconViewStyle,
    val container: ViewStyle,
    val horizontalDistance: Int = 0,
    val verticalDistance: Int = 0,
) : StyleObject
