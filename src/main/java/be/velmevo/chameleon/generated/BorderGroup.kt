/*
 * Holds border tokens as immutable per-component sections inside a mutable group, and exposes each
 * slot as a flat property whose setter swaps in a copied section. Two companion maps link names.
 * fromRawValue turns a raw name into upper snake case and looks up its dotted token name.
 * tokenToReferenceMap then turns that dotted name into the flat property. registerSubTheme's
 * withTokens calls copyAll, then writes each known token through that map into the copy. Sections
 * are never changed in place, so the shallow data-class copy can share them with the original, and
 * a write to one group never shows in the other.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Border tokens per component. The button section has a ninth slot that a theme may leave empty.
 */
data class BorderGroup(
    var brandedHeading: BrandedHeading = BrandedHeading(),
    var button: Button = Button(),
    var defaultTeaser: DefaultTeaser = DefaultTeaser(),
    var divider: Divider = Divider(),
    var header: Header = Header(),
    var horizontalTeaser: HorizontalTeaser = HorizontalTeaser(),
    var relatedTeaser: RelatedTeaser = RelatedTeaser(),
    var segmentedControl: SegmentedControl = SegmentedControl(),
    var tab: Tab = Tab(),
    var tag: Tag = Tag(),
    var teaser: Teaser = Teaser(),
    var textOnImageTeaser: TextOnImageTeaser = TextOnImageTeaser(),
    var topBar: TopBar = TopBar()
) : GroupType<BorderGroup, Border> {

    /**
     * Eight heading slots. Each starts as Border.unspecified (transparent colour, SOLID style,
     * zero width) until a token replaces it.
     */
    data class BrandedHeading(
        val h1: Border = Border.unspecified,
        val h2: Border = Border.unspecified,
        val h3: Border = Border.unspecified,
        val h4: Border = Border.unspecified,
        val h5: Border = Border.unspecified,
        val h6: Border = Border.unspecified,
        val intro: Border = Border.unspecified,
        val paragraph: Border = Border.unspecified
    )
    /**
     * Fourteen slots, thirteen of them reachable by token name. focus is nullable and defaults to
     * null, and neither companion map lists it, so tokens never set it; only a direct write to
     * buttonFocus can.
     */
    data class Button(
        val primary: Border = Border.unspecified,
        val alternate: Border = Border.unspecified,
        val icon: Border = Border.unspecified,
        val cta: Border = Border.unspecified,
        val success: Border = Border.unspecified,
        val error: Border = Border.unspecified,
        val warning: Border = Border.unspecified,
        val neutral: Border = Border.unspecified,
        val focus: Border? = null,
        val link: Border = Border.unspecified,
        val disabled: Border = Border.unspecified,
        val tertiary: Border = Border.unspecified,
        val bettingPrimary: Border = Border.unspecified,
        val bettingSecondary: Border = Border.unspecified
    )
    /**
     * In the dotted names a section keeps its camel case while each camel hump of a slot becomes
     * its own segment, as in brandedHeading.h1 against segmentedControl.item.selected.border.
     */
    data class DefaultTeaser(
        val primary: Border = Border.unspecified,
        val secondary: Border = Border.unspecified
    )
    data class Divider(
        val default: Border = Border.unspecified
    )
    data class Header(
        val card: Border = Border.unspecified
    )
    data class HorizontalTeaser(
        val primary: Border = Border.unspecified,
        val secondary: Border = Border.unspecified
    )
    data class RelatedTeaser(
        val image: Border = Border.unspecified
    )
    /**
     * itemSelectedBorder is reached as segmentedControl.item.selected.border and itemBorder as
     * segmentedControl.item.border.
     */
    data class SegmentedControl(
        val border: Border = Border.unspecified,
        val itemSelectedBorder: Border = Border.unspecified,
        val itemBorder: Border = Border.unspecified
    )
    /**
     * Three tab states, reached as tab.default, tab.disabled and tab.selected. withTokens skips a
     * token with any other tab name, because the map lookup returns null.
     */
    data class Tab(
        val default: Border = Border.unspecified,
        val disabled: Border = Border.unspecified,
        val selected: Border = Border.unspecified
    )
    data class Tag(
        val default: Border = Border.unspecified
    )
    data class Teaser(
        val default: Border = Border.unspecified
    )
    data class TextOnImageTeaser(
        val button: Border = Border.unspecified
    )
    /**
     * activeBorder is reached as topBar.active.border, one segment per camel hump.
     */
    data class TopBar(
        val activeBorder: Border = Border.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var brandedHeadingH1: Border
        get() = brandedHeading.h1
        set(value) {
            // Because brandedHeading is replaced rather than changed, copyAll can share sections:
            // a copy made before this write still holds the old section with the old h1.
            brandedHeading = brandedHeading.copy(h1 = value)
        }
    var brandedHeadingH2: Border
        get() = brandedHeading.h2
        set(value) {
            brandedHeading = brandedHeading.copy(h2 = value)
        }
    var brandedHeadingH3: Border
        get() = brandedHeading.h3
        set(value) {
            brandedHeading = brandedHeading.copy(h3 = value)
        }
    var brandedHeadingH4: Border
        get() = brandedHeading.h4
        set(value) {
            brandedHeading = brandedHeading.copy(h4 = value)
        }
    var brandedHeadingH5: Border
        get() = brandedHeading.h5
        set(value) {
            brandedHeading = brandedHeading.copy(h5 = value)
        }
    var brandedHeadingH6: Border
        get() = brandedHeading.h6
        set(value) {
            brandedHeading = brandedHeading.copy(h6 = value)
        }
    var brandedHeadingIntro: Border
        get() = brandedHeading.intro
        set(value) {
            brandedHeading = brandedHeading.copy(intro = value)
        }
    var brandedHeadingParagraph: Border
        get() = brandedHeading.paragraph
        set(value) {
            brandedHeading = brandedHeading.copy(paragraph = value)
        }
    var buttonPrimary: Border
        get() = button.primary
        set(value) {
            // Builds a new Button that carries all thirteen other slots, including the nullable
            // focus, then swaps it in. Setting buttonPrimary on a copy therefore leaves the
            // original group's button untouched.
            button = button.copy(primary = value)
        }
    var buttonAlternate: Border
        get() = button.alternate
        set(value) {
            button = button.copy(alternate = value)
        }
    var buttonIcon: Border
        get() = button.icon
        set(value) {
            button = button.copy(icon = value)
        }
    var buttonCta: Border
        get() = button.cta
        set(value) {
            button = button.copy(cta = value)
        }
    var buttonSuccess: Border
        get() = button.success
        set(value) {
            button = button.copy(success = value)
        }
    var buttonError: Border
        get() = button.error
        set(value) {
            button = button.copy(error = value)
        }
    var buttonWarning: Border
        get() = button.warning
        set(value) {
            button = button.copy(warning = value)
        }
    var buttonNeutral: Border
        get() = button.neutral
        set(value) {
            button = button.copy(neutral = value)
        }
    /**
     * Typed Border?, this is not a KMutableProperty1 of Border, so it has no place in
     * tokenToReferenceMap. withTokens leaves it as it was copied.
     */
    var buttonFocus: Border?
        get() = button.focus
        set(value) {
            button = button.copy(focus = value)
        }
    var buttonLink: Border
        get() = button.link
        set(value) {
            button = button.copy(link = value)
        }
    var buttonDisabled: Border
        get() = button.disabled
        set(value) {
            button = button.copy(disabled = value)
        }
    var buttonTertiary: Border
        get() = button.tertiary
        set(value) {
            button = button.copy(tertiary = value)
        }
    /**
     * The token for this slot is button.betting.primary. fromRawValue yields
     * BUTTON_BETTING_PRIMARY for buttonBettingPrimary, button.bettingPrimary and
     * button.betting.primary alike, so all three spellings reach it.
     */
    var buttonBettingPrimary: Border
        get() = button.bettingPrimary
        set(value) {
            button = button.copy(bettingPrimary = value)
        }
    var buttonBettingSecondary: Border
        get() = button.bettingSecondary
        set(value) {
            button = button.copy(bettingSecondary = value)
        }
    var defaultTeaserPrimary: Border
        get() = defaultTeaser.primary
        set(value) {
            defaultTeaser = defaultTeaser.copy(primary = value)
        }
    var defaultTeaserSecondary: Border
        get() = defaultTeaser.secondary
        set(value) {
            defaultTeaser = defaultTeaser.copy(secondary = value)
        }
    var dividerDefault: Border
        get() = divider.default
        set(value) {
            divider = divider.copy(default = value)
        }
    var headerCard: Border
        get() = header.card
        set(value) {
            header = header.copy(card = value)
        }
    var horizontalTeaserPrimary: Border
        get() = horizontalTeaser.primary
        set(value) {
            horizontalTeaser = horizontalTeaser.copy(primary = value)
        }
    var horizontalTeaserSecondary: Border
        get() = horizontalTeaser.secondary
        set(value) {
            horizontalTeaser = horizontalTeaser.copy(secondary = value)
        }
    var relatedTeaserImage: Border
        get() = relatedTeaser.image
        set(value) {
            relatedTeaser = relatedTeaser.copy(image = value)
        }
    var segmentedControlBorder: Border
        get() = segmentedControl.border
        set(value) {
            segmentedControl = segmentedControl.copy(border = value)
        }
    var segmentedControlItemSelectedBorder: Border
        get() = segmentedControl.itemSelectedBorder
        set(value) {
            // The new SegmentedControl keeps border and itemBorder; only the selected item's slot
            // changes.
            segmentedControl = segmentedControl.copy(itemSelectedBorder = value)
        }
    var segmentedControlItemBorder: Border
        get() = segmentedControl.itemBorder
        set(value) {
            segmentedControl = segmentedControl.copy(itemBorder = value)
        }
    var tabDefault: Border
        get() = tab.default
        set(value) {
            tab = tab.copy(default = value)
        }
    var tabDisabled: Border
        get() = tab.disabled
        set(value) {
            tab = tab.copy(disabled = value)
        }
    var tabSelected: Border
        get() = tab.selected
        set(value) {
            // All three tab states live in one Tab object, so this write copies default and
            // disabled along with the new value.
            tab = tab.copy(selected = value)
        }
    var tagDefault: Border
        get() = tag.default
        set(value) {
            tag = tag.copy(default = value)
        }
    var teaserDefault: Border
        get() = teaser.default
        set(value) {
            teaser = teaser.copy(default = value)
        }
    var textOnImageTeaserButton: Border
        get() = textOnImageTeaser.button
        set(value) {
            textOnImageTeaser = textOnImageTeaser.copy(button = value)
        }
    var topBarActiveBorder: Border
        get() = topBar.activeBorder
        set(value) {
            // The last flat property. A new slot needs a field in its section, a property like
            // this and an entry in both companion maps, or withTokens cannot reach it.
            topBar = topBar.copy(activeBorder = value)
        }

    companion object {
        /**
         * Keys are in upper snake case, the form fromRawValue produces; values are the dotted
         * token names. It has 38 entries, one for each flat property except buttonFocus.
         */
        val camelcaseToTokenMap = hashMapOf(
            "BRANDED_HEADING_H1" to "brandedHeading.h1",
            "BRANDED_HEADING_H2" to "brandedHeading.h2",
            "BRANDED_HEADING_H3" to "brandedHeading.h3",
            "BRANDED_HEADING_H4" to "brandedHeading.h4",
            "BRANDED_HEADING_H5" to "brandedHeading.h5",
            "BRANDED_HEADING_H6" to "brandedHeading.h6",
            "BRANDED_HEADING_INTRO" to "brandedHeading.intro",
            "BRANDED_HEADING_PARAGRAPH" to "brandedHeading.paragraph",
            "BUTTON_PRIMARY" to "button.primary",
            "BUTTON_ALTERNATE" to "button.alternate",
            "BUTTON_ICON" to "button.icon",
            "BUTTON_CTA" to "button.cta",
            "BUTTON_SUCCESS" to "button.success",
            "BUTTON_ERROR" to "button.error",
            "BUTTON_WARNING" to "button.warning",
            "BUTTON_NEUTRAL" to "button.neutral",
            "BUTTON_LINK" to "button.link",
            "BUTTON_DISABLED" to "button.disabled",
            "BUTTON_TERTIARY" to "button.tertiary",
            "BUTTON_BETTING_PRIMARY" to "button.betting.primary",
            "BUTTON_BETTING_SECONDARY" to "button.betting.secondary",
            "DEFAULT_TEASER_PRIMARY" to "defaultTeaser.primary",
            "DEFAULT_TEASER_SECONDARY" to "defaultTeaser.secondary",
            "DIVIDER_DEFAULT" to "divider.default",
            "HEADER_CARD" to "header.card",
            "HORIZONTAL_TEASER_PRIMARY" to "horizontalTeaser.primary",
            "HORIZONTAL_TEASER_SECONDARY" to "horizontalTeaser.secondary",
            "RELATED_TEASER_IMAGE" to "relatedTeaser.image",
            "SEGMENTED_CONTROL_BORDER" to "segmentedControl.border",
            "SEGMENTED_CONTROL_ITEM_SELECTED_BORDER" to "segmentedControl.item.selected.border",
            "SEGMENTED_CONTROL_ITEM_BORDER" to "segmentedControl.item.border",
            "TAB_DEFAULT" to "tab.default",
            "TAB_DISABLED" to "tab.disabled",
            "TAB_SELECTED" to "tab.selected",
            "TAG_DEFAULT" to "tag.default",
            "TEASER_DEFAULT" to "teaser.default",
            "TEXT_ON_IMAGE_TEASER_BUTTON" to "textOnImageTeaser.button",
            "TOP_BAR_ACTIVE_BORDER" to "topBar.active.border"
        )

        /**
         * Maps each dotted token name to the flat property that reads and writes it. Its keys are
         * the values of camelcaseToTokenMap, so any name fromRawValue returns can be looked up
         * here. Every instance shares this one mutable map.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<BorderGroup, Border>> = hashMapOf(
            "brandedHeading.h1" to BorderGroup::brandedHeadingH1,
            "brandedHeading.h2" to BorderGroup::brandedHeadingH2,
            "brandedHeading.h3" to BorderGroup::brandedHeadingH3,
            "brandedHeading.h4" to BorderGroup::brandedHeadingH4,
            "brandedHeading.h5" to BorderGroup::brandedHeadingH5,
            "brandedHeading.h6" to BorderGroup::brandedHeadingH6,
            "brandedHeading.intro" to BorderGroup::brandedHeadingIntro,
            "brandedHeading.paragraph" to BorderGroup::brandedHeadingParagraph,
            "button.primary" to BorderGroup::buttonPrimary,
            "button.alternate" to BorderGroup::buttonAlternate,
            "button.icon" to BorderGroup::buttonIcon,
            "button.cta" to BorderGroup::buttonCta,
            "button.success" to BorderGroup::buttonSuccess,
            "button.error" to BorderGroup::buttonError,
            "button.warning" to BorderGroup::buttonWarning,
            "button.neutral" to BorderGroup::buttonNeutral,
            "button.link" to BorderGroup::buttonLink,
            "button.disabled" to BorderGroup::buttonDisabled,
            "button.tertiary" to BorderGroup::buttonTertiary,
            "button.betting.primary" to BorderGroup::buttonBettingPrimary,
            "button.betting.secondary" to BorderGroup::buttonBettingSecondary,
            "defaultTeaser.primary" to BorderGroup::defaultTeaserPrimary,
            "defaultTeaser.secondary" to BorderGroup::defaultTeaserSecondary,
            "divider.default" to BorderGroup::dividerDefault,
            "header.card" to BorderGroup::headerCard,
            "horizontalTeaser.primary" to BorderGroup::horizontalTeaserPrimary,
            "horizontalTeaser.secondary" to BorderGroup::horizontalTeaserSecondary,
            "relatedTeaser.image" to BorderGroup::relatedTeaserImage,
            "segmentedControl.border" to BorderGroup::segmentedControlBorder,
            "segmentedControl.item.selected.border" to BorderGroup::segmentedControlItemSelectedBorder,
            "segmentedControl.item.border" to BorderGroup::segmentedControlItemBorder,
            "tab.default" to BorderGroup::tabDefault,
            "tab.disabled" to BorderGroup::tabDisabled,
            "tab.selected" to BorderGroup::tabSelected,
            "tag.default" to BorderGroup::tagDefault,
            "teaser.default" to BorderGroup::teaserDefault,
            "textOnImageTeaser.button" to BorderGroup::textOnImageTeaserButton,
            "topBar.active.border" to BorderGroup::topBarActiveBorder
        )

        /**
         * Splits rawValue at separators and camel humps, joins the words with underscores and
         * uppercases the result. brandedHeadingH1 and brandedHeading.h1 both give
         * BRANDED_HEADING_H1 and so brandedHeading.h1. Names with no entry, such as button.focus,
         * give null.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns this instance, so the group that withTokens takes from copyAll is the copy itself
     * and its writes land there.
     */
    override val group: BorderGroup
        get() = this

    /**
     * The data-class copy is shallow: the new group points at the same section objects. Writes to
     * either group leave the other alone only because sections are immutable and setters replace
     * them.
     */
    override fun copyAll(): GroupType<BorderGroup, Border> = copy()

    /**
     * Hands out the shared companion map itself, not a per-instance copy, so every BorderGroup
     * resolves names the same way.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<BorderGroup, Border>>
        get() = tokenToReferenceMap
}
