/*
 * Supplies UINumberGroup through Compose, defaulting to all-unspecified values, and adds key
 * lookup.
 */
@file:JvmName("UINumberGroupKt")

package be.velmevo.chameleon.generated

import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.UINumber
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

val localUINumberGroup = compositionLocalOf<GroupType<UINumberGroup, UINumber>> { UINumberGroup() }

/**
 * Lookup chains raw key to token, property reference and key path; any missing step returns null.
 */
operator fun UINumberGroup.get(key: String): UINumber? {
    UINumberGroup.fromRawValue(key)?.let {
        return keyPath (UINumberGroup.tokenToReferenceMap[it] ?: return null)?.let { path -> getValue(path, this) }
    }
    return null
}
