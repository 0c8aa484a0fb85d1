/*
 * Gradient group with no token properties: its two companion maps are created empty and shared by
 * all instances through keyPathMap, so a lookup by raw name returns null while they stay empty.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Gradient
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Gradient tokens; this theme defines none.
 */
class GradientGroup : GroupType<GradientGroup, Gradient> {
    companion object {
        val camelcaseToTokenMap = hashMapOf<String, String>()
        val tokenToReferenceMap = hashMapOf<String, KMutableProperty1<GradientGroup, Gradient>>()

        /**
         * The name is converted and upper-cased with Locale.ROOT, so the key does not change with
         * the device language.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: GradientGroup
        get() = this

    override fun copyAll(): GroupType<GradientGroup, Gradient> = GradientGroup()

    override val keyPathMap: HashMap<String, KMutableProperty1<GradientGroup, Gradient>>
        get() = tokenToReferenceMap
}
