/*
 * Holds the serializable styling for an account menu as a StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * Decoded input must supply contentPadding, while label may be left out and then stays null.
 */
@Serializable
data class AccountMenuStyle(
    val contentPadding: Padding,
    val label: LabelStyle? = null
) : StyleObject
