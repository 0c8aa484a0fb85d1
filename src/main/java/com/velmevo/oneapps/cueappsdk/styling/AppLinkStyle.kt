/*
 * Implements MenuLinkStyle as a serializable value that supplies its padding and label style.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * An omitted label decodes to null; contentPadding must be present.
 */
@Serializable
data class AppLinkStyle(
    override val contentPadding: Padding,
    override val label: LabelStyle? = null
) : MenuLinkStyle
