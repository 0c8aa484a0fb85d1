/*
 * Exposes the dimension group through a composition local, which falls back to a new
 * DimensionGroup when nothing provides one, and resolves a string token name to one of its Pixel
 * values.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localDimensionGroup: ProvidableCompositionLocal<GroupType<DimensionGroup, Pixel>> = compositionLocalOf<GroupType<DimensionGroup, Pixel>> { DimensionGroup() }

public operator fun DimensionGroup.get(key: String): Pixel? {
 val keyValue = DimensionGroup.fromRawValue(key)
 // A null at any step yields null rather than an exception: an unknown name, a missing reference
 // or a missing key path.
 return keyValue?.let { DimensionGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
