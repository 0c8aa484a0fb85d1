/*
 * Exposes a CustomTypographyGroup as a composition local and turns string keys into
 * CustomTypography values through the group's token map.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath

val localCustomTypographyGroup: ProvidableCompositionLocal<GroupType<CustomTypographyGroup, CustomTypography>> = compositionLocalOf(
    defaultFactory = { CustomTypographyGroup() }
)

operator fun CustomTypographyGroup.get(key: String): CustomTypography? {
    // A token with no entry in tokenToReferenceMap produces null, as does a raw key that
    // fromRawValue does not recognise.
    return CustomTypographyGroup.fromRawValue(key)?.let { token ->
        CustomTypographyGroup.tokenToReferenceMap[token]?.let { property ->
            keyPath(property)?.let { keyPath ->
                val customTypography: CustomTypography = getValue<CustomTypographyGroup, CustomTypography>(keyPath, this)
                // This value becomes the result only after every lookup step has succeeded, so the
                // function returns null or a typography read from this group.
                customTypography
            }
        }
    }
}
