/*
 * Provides the colour group to composition and reads colours by raw token name.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

/**
 * Unprovided, readers get a new group of unspecified colours.
 */
public val localRGBAColorGroup: ProvidableCompositionLocal<GroupType<RGBAColorGroup, RGBAColor>> = compositionLocalOf<GroupType<RGBAColorGroup, RGBAColor>> { RGBAColorGroup() }

public operator fun RGBAColorGroup.get(key: String): RGBAColor? {
 val keyValue = RGBAColorGroup.fromRawValue(key)
 // Gives null when the raw name or its token has no entry; this in the last lambda is the receiver
 // group.
 return keyValue?.let { RGBAColorGroup.tokenToReferenceMap[it] }?.keyPath()?.let { it.getValue(this) }
}
