/*
 * Gives composables access to a CustomFontFamilyGroup and resolves a string key to one of its
 * CustomFontFamily entries.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.CustomFontFamily
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

val localCustomFontFamilyGroup: ProvidableCompositionLocal<GroupType<CustomFontFamilyGroup, CustomFontFamily>> = compositionLocalOf(
    defaultFactory = { CustomFontFamilyGroup() }
)

operator fun CustomFontFamilyGroup.get(key: String): CustomFontFamily? {
    // An unknown key, an unmapped token or a property with no key path each end the chain early,
    // and the function then returns null.
    return CustomFontFamilyGroup.fromRawValue(key)?.let { token ->
        CustomFontFamilyGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val customFontFamily: CustomFontFamily = getValue<CustomFontFamilyGroup, CustomFontFamily>(keyPath, this)
                customFontFamily
            }
        }
    }
}
