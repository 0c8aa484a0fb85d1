/*
 * Line-height group that holds no tokens; it satisfies GroupType with group returning itself,
 * copyAll building a new empty instance and keyPathMap exposing the shared, empty companion map.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.LineHeight
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Line height tokens; this theme defines none.
 */
class LineHeightGroup : GroupType<LineHeightGroup, LineHeight> {
    companion object {
        val camelcaseToTokenMap = hashMapOf<String, String>()
        val tokenToReferenceMap = hashMapOf<String, KMutableProperty1<LineHeightGroup, LineHeight>>()

        /**
         * Returns null for every raw value while camelcaseToTokenMap has no entries, which is how
         * this group is built.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: LineHeightGroup
        get() = this

    override fun copyAll(): GroupType<LineHeightGroup, LineHeight> = LineHeightGroup()

    override val keyPathMap: HashMap<String, KMutableProperty1<LineHeightGroup, LineHeight>>
        get() = tokenToReferenceMap
}
