/*
 * Provides the line height group to Compose, with a new LineHeightGroup as the default, and
 * resolves a token name to a LineHeight.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.LineHeight
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localLineHeightGroup: ProvidableCompositionLocal<GroupType<LineHeightGroup, LineHeight>> = compositionLocalOf<GroupType<LineHeightGroup, LineHeight>> { LineHeightGroup() }

public operator fun LineHeightGroup.get(key: String): LineHeight? {
 val keyValue = LineHeightGroup.fromRawValue(key)
 // The key path of the name's reference reads the value from this group, and any miss gives null.
 return keyValue?.let { LineHeightGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
