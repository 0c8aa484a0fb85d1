/*
 * Provides a BorderGroup through a composition local and resolves string keys to its Border values
 * by following token, property and key path.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.Border
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

/**
 * When no provider sits above the caller, reading this local gives a newly built BorderGroup()
 * from the default factory.
 */
val localBorderGroup: ProvidableCompositionLocal<GroupType<BorderGroup, Border>> = compositionLocalOf(
    defaultFactory = { BorderGroup() }
)

operator fun BorderGroup.get(key: String): Border? {
    return BorderGroup.fromRawValue(key)?.let { token ->
        BorderGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val border: Border = getValue<BorderGroup, Border>(keyPath, this)
                border
            }
        }
    }
}
