package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ViewStyle")
data class ViewStyle(
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val borderWidth: Double? = null,
    val borderRadius: String? = null,
    val cornerRadius: Double? = null,
    val cornerStyle: CornerStyle? = null,
    val opacity: Double? = null,
    val height: Double? = null,
    val padding: Padding? = null,
    val composition: String? = null,
    val boxShadow: Shadow? = null,
    val extraBackgroundColors: List<ChameleonTokenWithTheme> = emptyList(),
) : StyleObject
