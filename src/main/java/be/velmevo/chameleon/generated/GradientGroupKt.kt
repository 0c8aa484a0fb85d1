/*
 * Provides the gradient group to Compose, with a new GradientGroup as the default, and looks up a
 * Gradient by its token name.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.Gradient
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

public val localGradientGroup: ProvidableCompositionLocal<GroupType<GradientGroup, Gradient>> = compositionLocalOf<GroupType<GradientGroup, Gradient>> { GradientGroup() }

public operator fun GradientGroup.get(key: String): Gradient? {
 val keyValue = GradientGroup.fromRawValue(key)
 // Reads from the receiver, not from the composition local, so the caller decides which group to
 // query.
 return keyValue?.let { GradientGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
