/*
 * A serializable text style in which every field is optional and null by default, so partial JSON
 * still decodes. It holds typography and font keys, colours as strings, layout values, and an
 * optional IconStyle on each side of the text. Line limits appear both as maxLines and
 * numberOfLines, and font size as fontSize and fontSizeOverride.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LabelStyle")
data class LabelStyle(
    val typographyToken: String? = null,
    val color: String? = null,
    val foregroundColor: String? = null,
    val backgroundColor: String? = null,
    val fontIdentifier: String? = null,
    val fontSize: Double? = null,
    val lineHeight: Double? = null,
    val typeface: String? = null,
    val textCase: TextCase? = null,
    val alignment: Alignment? = null,
    val verticalAlignment: VerticalAlignment? = null,
    val maxLines: Int? = null,
    val underline: Boolean? = null,
    val padding: Padding? = null,
    val typographyIdentifier: String? = null,
    val fontSizeOverride: Double? = null,
    val numberOfLines: Int? = null,
    val leftIcon: IconStyle? = null,
    val rightIcon: IconStyle? = null,
) : StyleObject
