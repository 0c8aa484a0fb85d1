package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LabelStyle")
data class LabelStyle(
    val fontIdentifier: String? = null,
    val fontSize: Double? = null,
    val foregroundColor: String? = null,
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val alignment: Alignment? = null,
    val verticalAlignment: VerticalAlignment? = null,
    val textCase: TextCase? = null,
) : StyleObject
