/*
 * Turns colour options into Compose and RGBAColor values, picking the dark or light string from
 * the composition's dark-mode flag, which is why those getters are composable.
 */
package com.velmevo.zephr.components.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import be.velmevo.chameleon.RGBAColor
import com.velmevo.zephr.components.local.LocalIsDarkMode
import com.velmevo.zephr.repository.general.ZHColorOptions

val ZHColorOptions.color: Color?
    @Composable get() = if (LocalIsDarkMode.current) dark.color else light.color

val ZHColorOptions.rgbaColor: RGBAColor
    @Composable get() = if (LocalIsDarkMode.current) darkRgbaColor else lightRgbaColor

val ZHColorOptions.lightRgbaColor: RGBAColor
    get() = light.rgbaColor

val ZHColorOptions.darkRgbaColor: RGBAColor
    get() = dark.rgbaColor

val String.color: Color?
    get() {
        return parse(this)
    }

val String.rgbaColor: RGBAColor
    get() = RGBAColor.createFromHex(this) ?: RGBAColor.unspecified


// parsing helpers

fun parse(colorString: String): Color? =
    runCatching {
        // Drops the first character, reads the rest as hex and ORs in the mask. An empty remainder
        // or a non-hex character throws, which gives null.
        Color(colorString.substring(1).toLong(16) or -0x1000000)
    }.getOrNull()
