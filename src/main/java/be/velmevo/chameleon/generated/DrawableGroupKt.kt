/*
 * Gives Compose a composition local that defaults to a new DrawableGroup, and an index operator
 * that resolves raw names to drawables.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localDrawableGroup: ProvidableCompositionLocal<GroupType<DrawableGroup, Drawable>> = compositionLocalOf<GroupType<DrawableGroup, Drawable>> { DrawableGroup() }

public operator fun DrawableGroup.get(key: String): Drawable? {
 val keyValue = DrawableGroup.fromRawValue(key)
 // A name with no token, or a token with no reference, makes the result null instead of throwing.
 return keyValue?.let { DrawableGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
