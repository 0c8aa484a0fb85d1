/*
 * Groups the label styles for a card header's price, price info and header text.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import kotlinx.serialization.Serializable

/**
 * All three fields are required when decoding.
 */
@Serializable
data class CardHeaderStyle(
    val price: LabelStyle,
    val priceInfo: LabelStyle,
    val header: LabelStyle
) : StyleObject
