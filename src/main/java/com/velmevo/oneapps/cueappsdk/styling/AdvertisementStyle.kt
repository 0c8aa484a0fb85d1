/*
 * Holds the serializable styling for an advertisement as a StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Decoding requires container, while label may be omitted and then defaults to null.
 */
@Serializable
data class AdvertisementStyle(
    val container: ViewStyle,
    val label: LabelViewStyle? = null,
) : StyleObject
