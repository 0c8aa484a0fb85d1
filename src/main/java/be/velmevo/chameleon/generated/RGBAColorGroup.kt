/*
 * Holds the colour tokens in five sections and lets them be reached either through nested data
 * classes or through flat properties that a dotted token name can address. A raw name passes
 * through fromRawValue to camelcaseToTokenMap, which yields the dotted token; tokenToReferenceMap
 * turns that token into a property reference, and the reference's getter and setter read or
 * rebuild one section. Both companion maps and the nineteen flat properties must stay in step: a
 * camel key whose token has no reference, or a token with no camel key, cannot be reached by name.
 * Every field starts as RGBAColor.unspecified until something writes it.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Colour tokens.
 */
data class RGBAColorGroup(
    var color: Color = Color(),
    var segmentedControl: SegmentedControl = SegmentedControl(),
    var semantic: Semantic = Semantic(),
    var topBar: TopBar = TopBar(),
    var wideList: WideList = WideList()
) : GroupType<RGBAColorGroup, RGBAColor> {

    /**
     * Section for the neutral palette; like the other sections its fields are vals, so a change
     * always goes through copy and a new section object.
     */
    data class Color(
        val neutral60: RGBAColor = RGBAColor.unspecified,
        val neutralWhite: RGBAColor = RGBAColor.unspecified
    )
    /**
     * Five segmented-control colours, each reachable through a flat property whose name is the
     * section name followed by the field name, such as segmentedControlBackgroundFill.
     */
    data class SegmentedControl(
        val backgroundFill: RGBAColor = RGBAColor.unspecified,
        val itemBackgroundDefaultDefaultFill: RGBAColor = RGBAColor.unspecified,
        val itemBackgroundSelectedDefaultFill: RGBAColor = RGBAColor.unspecified,
        val itemForegroundDefaultFill: RGBAColor = RGBAColor.unspecified,
        val itemForegroundSelectedFill: RGBAColor = RGBAColor.unspecified
    )
    /**
     * Largest section, with eight fields; adding one here needs a matching flat property, a camel
     * key and a token entry, or the new colour stays unreachable by name.
     */
    data class Semantic(
        val backgroundAccentStaticDefaultFill: RGBAColor = RGBAColor.unspecified,
        val backgroundBaseAdaptiveDefaultFill: RGBAColor = RGBAColor.unspecified,
        val backgroundBrandAdaptiveDefaultFill: RGBAColor = RGBAColor.unspecified,
        val backgroundBrandAdaptiveSoftFill: RGBAColor = RGBAColor.unspecified,
        val borderBrandAdaptiveDefaultFill: RGBAColor = RGBAColor.unspecified,
        val foregroundBaseAdaptiveDefaultFill: RGBAColor = RGBAColor.unspecified,
        val foregroundBaseAdaptiveSoftFill: RGBAColor = RGBAColor.unspecified,
        val foregroundBaseStaticInvertedFill: RGBAColor = RGBAColor.unspecified
    )
    /**
     * Three top-bar colours; the flat setters for them replace topBar as a whole, leaving the
     * other four sections as they were.
     */
    data class TopBar(
        val backgroundFill: RGBAColor = RGBAColor.unspecified,
        val foregroundActiveFill: RGBAColor = RGBAColor.unspecified,
        val foregroundDefaultFill: RGBAColor = RGBAColor.unspecified
    )
    /**
     * Single-field section, still wrapped in a data class so it follows the same copy-on-write
     * pattern as the others.
     */
    data class WideList(
        val backgroundActiveFill: RGBAColor = RGBAColor.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var colorNeutral60: RGBAColor
        get() = color.neutral60
        set(value) {
            // Example: setting colorNeutral60 builds a new Color holding that value and the old
            // neutralWhite, then stores it in color; a Color object read before the write still
            // holds the old neutral60.
            color = color.copy(neutral60 = value)
        }
    var colorNeutralWhite: RGBAColor
        get() = color.neutralWhite
        set(value) {
            color = color.copy(neutralWhite = value)
        }
    var segmentedControlBackgroundFill: RGBAColor
        get() = segmentedControl.backgroundFill
        set(value) {
            segmentedControl = segmentedControl.copy(backgroundFill = value)
        }
    var segmentedControlItemBackgroundDefaultDefaultFill: RGBAColor
        get() = segmentedControl.itemBackgroundDefaultDefaultFill
        set(value) {
            segmentedControl = segmentedControl.copy(itemBackgroundDefaultDefaultFill = value)
        }
    var segmentedControlItemBackgroundSelectedDefaultFill: RGBAColor
        get() = segmentedControl.itemBackgroundSelectedDefaultFill
        set(value) {
            segmentedControl = segmentedControl.copy(itemBackgroundSelectedDefaultFill = value)
        }
    var segmentedControlItemForegroundDefaultFill: RGBAColor
        get() = segmentedControl.itemForegroundDefaultFill
        set(value) {
            segmentedControl = segmentedControl.copy(itemForegroundDefaultFill = value)
        }
    var segmentedControlItemForegroundSelectedFill: RGBAColor
        get() = segmentedControl.itemForegroundSelectedFill
        set(value) {
            segmentedControl = segmentedControl.copy(itemForegroundSelectedFill = value)
        }
    var semanticBackgroundAccentStaticDefaultFill: RGBAColor
        get() = semantic.backgroundAccentStaticDefaultFill
        set(value) {
            // Copying by named argument means the order of Semantic's fields does not matter here;
            // only the name must match the section field.
            semantic = semantic.copy(backgroundAccentStaticDefaultFill = value)
        }
    var semanticBackgroundBaseAdaptiveDefaultFill: RGBAColor
        get() = semantic.backgroundBaseAdaptiveDefaultFill
        set(value) {
            semantic = semantic.copy(backgroundBaseAdaptiveDefaultFill = value)
        }
    var semanticBackgroundBrandAdaptiveDefaultFill: RGBAColor
        get() = semantic.backgroundBrandAdaptiveDefaultFill
        set(value) {
            semantic = semantic.copy(backgroundBrandAdaptiveDefaultFill = value)
        }
    var semanticBackgroundBrandAdaptiveSoftFill: RGBAColor
        get() = semantic.backgroundBrandAdaptiveSoftFill
        set(value) {
            semantic = semantic.copy(backgroundBrandAdaptiveSoftFill = value)
        }
    var semanticBorderBrandAdaptiveDefaultFill: RGBAColor
        get() = semantic.borderBrandAdaptiveDefaultFill
        set(value) {
            semantic = semantic.copy(borderBrandAdaptiveDefaultFill = value)
        }
    var semanticForegroundBaseAdaptiveDefaultFill: RGBAColor
        get() = semantic.foregroundBaseAdaptiveDefaultFill
        set(value) {
            semantic = semantic.copy(foregroundBaseAdaptiveDefaultFill = value)
        }
    var semanticForegroundBaseAdaptiveSoftFill: RGBAColor
        get() = semantic.foregroundBaseAdaptiveSoftFill
        set(value) {
            semantic = semantic.copy(foregroundBaseAdaptiveSoftFill = value)
        }
    var semanticForegroundBaseStaticInvertedFill: RGBAColor
        get() = semantic.foregroundBaseStaticInvertedFill
        set(value) {
            semantic = semantic.copy(foregroundBaseStaticInvertedFill = value)
        }
    var topBarBackgroundFill: RGBAColor
        get() = topBar.backgroundFill
        set(value) {
            topBar = topBar.copy(backgroundFill = value)
        }
    var topBarForegroundActiveFill: RGBAColor
        get() = topBar.foregroundActiveFill
        set(value) {
            topBar = topBar.copy(foregroundActiveFill = value)
        }
    var topBarForegroundDefaultFill: RGBAColor
        get() = topBar.foregroundDefaultFill
        set(value) {
            topBar = topBar.copy(foregroundDefaultFill = value)
        }
    var wideListBackgroundActiveFill: RGBAColor
        get() = wideList.backgroundActiveFill
        set(value) {
            // With one field the copy keeps nothing else from the old section, but the setter
            // still goes through copy like the rest.
            wideList = wideList.copy(backgroundActiveFill = value)
        }

    companion object {
        /**
         * Maps an upper snake-case key to its dotted token. The keys are what fromRawValue looks
         * up after converting a raw name, so a raw name must convert to exactly one of these
         * strings; COLOR_NEUTRAL60 has no underscore before the digits while its token is
         * color.neutral60, and COLOR_NEUTRAL_WHITE splits into color.neutral.white.
         */
        val camelcaseToTokenMap = hashMapOf(
            "COLOR_NEUTRAL60" to "color.neutral60",
            "COLOR_NEUTRAL_WHITE" to "color.neutral.white",
            "SEGMENTED_CONTROL_BACKGROUND_FILL" to "segmentedControl.background.fill",
            "SEGMENTED_CONTROL_ITEM_BACKGROUND_DEFAULT_DEFAULT_FILL" to "segmentedControl.item.background.default.default.fill",
            "SEGMENTED_CONTROL_ITEM_BACKGROUND_SELECTED_DEFAULT_FILL" to "segmentedControl.item.background.selected.default.fill",
            "SEGMENTED_CONTROL_ITEM_FOREGROUND_DEFAULT_FILL" to "segmentedControl.item.foreground.default.fill",
            "SEGMENTED_CONTROL_ITEM_FOREGROUND_SELECTED_FILL" to "segmentedControl.item.foreground.selected.fill",
            "SEMANTIC_BACKGROUND_ACCENT_STATIC_DEFAULT_FILL" to "semantic.background.accent.static.default.fill",
            "SEMANTIC_BACKGROUND_BASE_ADAPTIVE_DEFAULT_FILL" to "semantic.background.base.adaptive.default.fill",
            "SEMANTIC_BACKGROUND_BRAND_ADAPTIVE_DEFAULT_FILL" to "semantic.background.brand.adaptive.default.fill",
            "SEMANTIC_BACKGROUND_BRAND_ADAPTIVE_SOFT_FILL" to "semantic.background.brand.adaptive.soft.fill",
            "SEMANTIC_BORDER_BRAND_ADAPTIVE_DEFAULT_FILL" to "semantic.border.brand.adaptive.default.fill",
            "SEMANTIC_FOREGROUND_BASE_ADAPTIVE_DEFAULT_FILL" to "semantic.foreground.base.adaptive.default.fill",
            "SEMANTIC_FOREGROUND_BASE_ADAPTIVE_SOFT_FILL" to "semantic.foreground.base.adaptive.soft.fill",
            "SEMANTIC_FOREGROUND_BASE_STATIC_INVERTED_FILL" to "semantic.foreground.base.static.inverted.fill",
            "TOP_BAR_BACKGROUND_FILL" to "topBar.background.fill",
            "TOP_BAR_FOREGROUND_ACTIVE_FILL" to "topBar.foreground.active.fill",
            "TOP_BAR_FOREGROUND_DEFAULT_FILL" to "topBar.foreground.default.fill",
            "WIDE_LIST_BACKGROUND_ACTIVE_FILL" to "wideList.background.active.fill"
        )

        /**
         * Maps each dotted token to the flat property that reads and writes it. Trace:
         * COLOR_NEUTRAL_WHITE gives color.neutral.white above, which gives
         * RGBAColorGroup::colorNeutralWhite here, whose getter returns color.neutralWhite. Both
         * maps are mutable public HashMaps shared by every instance, so an entry put in at run
         * time changes lookups for all groups.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<RGBAColorGroup, RGBAColor>> = hashMapOf(
            "color.neutral60" to RGBAColorGroup::colorNeutral60,
            "color.neutral.white" to RGBAColorGroup::colorNeutralWhite,
            "segmentedControl.background.fill" to RGBAColorGroup::segmentedControlBackgroundFill,
            "segmentedControl.item.background.default.default.fill" to RGBAColorGroup::segmentedControlItemBackgroundDefaultDefaultFill,
            "segmentedControl.item.background.selected.default.fill" to RGBAColorGroup::segmentedControlItemBackgroundSelectedDefaultFill,
            "segmentedControl.item.foreground.default.fill" to RGBAColorGroup::segmentedControlItemForegroundDefaultFill,
            "segmentedControl.item.foreground.selected.fill" to RGBAColorGroup::segmentedControlItemForegroundSelectedFill,
            "semantic.background.accent.static.default.fill" to RGBAColorGroup::semanticBackgroundAccentStaticDefaultFill,
            "semantic.background.base.adaptive.default.fill" to RGBAColorGroup::semanticBackgroundBaseAdaptiveDefaultFill,
            "semantic.background.brand.adaptive.default.fill" to RGBAColorGroup::semanticBackgroundBrandAdaptiveDefaultFill,
            "semantic.background.brand.adaptive.soft.fill" to RGBAColorGroup::semanticBackgroundBrandAdaptiveSoftFill,
            "semantic.border.brand.adaptive.default.fill" to RGBAColorGroup::semanticBorderBrandAdaptiveDefaultFill,
            "semantic.foreground.base.adaptive.default.fill" to RGBAColorGroup::semanticForegroundBaseAdaptiveDefaultFill,
            "semantic.foreground.base.adaptive.soft.fill" to RGBAColorGroup::semanticForegroundBaseAdaptiveSoftFill,
            "semantic.foreground.base.static.inverted.fill" to RGBAColorGroup::semanticForegroundBaseStaticInvertedFill,
            "topBar.background.fill" to RGBAColorGroup::topBarBackgroundFill,
            "topBar.foreground.active.fill" to RGBAColorGroup::topBarForegroundActiveFill,
            "topBar.foreground.default.fill" to RGBAColorGroup::topBarForegroundDefaultFill,
            "wideList.background.active.fill" to RGBAColorGroup::wideListBackgroundActiveFill
        )

        /**
         * Gives the dotted token for a raw name, or null when the converted key is absent; the
         * upper-casing uses Locale.ROOT so results do not change with the device language.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns the instance itself, letting code that holds only the GroupType interface get back
     * the concrete group with its sections.
     */
    override val group: RGBAColorGroup
        get() = this

    /**
     * The data-class copy reuses the five section objects; sections have only val fields and every
     * flat setter swaps in a new section, so writing through the copy never changes which values
     * the original's sections hold.
     */
    override fun copyAll(): GroupType<RGBAColorGroup, RGBAColor> = copy()

    /**
     * Returns the companion map rather than a per-instance one, so all instances share one set of
     * references; each reference acts on whichever instance it is applied to.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<RGBAColorGroup, RGBAColor>>
        get() = tokenToReferenceMap
}
