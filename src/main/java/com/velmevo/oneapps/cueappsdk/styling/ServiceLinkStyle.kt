/*
 * A serializable style for a service link that provides the padding and optional label that
 * MenuLinkStyle requires.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

@Serializable
public data class ServiceLinkStyle(
    override val contentPadding: Padding,
    override val label: LabelStyle? = null
) : MenuLinkStyle
