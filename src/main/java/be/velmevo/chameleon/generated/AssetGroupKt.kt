/*
 * Lets Compose code read an AssetGroup from the composition tree and fetch one of its Drawable
 * values by a plain string key.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

val localAssetGroup: ProvidableCompositionLocal<GroupType<AssetGroup, Drawable>> = compositionLocalOf(
    defaultFactory = { AssetGroup() }
)

operator fun AssetGroup.get(key: String): Drawable? {
    // The lookup runs as a chain of three nullable steps: raw key to token, token to property,
    // property to key path. A miss at any step makes the whole call return null instead of
    // throwing.
    return AssetGroup.fromRawValue(key)?.let { token ->
        AssetGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val drawable: Drawable = getValue<AssetGroup, Drawable>(keyPath, this)
                drawable
            }
        }
    }
}
