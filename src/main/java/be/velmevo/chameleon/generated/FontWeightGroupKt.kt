/*
 * Provides the font weight group to Compose, with a new FontWeightGroup as the default, and
 * resolves a token name to a FontWeight read from the receiver group.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.font.FontWeight

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

/**
 * Resolves to FontWeight.Normal, so an unspecified weight renders the same as Normal.
 */
public val FontWeight.Companion.unspecified: FontWeight
 get() = Normal

public val localFontWeightGroup: ProvidableCompositionLocal<GroupType<FontWeightGroup, FontWeight>> = compositionLocalOf<GroupType<FontWeightGroup, FontWeight>> { FontWeightGroup() }

public operator fun FontWeightGroup.get(key: String): FontWeight? {
 val keyValue = FontWeightGroup.fromRawValue(key)
 return keyValue?.let { FontWeightGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
