package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IconStyle")
data class IconStyle(
    val tintColor: String? = null,
    val backgroundColor: String? = null,
    val width: Double? = null,
    val height: Double? = null,
) : StyleObject
