package com.velmevo.zephr.repository.general

import kotlinx.serialization.Serializable

/**
 * A colour for light and for dark mode, as "#RRGGBB" strings.
 */
@Serializable
data class ZHColorOptions(val light: String, val dark: String)

@Serializable
enum class ZHHorizontalAlignment { Left, Center, Right }

@Serializable
enum class ZHVerticalAlignment { Top, Center, Bottom }

@Serializable
enum class ZHTextAlign { Start, Center, End }

/** Sides in dp; a missing side is 0. */
@Serializable
data class ZHSpacing(val left: Int? = null, val top: Int? = null, val right: Int? = null, val bottom: Int? = null)

@Serializable
data class ZHWidth(val value: Float = 100f, val unit: Unit = Unit.Unknown) {
    @Serializable
    enum class Unit { Percent, Unknown }
}

/**
 * Where an element sits in its parent and the space around (margin) and inside (padding) it.
 */
@Serializable
data class ZHLayout(
    val horizontalAlignment: ZHHorizontalAlignment = ZHHorizontalAlignment.Left,
    val verticalAlignment: ZHVerticalAlignment = ZHVerticalAlignment.Top,
    val padding: ZHSpacing = ZHSpacing(),
    val margin: ZHSpacing = ZHSpacing(),
    val zhWidth: ZHWidth = ZHWidth(),
)

/** An icon of the design system by name, e.g. "search". */
@Serializable
data class ZHIcon(val identifier: String? = null)

@Serializable
data class ZHIllustration(val identifier: String? = null)

@Serializable
data class ZHLogo(val identifier: String? = null)
