/*
 * Provides a CompositionGroup through the composition tree and looks up its Composition values by
 * string key.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.Composition
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

/**
 * With compositionLocalOf, a composable that reads this local recomposes when the provided group
 * changes. Without a provider, the default factory supplies a fresh CompositionGroup().
 */
val localCompositionGroup: ProvidableCompositionLocal<GroupType<CompositionGroup, Composition>> = compositionLocalOf(
    defaultFactory = { CompositionGroup() }
)

operator fun CompositionGroup.get(key: String): Composition? {
    return CompositionGroup.fromRawValue(key)?.let { token ->
        CompositionGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val composition: Composition = getValue<CompositionGroup, Composition>(keyPath, this)
                composition
            }
        }
    }
}
