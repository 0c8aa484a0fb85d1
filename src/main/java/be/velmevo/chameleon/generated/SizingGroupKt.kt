/*
 * Provides the sizing group to Compose, with a new SizingGroup as the default, and resolves a
 * token name to a Pixel read from the receiver, or null when the name is unknown.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localSizingGroup: ProvidableCompositionLocal<GroupType<SizingGroup, Pixel>> = compositionLocalOf<GroupType<SizingGroup, Pixel>> { SizingGroup() }

public operator fun SizingGroup.get(key: String): Pixel? {
 val keyValue = SizingGroup.fromRawValue(key)
 return keyValue?.let { SizingGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
