/*
 * A serializable icon style in which every field defaults to null, so the JSON need give only the
 * keys it sets. The icon and its colours are kept as unparsed strings, and size sits beside
 * separate width and height values.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IconStyle")
data class IconStyle(
    val icon: String? = null,
    val color: String? = null,
    val tintColor: String? = null,
    val backgroundColor: String? = null,
    val size: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val padding: Padding? = null,
    val cornerStyle: CornerStyle? = null,
    val typographyIdentifier: String? = null,
) : StyleObject
