/*
 * Holds composition values for a segmented control and lets each one be read or written through a
 * dotted token path. The values live in the immutable SegmentedControl section, and three flat
 * properties get and set its fields. The companion links an upper-snake raw key to a token path,
 * and that path to a flat property reference. A caller runs fromRawValue to get the path, looks it
 * up in keyPathMap, then gets or sets the returned reference on an instance.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Composition
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Layout (padding and spacing) tokens.
 */
data class CompositionGroup(
    var segmentedControl: SegmentedControl = SegmentedControl()
) : GroupType<CompositionGroup, Composition> {

    data class SegmentedControl(
        val layout: Composition = Composition.unspecified,
        val itemLgLayout: Composition = Composition.unspecified,
        val itemSmLayout: Composition = Composition.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var segmentedControlLayout: Composition
        get() = segmentedControl.layout
        set(value) {
            segmentedControl = segmentedControl.copy(layout = value)
        }
    var segmentedControlItemLgLayout: Composition
        get() = segmentedControl.itemLgLayout
        set(value) {
            segmentedControl = segmentedControl.copy(itemLgLayout = value)
        }
    var segmentedControlItemSmLayout: Composition
        get() = segmentedControl.itemSmLayout
        set(value) {
            segmentedControl = segmentedControl.copy(itemSmLayout = value)
        }

    companion object {
        val camelcaseToTokenMap = hashMapOf(
            "SEGMENTED_CONTROL_LAYOUT" to "segmentedControl.layout",
            "SEGMENTED_CONTROL_ITEM_LG_LAYOUT" to "segmentedControl.item.lg.layout",
            "SEGMENTED_CONTROL_ITEM_SM_LAYOUT" to "segmentedControl.item.sm.layout"
        )

        val tokenToReferenceMap: HashMap<String, KMutableProperty1<CompositionGroup, Composition>> = hashMapOf(
            "segmentedControl.layout" to CompositionGroup::segmentedControlLayout,
            "segmentedControl.item.lg.layout" to CompositionGroup::segmentedControlItemLgLayout,
            "segmentedControl.item.sm.layout" to CompositionGroup::segmentedControlItemSmLayout
        )

        /**
         * Uppercases with Locale.ROOT so the result does not depend on the device locale, then
         * looks the text up, giving null unless it equals one of the three keys, such as
         * SEGMENTED_CONTROL_LAYOUT.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: CompositionGroup
        get() = this

    /**
     * copy() is shallow and shares the section object, but setters swap in a new section, so
     * writing through the copy leaves this instance's values as they were.
     */
    override fun copyAll(): GroupType<CompositionGroup, Composition> = copy()

    override val keyPathMap: HashMap<String, KMutableProperty1<CompositionGroup, Composition>>
        get() = tokenToReferenceMap
}
