/*
 * Bundles the padding, horizontal spacing and optional label style of a footer link into one
 * serializable value.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * The label defaults to null, so encoded input may omit it, unlike padding and spacing.
 */
@Serializable
data class FooterLinkStyle(
    val contentPadding: Padding,
    val horizontalDistance: Int,
    val label: LabelStyle? = null
) : StyleObject
