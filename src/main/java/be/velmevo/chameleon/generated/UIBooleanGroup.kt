/*
 * Exposes the boolean UI token group to Compose and resolves raw string keys to UIBoolean values.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.UIBoolean
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

@Suppress("SpellCheckingInspection")
val LocalUIBooleanGroup: ProvidableCompositionLocal<GroupType<UIBooleanGroup, UIBoolean>> =
    compositionLocalOf<GroupType<UIBooleanGroup, UIBoolean>> {
        // compositionLocalOf calls this factory only when no provider above supplies a group.
        UIBooleanGroup()
    }

/**
 * Returns null for an unknown key or a token without a reference; otherwise resolves the
 * reference's key path against this group.
 */
fun UIBooleanGroup.get(key: String): UIBoolean? =
    UIBooleanGroup.fromRawValue(key)?.let { token ->
        UIBooleanGroup.tokenToReferenceMap[token]?.let { keyPath(it) }?.let {
            getValue(it, this)
        }
    }
