/*
 * Holds the nine layout breakpoints as Pixel values in one Breakpoint section, with flat
 * properties and two companion maps that let a dotted token name such as breakpoint.max reach one
 * field. A raw name goes through fromRawValue to a dotted token, and keyPathMap turns that token
 * into a flat property whose setter swaps in an updated Breakpoint.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Sizing tokens: the layout breakpoints.
 */
data class SizingGroup(
    var breakpoint: Breakpoint = Breakpoint()
) : GroupType<SizingGroup, Pixel> {

    /**
     * Fields are declared in no size order, and all start as Pixel.unspecified; copy by named
     * argument keeps the order from mattering.
     */
    data class Breakpoint(
        val xlarge: Pixel = Pixel.unspecified,
        val large: Pixel = Pixel.unspecified,
        val medium: Pixel = Pixel.unspecified,
        val smedium: Pixel = Pixel.unspecified,
        val small: Pixel = Pixel.unspecified,
        val xsmall: Pixel = Pixel.unspecified,
        val xxlarge: Pixel = Pixel.unspecified,
        val xxsmall: Pixel = Pixel.unspecified,
        val max: Pixel = Pixel.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var breakpointXlarge: Pixel
        get() = breakpoint.xlarge
        set(value) {
            breakpoint = breakpoint.copy(xlarge = value)
        }
    var breakpointLarge: Pixel
        get() = breakpoint.large
        set(value) {
            breakpoint = breakpoint.copy(large = value)
        }
    var breakpointMedium: Pixel
        get() = breakpoint.medium
        set(value) {
            breakpoint = breakpoint.copy(medium = value)
        }
    var breakpointSmedium: Pixel
        get() = breakpoint.smedium
        set(value) {
            breakpoint = breakpoint.copy(smedium = value)
        }
    var breakpointSmall: Pixel
        get() = breakpoint.small
        set(value) {
            breakpoint = breakpoint.copy(small = value)
        }
    var breakpointXsmall: Pixel
        get() = breakpoint.xsmall
        set(value) {
            breakpoint = breakpoint.copy(xsmall = value)
        }
    var breakpointXxlarge: Pixel
        get() = breakpoint.xxlarge
        set(value) {
            breakpoint = breakpoint.copy(xxlarge = value)
        }
    var breakpointXxsmall: Pixel
        get() = breakpoint.xxsmall
        set(value) {
            breakpoint = breakpoint.copy(xxsmall = value)
        }
    var breakpointMax: Pixel
        get() = breakpoint.max
        set(value) {
            // Example: setting breakpointMax builds a new Breakpoint with max replaced and the
            // other eight values carried over, then stores it in breakpoint.
            breakpoint = breakpoint.copy(max = value)
        }

    companion object {
        /**
         * Keys must equal the converted, upper-cased raw name exactly; anything else gives null.
         */
        val camelcaseToTokenMap = hashMapOf(
            "BREAKPOINT_XLARGE" to "breakpoint.xlarge",
            "BREAKPOINT_LARGE" to "breakpoint.large",
            "BREAKPOINT_MEDIUM" to "breakpoint.medium",
            "BREAKPOINT_SMEDIUM" to "breakpoint.smedium",
            "BREAKPOINT_SMALL" to "breakpoint.small",
            "BREAKPOINT_XSMALL" to "breakpoint.xsmall",
            "BREAKPOINT_XXLARGE" to "breakpoint.xxlarge",
            "BREAKPOINT_XXSMALL" to "breakpoint.xxsmall",
            "BREAKPOINT_MAX" to "breakpoint.max"
        )

        /**
         * Every token above must appear here as well, or a name that resolves to a token still
         * finds no property.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<SizingGroup, Pixel>> = hashMapOf(
            "breakpoint.xlarge" to SizingGroup::breakpointXlarge,
            "breakpoint.large" to SizingGroup::breakpointLarge,
            "breakpoint.medium" to SizingGroup::breakpointMedium,
            "breakpoint.smedium" to SizingGroup::breakpointSmedium,
            "breakpoint.small" to SizingGroup::breakpointSmall,
            "breakpoint.xsmall" to SizingGroup::breakpointXsmall,
            "breakpoint.xxlarge" to SizingGroup::breakpointXxlarge,
            "breakpoint.xxsmall" to SizingGroup::breakpointXxsmall,
            "breakpoint.max" to SizingGroup::breakpointMax
        )

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: SizingGroup
        get() = this

    /**
     * Shares the Breakpoint object with the original, which holds since Breakpoint has only val
     * fields and writes replace it.
     */
    override fun copyAll(): GroupType<SizingGroup, Pixel> = copy()

    /**
     * One companion map serves all instances; the references act on whichever group they are
     * applied to.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<SizingGroup, Pixel>>
        get() = tokenToReferenceMap
}
