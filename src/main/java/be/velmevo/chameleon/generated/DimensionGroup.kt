/*
 * Holds pixel dimension tokens for an input, a segmented control and two teaser sections, with
 * each field defaulting to Pixel.unspecified. Six flat properties read and write single fields by
 * replacing the owning section with a copy. The companion maps raw upper-snake keys to dotted
 * token paths, and those paths to mutable property references. A lookup runs fromRawValue, then
 * keyPathMap, then get or set on an instance.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Dimension tokens.
 */
data class DimensionGroup(
    var input: Input = Input(),
    var segmentedControl: SegmentedControl = SegmentedControl(),
    var textOnImageTeaser: TextOnImageTeaser = TextOnImageTeaser(),
    var verticalTeaser: VerticalTeaser = VerticalTeaser()
) : GroupType<DimensionGroup, Pixel> {

    data class Input(
        val lgBorderRadius: Pixel = Pixel.unspecified
    )
    data class SegmentedControl(
        val borderRadius: Pixel = Pixel.unspecified,
        val itemBorderRadius: Pixel = Pixel.unspecified
    )
    data class TextOnImageTeaser(
        val editorialAnimationHeight: Pixel = Pixel.unspecified
    )
    data class VerticalTeaser(
        val premiumLongPaddingBottom: Pixel = Pixel.unspecified,
        val premiumLongPaddingLeft: Pixel = Pixel.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var inputLgBorderRadius: Pixel
        get() = input.lgBorderRadius
        set(value) {
            input = input.copy(lgBorderRadius = value)
        }
    var segmentedControlBorderRadius: Pixel
        get() = segmentedControl.borderRadius
        set(value) {
            segmentedControl = segmentedControl.copy(borderRadius = value)
        }
    var segmentedControlItemBorderRadius: Pixel
        get() = segmentedControl.itemBorderRadius
        set(value) {
            segmentedControl = segmentedControl.copy(itemBorderRadius = value)
        }
    var textOnImageTeaserEditorialAnimationHeight: Pixel
        get() = textOnImageTeaser.editorialAnimationHeight
        set(value) {
            textOnImageTeaser = textOnImageTeaser.copy(editorialAnimationHeight = value)
        }
    var verticalTeaserPremiumLongPaddingBottom: Pixel
        get() = verticalTeaser.premiumLongPaddingBottom
        set(value) {
            // Example: after this runs, premiumLongPaddingLeft still reads the value it had
            // before, because copy carries it into the new VerticalTeaser.
            verticalTeaser = verticalTeaser.copy(premiumLongPaddingBottom = value)
        }
    var verticalTeaserPremiumLongPaddingLeft: Pixel
        get() = verticalTeaser.premiumLongPaddingLeft
        set(value) {
            verticalTeaser = verticalTeaser.copy(premiumLongPaddingLeft = value)
        }

    companion object {
        /**
         * Keys split the section name into words (TEXT_ON_IMAGE_TEASER), while values keep it
         * camelCase (textOnImageTeaser) and split only the remainder with dots.
         */
        val camelcaseToTokenMap = hashMapOf(
            "INPUT_LG_BORDER_RADIUS" to "input.lg.border.radius",
            "SEGMENTED_CONTROL_BORDER_RADIUS" to "segmentedControl.border.radius",
            "SEGMENTED_CONTROL_ITEM_BORDER_RADIUS" to "segmentedControl.item.border.radius",
            "TEXT_ON_IMAGE_TEASER_EDITORIAL_ANIMATION_HEIGHT" to "textOnImageTeaser.editorial.animation.height",
            "VERTICAL_TEASER_PREMIUM_LONG_PADDING_BOTTOM" to "verticalTeaser.premium.long.padding.bottom",
            "VERTICAL_TEASER_PREMIUM_LONG_PADDING_LEFT" to "verticalTeaser.premium.long.padding.left"
        )

        /**
         * The first three entries are bound references, while the last three use named values. The
         * declared map type requires those values to be KMutableProperty1<DimensionGroup, Pixel>,
         * so they get and set on a DimensionGroup receiver like the others.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<DimensionGroup, Pixel>> = hashMapOf(
            "input.lg.border.radius" to DimensionGroup::inputLgBorderRadius,
            "segmentedControl.border.radius" to DimensionGroup::segmentedControlBorderRadius,
            "segmentedControl.item.border.radius" to DimensionGroup::segmentedControlItemBorderRadius,
            "textOnImageTeaser.editorial.animation.height" to textOnImageTeaserEditorialAnimationHeightReference,
            "verticalTeaser.premium.long.padding.bottom" to verticalTeaserPremiumLongPaddingBottomReference,
            "verticalTeaser.premium.long.padding.left" to verticalTeaserPremiumLongPaddingLeftReference
        )

        /**
         * Returns null when the transformed text is none of the six keys; Locale.ROOT keeps
         * uppercasing the same on every device locale.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Lets generic code holding a GroupType<DimensionGroup, Pixel> reach this instance with its
     * concrete type.
     */
    override val group: DimensionGroup
        get() = this

    /**
     * The result is typed as the interface, so a caller needing DimensionGroup members goes
     * through group. The copy shares section objects, which holds up only while sections are
     * replaced rather than changed.
     */
    override fun copyAll(): GroupType<DimensionGroup, Pixel> = copy()

    override val keyPathMap: HashMap<String, KMutableProperty1<DimensionGroup, Pixel>>
        get() = tokenToReferenceMap
}
