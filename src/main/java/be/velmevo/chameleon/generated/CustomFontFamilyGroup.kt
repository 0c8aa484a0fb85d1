/*
 * Holds font family values in two sections, FontFamily and Header, and exposes each field as a
 * flat mutable property so it can be set by token path. The companion's first map turns an
 * upper-snake raw key into a dotted path, and the second turns that path into a property
 * reference. Every value of the first map is a key of the second, so a non-null result from
 * fromRawValue always finds a reference in keyPathMap.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.CustomFontFamily
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Font family tokens.
 */
data class CustomFontFamilyGroup(
    var fontFamily: FontFamily = FontFamily(),
    var cmpHeader: Header = Header()
) : GroupType<CustomFontFamilyGroup, CustomFontFamily> {

    data class FontFamily(
        val libreFranklin: CustomFontFamily = CustomFontFamily.unspecified,
        val roboto: CustomFontFamily = CustomFontFamily.unspecified,
        val system: CustomFontFamily = CustomFontFamily.unspecified
    )
    data class Header(
        val header: CustomFontFamily = CustomFontFamily.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var fontFamilyLibreFranklin: CustomFontFamily
        get() = fontFamily.libreFranklin
        set(value) {
            fontFamily = fontFamily.copy(libreFranklin = value)
        }
    var fontFamilyRoboto: CustomFontFamily
        get() = fontFamily.roboto
        set(value) {
            fontFamily = fontFamily.copy(roboto = value)
        }
    var fontFamilySystem: CustomFontFamily
        get() = fontFamily.system
        set(value) {
            fontFamily = fontFamily.copy(system = value)
        }
    var cmpHeaderHeader: CustomFontFamily
        get() = cmpHeader.header
        set(value) {
            cmpHeader = cmpHeader.copy(header = value)
        }

    companion object {
        /**
         * The raw key splits LIBRE_FRANKLIN into two words, so the path is
         * fontFamily.libre.franklin rather than one built from the property name; a path such as
         * fontFamily.libreFranklin would find nothing in tokenToReferenceMap.
         */
        val camelcaseToTokenMap = hashMapOf(
            "FONT_FAMILY_LIBRE_FRANKLIN" to "fontFamily.libre.franklin",
            "FONT_FAMILY_ROBOTO" to "fontFamily.roboto",
            "FONT_FAMILY_SYSTEM" to "fontFamily.system",
            "CMP_HEADER_HEADER" to "cmpHeader.header"
        )

        val tokenToReferenceMap: HashMap<String, KMutableProperty1<CustomFontFamilyGroup, CustomFontFamily>> = hashMapOf(
            "fontFamily.libre.franklin" to CustomFontFamilyGroup::fontFamilyLibreFranklin,
            "fontFamily.roboto" to CustomFontFamilyGroup::fontFamilyRoboto,
            "fontFamily.system" to CustomFontFamilyGroup::fontFamilySystem,
            "cmpHeader.header" to CustomFontFamilyGroup::cmpHeaderHeader
        )

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: CustomFontFamilyGroup
        get() = this

    override fun copyAll(): GroupType<CustomFontFamilyGroup, CustomFontFamily> = copy()

    /**
     * Returns the shared companion HashMap itself, so any entry added to or removed from it
     * changes the lookup for every instance.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<CustomFontFamilyGroup, CustomFontFamily>>
        get() = tokenToReferenceMap
}
