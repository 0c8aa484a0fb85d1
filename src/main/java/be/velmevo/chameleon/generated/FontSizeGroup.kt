/*
 * A token group with no tokens. Both companion maps start empty, so the camelcaseToTokenMap lookup
 * in fromRawValue finds nothing and keyPathMap offers no references.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Font size tokens; this theme defines none.
 */
class FontSizeGroup : GroupType<FontSizeGroup, Pixel> {
    companion object {
        val camelcaseToTokenMap = hashMapOf<String, String>()
        val tokenToReferenceMap = hashMapOf<String, KMutableProperty1<FontSizeGroup, Pixel>>()

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: FontSizeGroup
        get() = this

    /**
     * The class holds no state, so a new instance serves as its copy.
     */
    override fun copyAll(): GroupType<FontSizeGroup, Pixel> = FontSizeGroup()

    override val keyPathMap: HashMap<String, KMutableProperty1<FontSizeGroup, Pixel>>
        get() = tokenToReferenceMap
}
