/*
 * Holds Compose font weights in two immutable sections, fontWeight and header, and exposes each
 * field as a flat read/write property whose setter installs a changed copy of its section.
 * fromRawValue turns a raw name into a dotted token through camelcaseToTokenMap, and
 * tokenToReferenceMap turns that token into a property reference that works on any instance.
 * keyPathMap returns that same companion map. copyAll gives a new group that shares the current
 * sections, which stay intact because writes replace sections rather than change them.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Font weight tokens.
 */
data class FontWeightGroup(
    var fontWeight: FontWeight = FontWeight(),
    var header: Header = Header()
) : GroupType<FontWeightGroup, androidx.compose.ui.text.font.FontWeight> {

    /**
     * Inside FontWeightGroup, the simple name FontWeight means this nested class, so the Compose
     * type has to be written as androidx.compose.ui.text.font.FontWeight everywhere. Every field
     * defaults to the same unspecified weight, which a group built with no arguments reports for
     * all tokens.
     */
    data class FontWeight(
        val headlineXxl: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineXxlAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockXxl: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockXxlAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineXl: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineXlAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineLg: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineLgAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineMd: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineMdAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockLg: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockLgAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockMd: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockMdAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockSm: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val headlineBlockSmAlt: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified
    )
    /**
     * Writing headerRegular keeps the current medium weight, and writing headerMedium keeps
     * regular.
     */
    data class Header(
        val regular: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified,
        val medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var fontWeightHeadlineXxl: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineXxl
        set(value) {
            // Example: setting fontWeightHeadlineXxl to w replaces fontWeight with a copy in which
            // headlineXxl is w and the other fifteen headline weights are unchanged.
            fontWeight = fontWeight.copy(headlineXxl = value)
        }
    var fontWeightHeadlineXxlAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineXxlAlt
        set(value) {
            // The Alt variants are separate fields, so fontWeightHeadlineXxlAlt can differ from
            // fontWeightHeadlineXxl. Their tokens differ only by a trailing .alt.
            fontWeight = fontWeight.copy(headlineXxlAlt = value)
        }
    var fontWeightHeadlineBlockXxl: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockXxl
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockXxl = value)
        }
    var fontWeightHeadlineBlockXxlAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockXxlAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockXxlAlt = value)
        }
    var fontWeightHeadlineXl: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineXl
        set(value) {
            fontWeight = fontWeight.copy(headlineXl = value)
        }
    var fontWeightHeadlineXlAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineXlAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineXlAlt = value)
        }
    var fontWeightHeadlineLg: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineLg
        set(value) {
            fontWeight = fontWeight.copy(headlineLg = value)
        }
    var fontWeightHeadlineLgAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineLgAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineLgAlt = value)
        }
    var fontWeightHeadlineMd: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineMd
        set(value) {
            fontWeight = fontWeight.copy(headlineMd = value)
        }
    var fontWeightHeadlineMdAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineMdAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineMdAlt = value)
        }
    var fontWeightHeadlineBlockLg: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockLg
        set(value) {
            // Block forms exist for xxl, lg, md and sm, and plain forms for xxl, xl, lg and md.
            // Each of them has an Alt twin.
            fontWeight = fontWeight.copy(headlineBlockLg = value)
        }
    var fontWeightHeadlineBlockLgAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockLgAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockLgAlt = value)
        }
    var fontWeightHeadlineBlockMd: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockMd
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockMd = value)
        }
    var fontWeightHeadlineBlockMdAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockMdAlt
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockMdAlt = value)
        }
    var fontWeightHeadlineBlockSm: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockSm
        set(value) {
            fontWeight = fontWeight.copy(headlineBlockSm = value)
        }
    var fontWeightHeadlineBlockSmAlt: androidx.compose.ui.text.font.FontWeight
        get() = fontWeight.headlineBlockSmAlt
        set(value) {
            // Each write reads the current section first, so several writes in a row each build on
            // the result of the one before.
            fontWeight = fontWeight.copy(headlineBlockSmAlt = value)
        }
    var headerRegular: androidx.compose.ui.text.font.FontWeight
        get() = header.regular
        set(value) {
            // These two properties touch only the header section, so they never change the sixteen
            // headline weights.
            header = header.copy(regular = value)
        }
    var headerMedium: androidx.compose.ui.text.font.FontWeight
        get() = header.medium
        set(value) {
            // The flat properties sit in the class body, so the data class equals, hashCode,
            // toString and copy cover only fontWeight and header. The flat values still take part
            // through those two sections.
            header = header.copy(medium = value)
        }

    /**
     * Both maps are mutable HashMaps shared by every FontWeightGroup. keyPathMap returns
     * tokenToReferenceMap itself, so a change to it shows up for all instances.
     */
    companion object {
        /**
         * The keys split the section name fontWeight into FONT_WEIGHT, while the tokens keep
         * fontWeight as one camelCase word. Example: FONT_WEIGHT_HEADLINE_BLOCK_SM_ALT maps to
         * fontWeight.headline.block.sm.alt. Each value must also be a key of tokenToReferenceMap
         * for a full lookup to succeed.
         */
        val camelcaseToTokenMap = hashMapOf(
            "FONT_WEIGHT_HEADLINE_XXL" to "fontWeight.headline.xxl",
            "FONT_WEIGHT_HEADLINE_XXL_ALT" to "fontWeight.headline.xxl.alt",
            "FONT_WEIGHT_HEADLINE_BLOCK_XXL" to "fontWeight.headline.block.xxl",
            "FONT_WEIGHT_HEADLINE_BLOCK_XXL_ALT" to "fontWeight.headline.block.xxl.alt",
            "FONT_WEIGHT_HEADLINE_XL" to "fontWeight.headline.xl",
            "FONT_WEIGHT_HEADLINE_XL_ALT" to "fontWeight.headline.xl.alt",
            "FONT_WEIGHT_HEADLINE_LG" to "fontWeight.headline.lg",
            "FONT_WEIGHT_HEADLINE_LG_ALT" to "fontWeight.headline.lg.alt",
            "FONT_WEIGHT_HEADLINE_MD" to "fontWeight.headline.md",
            "FONT_WEIGHT_HEADLINE_MD_ALT" to "fontWeight.headline.md.alt",
            "FONT_WEIGHT_HEADLINE_BLOCK_LG" to "fontWeight.headline.block.lg",
            "FONT_WEIGHT_HEADLINE_BLOCK_LG_ALT" to "fontWeight.headline.block.lg.alt",
            "FONT_WEIGHT_HEADLINE_BLOCK_MD" to "fontWeight.headline.block.md",
            "FONT_WEIGHT_HEADLINE_BLOCK_MD_ALT" to "fontWeight.headline.block.md.alt",
            "FONT_WEIGHT_HEADLINE_BLOCK_SM" to "fontWeight.headline.block.sm",
            "FONT_WEIGHT_HEADLINE_BLOCK_SM_ALT" to "fontWeight.headline.block.sm.alt",
            "HEADER_REGULAR" to "header.regular",
            "HEADER_MEDIUM" to "header.medium"
        )

        /**
         * Each reference's get and set go through the flat property, so setting "header.medium"
         * through this map rebuilds header just as the setter does.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<FontWeightGroup, androidx.compose.ui.text.font.FontWeight>> = hashMapOf(
            "fontWeight.headline.xxl" to FontWeightGroup::fontWeightHeadlineXxl,
            "fontWeight.headline.xxl.alt" to FontWeightGroup::fontWeightHeadlineXxlAlt,
            "fontWeight.headline.block.xxl" to FontWeightGroup::fontWeightHeadlineBlockXxl,
            "fontWeight.headline.block.xxl.alt" to FontWeightGroup::fontWeightHeadlineBlockXxlAlt,
            "fontWeight.headline.xl" to FontWeightGroup::fontWeightHeadlineXl,
            "fontWeight.headline.xl.alt" to FontWeightGroup::fontWeightHeadlineXlAlt,
            "fontWeight.headline.lg" to FontWeightGroup::fontWeightHeadlineLg,
            "fontWeight.headline.lg.alt" to FontWeightGroup::fontWeightHeadlineLgAlt,
            "fontWeight.headline.md" to FontWeightGroup::fontWeightHeadlineMd,
            "fontWeight.headline.md.alt" to FontWeightGroup::fontWeightHeadlineMdAlt,
            "fontWeight.headline.block.lg" to FontWeightGroup::fontWeightHeadlineBlockLg,
            "fontWeight.headline.block.lg.alt" to FontWeightGroup::fontWeightHeadlineBlockLgAlt,
            "fontWeight.headline.block.md" to FontWeightGroup::fontWeightHeadlineBlockMd,
            "fontWeight.headline.block.md.alt" to FontWeightGroup::fontWeightHeadlineBlockMdAlt,
            "fontWeight.headline.block.sm" to FontWeightGroup::fontWeightHeadlineBlockSm,
            "fontWeight.headline.block.sm.alt" to FontWeightGroup::fontWeightHeadlineBlockSmAlt,
            "header.regular" to FontWeightGroup::headerRegular,
            "header.medium" to FontWeightGroup::headerMedium
        )

        /**
         * Applies camelCase(Transform.SNAKE) to the input and upper-cases it with Locale.ROOT. It
         * then returns the matching token, or null when the map has no such key. An input that
         * becomes HEADER_REGULAR returns header.regular.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns this very instance, so changes made through group are seen by every holder of this
     * object.
     */
    override val group: FontWeightGroup
        get() = this

    /**
     * The no-argument data class copy points at the same fontWeight and header objects. That is
     * enough, because sections are never changed in place.
     */
    override fun copyAll(): GroupType<FontWeightGroup, androidx.compose.ui.text.font.FontWeight> = copy()

    /**
     * One map serves every instance, because its references take the group as an argument.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<FontWeightGroup, androidx.compose.ui.text.font.FontWeight>>
        get() = tokenToReferenceMap
}
