package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LabelViewStyle")
data class LabelViewStyle(
    val label: LabelStyle? = null,
    val container: ViewStyle? = null,
) : StyleObject
