/*
 * Holds custom typography tokens for header, input, segmented control and semantic text styles,
 * grouped in four immutable sections whose fields all start as CustomTypography.unspecified.
 * Twenty-eight flat properties each cover one section field. Writing one of them builds a new
 * section, so the other fields carry over and section objects held earlier stay as they were. The
 * companion keeps two parallel 28-entry maps: raw upper-snake keys to dotted token paths, and
 * those paths to the flat property references. fromRawValue gives a path, keyPathMap gives the
 * reference, and the reference reads or writes the value on a given instance.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Typography tokens.
 */
data class CustomTypographyGroup(
    var header: Header = Header(),
    var input: Input = Input(),
    var segmentedControl: SegmentedControl = SegmentedControl(),
    var semantic: Semantic = Semantic()
) : GroupType<CustomTypographyGroup, CustomTypography> {

    /**
     * Its two fields map to header.default.sm.typography and header.strong.sm.typography; the path
     * keeps the word order of the raw key, so default or strong comes before sm.
     */
    data class Header(
        val defaultSmTypography: CustomTypography = CustomTypography.unspecified,
        val strongSmTypography: CustomTypography = CustomTypography.unspecified
    )
    /**
     * A single-field section, so a write gives the same result as building Input with the new
     * value.
     */
    data class Input(
        val placeholderTypography: CustomTypography = CustomTypography.unspecified
    )
    /**
     * The paths segmentedControl.item.lg.typography and segmentedControl.item.sm.typography differ
     * only in the size word.
     */
    data class SegmentedControl(
        val itemLgTypography: CustomTypography = CustomTypography.unspecified,
        val itemSmTypography: CustomTypography = CustomTypography.unspecified
    )
    /**
     * Twenty-three fields, the largest section. The caption and paragraph fields combine caption
     * or paragraph, alt or default, lg or sm, and default or strong, making 16 fields. Display and
     * six headline sizes make up the other 7, and the token path splits each name in the same word
     * order.
     */
    data class Semantic(
        val captionAltLgDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val captionAltLgStrongTypography: CustomTypography = CustomTypography.unspecified,
        val captionAltSmDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val captionAltSmStrongTypography: CustomTypography = CustomTypography.unspecified,
        val captionDefaultLgDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val captionDefaultLgStrongTypography: CustomTypography = CustomTypography.unspecified,
        val captionDefaultSmDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val captionDefaultSmStrongTypography: CustomTypography = CustomTypography.unspecified,
        val displayTypography: CustomTypography = CustomTypography.unspecified,
        val headline2XlTypography: CustomTypography = CustomTypography.unspecified,
        val headlineLgTypography: CustomTypography = CustomTypography.unspecified,
        val headlineMdTypography: CustomTypography = CustomTypography.unspecified,
        val headlineSmTypography: CustomTypography = CustomTypography.unspecified,
        val headlineXlTypography: CustomTypography = CustomTypography.unspecified,
        val headlineXsTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphAltLgDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphAltLgStrongTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphAltSmDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphAltSmStrongTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphDefaultLgDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphDefaultLgStrongTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphDefaultSmDefaultTypography: CustomTypography = CustomTypography.unspecified,
        val paragraphDefaultSmStrongTypography: CustomTypography = CustomTypography.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var headerDefaultSmTypography: CustomTypography
        get() = header.defaultSmTypography
        set(value) {
            // Example: with strongSmTypography already set to S, setting this to D yields
            // Header(D, S), and code still holding the previous Header object keeps seeing its old
            // values.
            header = header.copy(defaultSmTypography = value)
        }
    var headerStrongSmTypography: CustomTypography
        get() = header.strongSmTypography
        set(value) {
            header = header.copy(strongSmTypography = value)
        }
    var inputPlaceholderTypography: CustomTypography
        get() = input.placeholderTypography
        set(value) {
            // Input holds only this field, so the copy carries nothing else over.
            input = input.copy(placeholderTypography = value)
        }
    var segmentedControlItemLgTypography: CustomTypography
        get() = segmentedControl.itemLgTypography
        set(value) {
            // Changes only this group's segmentedControl; the SegmentedControl section in
            // CompositionGroup is a separate type and is not touched.
            segmentedControl = segmentedControl.copy(itemLgTypography = value)
        }
    var segmentedControlItemSmTypography: CustomTypography
        get() = segmentedControl.itemSmTypography
        set(value) {
            // Setting Sm and then Lg leaves both set, because the second copy carries the first
            // value along.
            segmentedControl = segmentedControl.copy(itemSmTypography = value)
        }
    var semanticCaptionAltLgDefaultTypography: CustomTypography
        get() = semantic.captionAltLgDefaultTypography
        set(value) {
            // Semantic has 23 constructor fields, so every semantic write allocates a new Semantic
            // that copies the other 22. Setting all 23 in turn creates 23 objects, and only the
            // last one holds every new value.
            semantic = semantic.copy(captionAltLgDefaultTypography = value)
        }
    var semanticCaptionAltLgStrongTypography: CustomTypography
        get() = semantic.captionAltLgStrongTypography
        set(value) {
            semantic = semantic.copy(captionAltLgStrongTypography = value)
        }
    var semanticCaptionAltSmDefaultTypography: CustomTypography
        get() = semantic.captionAltSmDefaultTypography
        set(value) {
            semantic = semantic.copy(captionAltSmDefaultTypography = value)
        }
    var semanticCaptionAltSmStrongTypography: CustomTypography
        get() = semantic.captionAltSmStrongTypography
        set(value) {
            semantic = semantic.copy(captionAltSmStrongTypography = value)
        }
    var semanticCaptionDefaultLgDefaultTypography: CustomTypography
        get() = semantic.captionDefaultLgDefaultTypography
        set(value) {
            // The path semantic.caption.default.lg.default.typography holds default twice, once
            // after caption and once before typography, and both maps spell it the same way.
            semantic = semantic.copy(captionDefaultLgDefaultTypography = value)
        }
    var semanticCaptionDefaultLgStrongTypography: CustomTypography
        get() = semantic.captionDefaultLgStrongTypography
        set(value) {
            semantic = semantic.copy(captionDefaultLgStrongTypography = value)
        }
    var semanticCaptionDefaultSmDefaultTypography: CustomTypography
        get() = semantic.captionDefaultSmDefaultTypography
        set(value) {
            semantic = semantic.copy(captionDefaultSmDefaultTypography = value)
        }
    var semanticCaptionDefaultSmStrongTypography: CustomTypography
        get() = semantic.captionDefaultSmStrongTypography
        set(value) {
            semantic = semantic.copy(captionDefaultSmStrongTypography = value)
        }
    var semanticDisplayTypography: CustomTypography
        get() = semantic.displayTypography
        set(value) {
            // Display has no variant or size words, so its path is just
            // semantic.display.typography.
            semantic = semantic.copy(displayTypography = value)
        }
    var semanticHeadline2XlTypography: CustomTypography
        get() = semantic.headline2XlTypography
        set(value) {
            // Both maps keep the digit on headline, as SEMANTIC_HEADLINE2_XL_TYPOGRAPHY and
            // semantic.headline2.xl.typography, while the property name splits it as Headline2Xl.
            // For fromRawValue to hit this entry, the transformed raw value must come out with
            // HEADLINE2 joined.
            semantic = semantic.copy(headline2XlTypography = value)
        }
    var semanticHeadlineLgTypography: CustomTypography
        get() = semantic.headlineLgTypography
        set(value) {
            semantic = semantic.copy(headlineLgTypography = value)
        }
    var semanticHeadlineMdTypography: CustomTypography
        get() = semantic.headlineMdTypography
        set(value) {
            semantic = semantic.copy(headlineMdTypography = value)
        }
    var semanticHeadlineSmTypography: CustomTypography
        get() = semantic.headlineSmTypography
        set(value) {
            // The six headline sizes 2Xl, Xl, Lg, Md, Sm and Xs each have their own field with no
            // shared fallback, so a size that is never set stays unspecified.
            semantic = semantic.copy(headlineSmTypography = value)
        }
    var semanticHeadlineXlTypography: CustomTypography
        get() = semantic.headlineXlTypography
        set(value) {
            semantic = semantic.copy(headlineXlTypography = value)
        }
    var semanticHeadlineXsTypography: CustomTypography
        get() = semantic.headlineXsTypography
        set(value) {
            semantic = semantic.copy(headlineXsTypography = value)
        }
    var semanticParagraphAltLgDefaultTypography: CustomTypography
        get() = semantic.paragraphAltLgDefaultTypography
        set(value) {
            // Through keyPathMap, this setter runs when a caller sets the reference stored under
            // semantic.paragraph.alt.lg.default.typography, for example
            // tokenToReferenceMap[path]?.set(group, value).
            semantic = semantic.copy(paragraphAltLgDefaultTypography = value)
        }
    var semanticParagraphAltLgStrongTypography: CustomTypography
        get() = semantic.paragraphAltLgStrongTypography
        set(value) {
            semantic = semantic.copy(paragraphAltLgStrongTypography = value)
        }
    var semanticParagraphAltSmDefaultTypography: CustomTypography
        get() = semantic.paragraphAltSmDefaultTypography
        set(value) {
            semantic = semantic.copy(paragraphAltSmDefaultTypography = value)
        }
    var semanticParagraphAltSmStrongTypography: CustomTypography
        get() = semantic.paragraphAltSmStrongTypography
        set(value) {
            semantic = semantic.copy(paragraphAltSmStrongTypography = value)
        }
    var semanticParagraphDefaultLgDefaultTypography: CustomTypography
        get() = semantic.paragraphDefaultLgDefaultTypography
        set(value) {
            semantic = semantic.copy(paragraphDefaultLgDefaultTypography = value)
        }
    var semanticParagraphDefaultLgStrongTypography: CustomTypography
        get() = semantic.paragraphDefaultLgStrongTypography
        set(value) {
            semantic = semantic.copy(paragraphDefaultLgStrongTypography = value)
        }
    var semanticParagraphDefaultSmDefaultTypography: CustomTypography
        get() = semantic.paragraphDefaultSmDefaultTypography
        set(value) {
            semantic = semantic.copy(paragraphDefaultSmDefaultTypography = value)
        }
    var semanticParagraphDefaultSmStrongTypography: CustomTypography
        get() = semantic.paragraphDefaultSmStrongTypography
        set(value) {
            // This is the last of the 23 semantic setters. A new semantic field needs its own flat
            // property here plus an entry in both companion maps, or neither fromRawValue nor
            // keyPathMap will reach it.
            semantic = semantic.copy(paragraphDefaultSmStrongTypography = value)
        }

    companion object {
        /**
         * Keys are upper snake case and values are dotted paths. Each value here is also a key in
         * tokenToReferenceMap, so a non-null result from fromRawValue always finds a property.
         */
        val camelcaseToTokenMap = hashMapOf(
            "HEADER_DEFAULT_SM_TYPOGRAPHY" to "header.default.sm.typography",
            "HEADER_STRONG_SM_TYPOGRAPHY" to "header.strong.sm.typography",
            "INPUT_PLACEHOLDER_TYPOGRAPHY" to "input.placeholder.typography",
            "SEGMENTED_CONTROL_ITEM_LG_TYPOGRAPHY" to "segmentedControl.item.lg.typography",
            "SEGMENTED_CONTROL_ITEM_SM_TYPOGRAPHY" to "segmentedControl.item.sm.typography",
            "SEMANTIC_CAPTION_ALT_LG_DEFAULT_TYPOGRAPHY" to "semantic.caption.alt.lg.default.typography",
            "SEMANTIC_CAPTION_ALT_LG_STRONG_TYPOGRAPHY" to "semantic.caption.alt.lg.strong.typography",
            "SEMANTIC_CAPTION_ALT_SM_DEFAULT_TYPOGRAPHY" to "semantic.caption.alt.sm.default.typography",
            "SEMANTIC_CAPTION_ALT_SM_STRONG_TYPOGRAPHY" to "semantic.caption.alt.sm.strong.typography",
            "SEMANTIC_CAPTION_DEFAULT_LG_DEFAULT_TYPOGRAPHY" to "semantic.caption.default.lg.default.typography",
            "SEMANTIC_CAPTION_DEFAULT_LG_STRONG_TYPOGRAPHY" to "semantic.caption.default.lg.strong.typography",
            "SEMANTIC_CAPTION_DEFAULT_SM_DEFAULT_TYPOGRAPHY" to "semantic.caption.default.sm.default.typography",
            "SEMANTIC_CAPTION_DEFAULT_SM_STRONG_TYPOGRAPHY" to "semantic.caption.default.sm.strong.typography",
            "SEMANTIC_DISPLAY_TYPOGRAPHY" to "semantic.display.typography",
            "SEMANTIC_HEADLINE2_XL_TYPOGRAPHY" to "semantic.headline2.xl.typography",
            "SEMANTIC_HEADLINE_LG_TYPOGRAPHY" to "semantic.headline.lg.typography",
            "SEMANTIC_HEADLINE_MD_TYPOGRAPHY" to "semantic.headline.md.typography",
            "SEMANTIC_HEADLINE_SM_TYPOGRAPHY" to "semantic.headline.sm.typography",
            "SEMANTIC_HEADLINE_XL_TYPOGRAPHY" to "semantic.headline.xl.typography",
            "SEMANTIC_HEADLINE_XS_TYPOGRAPHY" to "semantic.headline.xs.typography",
            "SEMANTIC_PARAGRAPH_ALT_LG_DEFAULT_TYPOGRAPHY" to "semantic.paragraph.alt.lg.default.typography",
            "SEMANTIC_PARAGRAPH_ALT_LG_STRONG_TYPOGRAPHY" to "semantic.paragraph.alt.lg.strong.typography",
            "SEMANTIC_PARAGRAPH_ALT_SM_DEFAULT_TYPOGRAPHY" to "semantic.paragraph.alt.sm.default.typography",
            "SEMANTIC_PARAGRAPH_ALT_SM_STRONG_TYPOGRAPHY" to "semantic.paragraph.alt.sm.strong.typography",
            "SEMANTIC_PARAGRAPH_DEFAULT_LG_DEFAULT_TYPOGRAPHY" to "semantic.paragraph.default.lg.default.typography",
            "SEMANTIC_PARAGRAPH_DEFAULT_LG_STRONG_TYPOGRAPHY" to "semantic.paragraph.default.lg.strong.typography",
            "SEMANTIC_PARAGRAPH_DEFAULT_SM_DEFAULT_TYPOGRAPHY" to "semantic.paragraph.default.sm.default.typography",
            "SEMANTIC_PARAGRAPH_DEFAULT_SM_STRONG_TYPOGRAPHY" to "semantic.paragraph.default.sm.strong.typography"
        )

        /**
         * Holds 28 entries, one per flat property. Calling get or set on a reference with a
         * CustomTypographyGroup receiver reads or writes the matching section field; for example,
         * the semantic.display.typography reference sets semantic to a copy with the new
         * displayTypography.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<CustomTypographyGroup, CustomTypography>> = hashMapOf(
            "header.default.sm.typography" to CustomTypographyGroup::headerDefaultSmTypography,
            "header.strong.sm.typography" to CustomTypographyGroup::headerStrongSmTypography,
            "input.placeholder.typography" to CustomTypographyGroup::inputPlaceholderTypography,
            "segmentedControl.item.lg.typography" to CustomTypographyGroup::segmentedControlItemLgTypography,
            "segmentedControl.item.sm.typography" to CustomTypographyGroup::segmentedControlItemSmTypography,
            "semantic.caption.alt.lg.default.typography" to CustomTypographyGroup::semanticCaptionAltLgDefaultTypography,
            "semantic.caption.alt.lg.strong.typography" to CustomTypographyGroup::semanticCaptionAltLgStrongTypography,
            "semantic.caption.alt.sm.default.typography" to CustomTypographyGroup::semanticCaptionAltSmDefaultTypography,
            "semantic.caption.alt.sm.strong.typography" to CustomTypographyGroup::semanticCaptionAltSmStrongTypography,
            "semantic.caption.default.lg.default.typography" to CustomTypographyGroup::semanticCaptionDefaultLgDefaultTypography,
            "semantic.caption.default.lg.strong.typography" to CustomTypographyGroup::semanticCaptionDefaultLgStrongTypography,
            "semantic.caption.default.sm.default.typography" to CustomTypographyGroup::semanticCaptionDefaultSmDefaultTypography,
            "semantic.caption.default.sm.strong.typography" to CustomTypographyGroup::semanticCaptionDefaultSmStrongTypography,
            "semantic.display.typography" to CustomTypographyGroup::semanticDisplayTypography,
            "semantic.headline2.xl.typography" to CustomTypographyGroup::semanticHeadline2XlTypography,
            "semantic.headline.lg.typography" to CustomTypographyGroup::semanticHeadlineLgTypography,
            "semantic.headline.md.typography" to CustomTypographyGroup::semanticHeadlineMdTypography,
            "semantic.headline.sm.typography" to CustomTypographyGroup::semanticHeadlineSmTypography,
            "semantic.headline.xl.typography" to CustomTypographyGroup::semanticHeadlineXlTypography,
            "semantic.headline.xs.typography" to CustomTypographyGroup::semanticHeadlineXsTypography,
            "semantic.paragraph.alt.lg.default.typography" to CustomTypographyGroup::semanticParagraphAltLgDefaultTypography,
            "semantic.paragraph.alt.lg.strong.typography" to CustomTypographyGroup::semanticParagraphAltLgStrongTypography,
            "semantic.paragraph.alt.sm.default.typography" to CustomTypographyGroup::semanticParagraphAltSmDefaultTypography,
            "semantic.paragraph.alt.sm.strong.typography" to CustomTypographyGroup::semanticParagraphAltSmStrongTypography,
            "semantic.paragraph.default.lg.default.typography" to CustomTypographyGroup::semanticParagraphDefaultLgDefaultTypography,
            "semantic.paragraph.default.lg.strong.typography" to CustomTypographyGroup::semanticParagraphDefaultLgStrongTypography,
            "semantic.paragraph.default.sm.default.typography" to CustomTypographyGroup::semanticParagraphDefaultSmDefaultTypography,
            "semantic.paragraph.default.sm.strong.typography" to CustomTypographyGroup::semanticParagraphDefaultSmStrongTypography
        )

        /**
         * Uppercases with Locale.ROOT so letters such as i map the same way on every device
         * locale, then returns the path. A null result means the raw value matches none of the 28
         * keys.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns the receiver itself, not a copy, so writes through group change this instance.
     */
    override val group: CustomTypographyGroup
        get() = this

    /**
     * copy() duplicates only the four section references. Sharing them causes no cross-talk,
     * because setters never change a section in place but assign a new one.
     */
    override fun copyAll(): GroupType<CustomTypographyGroup, CustomTypography> = copy()

    /**
     * Hands out the companion map itself, so every instance shares it and a change to it affects
     * all lookups.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<CustomTypographyGroup, CustomTypography>>
        get() = tokenToReferenceMap
}
