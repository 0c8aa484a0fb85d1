/*
 * Does the same for font sizes: a composition local that defaults to a new FontSizeGroup, and get,
 * which passes a raw name through fromRawValue, tokenToReferenceMap and keyPath to read a Pixel
 * from this group.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localFontSizeGroup: ProvidableCompositionLocal<GroupType<FontSizeGroup, Pixel>> = compositionLocalOf<GroupType<FontSizeGroup, Pixel>> { FontSizeGroup() }

public operator fun FontSizeGroup.get(key: String): Pixel? {
 val keyValue = FontSizeGroup.fromRawValue(key)
 return keyValue?.let { FontSizeGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
