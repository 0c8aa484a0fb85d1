/*
 * Serializable separator style: a container style that defaults to a new ViewStyle, plus an
 * optional divider.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the type tag used when this is encoded polymorphically as a StyleObject.
 */
@Serializable
@SerialName("SeparatorStyle")
data class SeparatorStyle(
    val container: ViewStyle = ViewStyle(),
    val divider: ViewStyle? = null
) : StyleObject
