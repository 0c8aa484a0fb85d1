/*
 * A serializable style for a view's box: background, borders, corners, size, padding, alignment
 * and aspect ratio. Every field defaults to null except extraBackgroundColors, which defaults to
 * an empty list, so a missing key never yields a null list. Colours and borders are kept as
 * unparsed strings. cornerRadius is an Int, while the other measures are Doubles.
 */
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
    val cornerRadius: Int? = null,
    val opacity: Double? = null,
    val height: Double? = null,
    val padding: Padding? = null,
    val composition: String? = null,
    val boxShadow: String? = null,
    val cornerStyle: CornerStyle? = null,
    val contentAlignment: Alignment? = null,
    val ratio: Ratio? = null,
    val borderTop: String? = null,
    val borderBottom: String? = null,
    val fillMaxWidth: Boolean? = null,
    val extraBackgroundColors: List<ChameleonTokenWithTheme> = emptyList(),
    val border: String? = null,
) : StyleObject
