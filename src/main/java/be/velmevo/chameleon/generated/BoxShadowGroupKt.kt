/*
 * Makes a BoxShadowGroup available to composables and maps a string key to one of its BoxShadow
 * values, returning null for keys it cannot resolve.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

val localBoxShadowGroup: ProvidableCompositionLocal<GroupType<BoxShadowGroup, BoxShadow>> = compositionLocalOf(
    defaultFactory = { BoxShadowGroup() }
)

operator fun BoxShadowGroup.get(key: String): BoxShadow? {
    return BoxShadowGroup.fromRawValue(key)?.let { token ->
        BoxShadowGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val boxShadow: BoxShadow = getValue<BoxShadowGroup, BoxShadow>(keyPath, this)
                boxShadow
            }
        }
    }
}
