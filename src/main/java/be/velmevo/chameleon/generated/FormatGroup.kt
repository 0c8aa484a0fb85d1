/*
 * Empty token group for format values: it declares no properties, so both companion maps start
 * empty, keyPathMap hands out the companion map shared by every instance, and fromRawValue finds
 * nothing unless entries are added to camelcaseToTokenMap.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Format
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Date format tokens; this theme defines none.
 */
class FormatGroup : GroupType<FormatGroup, Format> {
    companion object {
        val camelcaseToTokenMap = hashMapOf<String, String>()
        val tokenToReferenceMap = hashMapOf<String, KMutableProperty1<FormatGroup, Format>>()

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: FormatGroup
        get() = this

    /**
     * With no state to carry, a fresh instance serves as the copy.
     */
    override fun copyAll(): GroupType<FormatGroup, Format> = FormatGroup()

    override val keyPathMap: HashMap<String, KMutableProperty1<FormatGroup, Format>>
        get() = tokenToReferenceMap
}
