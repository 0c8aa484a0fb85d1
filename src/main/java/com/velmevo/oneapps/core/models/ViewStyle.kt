package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ViewStyle")
data class ViewStyle(
    val backgroundColor: String? = null,
    val extraBackgroundColors: List<ChameleonTokenWithTheme>? = null,
    val padding: Padding? = null,
    val cornerRadius: Double? = null,
    val borderColor: String? = null,
    val borderWidth: Double? = null,
    val boxShadow: String? = null,
) : StyleObject
