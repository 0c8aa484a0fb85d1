/*
 * Provides the format group to Compose, with a new FormatGroup as the default, and resolves a
 * token name to a Format.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.Format
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localFormatGroup: ProvidableCompositionLocal<GroupType<FormatGroup, Format>> = compositionLocalOf<GroupType<FormatGroup, Format>> { FormatGroup() }

public operator fun FormatGroup.get(key: String): Format? {
 val keyValue = FormatGroup.fromRawValue(key)
 // Returns null when the name is unknown or has no reference or key path.
 return keyValue?.let { FormatGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
