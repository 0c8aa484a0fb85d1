/*
 * Groups the styles for a paragraph: a required label style plus optional container, prefix,
 * drop-cap and link styles that default to null when absent.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized identifier stable even if the package or class name
 * changes.
 */
@Serializable
@SerialName("ParagraphStyle")
data class ParagraphStyle(
    val container: ViewStyle? = null,
    val label: LabelStyle,
    val prefix: LabelStyle? = null,
    val dropCap: DropCapStyle? = null,
    val link: LabelStyle? = null
) : StyleObject
