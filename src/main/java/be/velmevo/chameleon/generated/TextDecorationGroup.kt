/*
 * Exposes the text decoration token group to Compose and resolves raw string keys to decoration
 * values.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.TextDecoration
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

@Suppress("SpellCheckingInspection")
val LocalTextDecorationGroup: ProvidableCompositionLocal<GroupType<TextDecorationGroup, TextDecoration>> =
    compositionLocalOf<GroupType<TextDecorationGroup, TextDecoration>> {
        TextDecorationGroup()
    }

/**
 * Returns null when fromRawValue rejects the key or the token has no reference entry; otherwise
 * the reference becomes a key path that getValue resolves against this group.
 */
fun TextDecorationGroup.get(key: String): TextDecoration? =
    TextDecorationGroup.fromRawValue(key)?.let { token ->
        TextDecorationGroup.tokenToReferenceMap[token]?.let { keyPath(it) }?.let {
            getValue(it, this)
        }
    }
