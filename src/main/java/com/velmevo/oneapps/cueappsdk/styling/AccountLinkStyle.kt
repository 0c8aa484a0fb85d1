/*
 * Supplies a serializable MenuLinkStyle made of content padding and an optional label style.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * Decoded data may omit label, which then stays null, but contentPadding is required.
 */
@Serializable
public data class AccountLinkStyle(
    override val contentPadding: Padding,
    override val label: LabelStyle? = null,
) : MenuLinkStyle
