/*
 * Stores UINumber theme values in two nested immutable sections and exposes each as a flat mutable
 * property, so generic GroupType code can read and write them through property references. The
 * companion maps a raw name to a dotted token, and that token to its property reference.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.UINumber
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

data class UINumberGroup(
        var paragraph: Paragraph = Paragraph(),
        var premium: Premium = Premium()
        ): GroupType<UINumberGroup, UINumber> {


    data class Paragraph(
        val dropcapLinespan: UINumber = UINumber.unspecified
    )

    
    /**
     * Paragraph fields are val, so the setter replaces the whole section with a copy; the premium
     * setters below do the same.
     */
    var paragraphDropcapLinespan: UINumber
        get() = paragraph.dropcapLinespan
        set(value) { paragraph = paragraph.copy(dropcapLinespan = value) }
        

    data class Premium(
        val longAspectRatio: UINumber = UINumber.unspecified,
        val mainAspectRatio: UINumber = UINumber.unspecified
    )


    var premiumLongAspectRatio: UINumber
        get() = premium.longAspectRatio
        set(value) { premium = premium.copy(longAspectRatio = value) }
        

    var premiumMainAspectRatio: UINumber
        get() = premium.mainAspectRatio
        set(value) { premium = premium.copy(mainAspectRatio = value) }
        


    override val keyPathMap: HashMap<String, KMutableProperty1<UINumberGroup, UINumber>>
        get() = tokenToReferenceMap

    /**
     * A shallow copy suffices: the sections are shared, but setters only reassign them, so changes
     * to the copy leave the original untouched.
     */
    override fun copyAll(): GroupType<UINumberGroup, UINumber> {
        return copy()
    }

    override val group: UINumberGroup
        get() = this

    companion object {
        val camelcaseToTokenMap: HashMap<String, String> = hashMapOf(
            "PARAGRAPH_DROPCAP_LINESPAN" to "paragraph.dropcap.linespan",
            "PREMIUM_LONG_ASPECT_RATIO" to "premium.long.aspectRatio",
            "PREMIUM_MAIN_ASPECT_RATIO" to "premium.main.aspectRatio",
        )

        /**
         * Keys here must equal the values of camelcaseToTokenMap, or lookups through fromRawValue
         * find no property.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<UINumberGroup, UINumber>> = hashMapOf(
            "paragraph.dropcap.linespan" to UINumberGroup::paragraphDropcapLinespan,
            "premium.long.aspectRatio" to UINumberGroup::premiumLongAspectRatio,
            "premium.main.aspectRatio" to UINumberGroup::premiumMainAspectRatio,
        )

        /**
         * Returns null when the converted, uppercased name has no entry.
         */
        fun fromRawValue(rawValue: String): String? {
          val tokenizedValue = camelCase(rawValue, Transform.SNAKE).uppercase(Locale.ROOT)
          return camelcaseToTokenMap[tokenizedValue]
        }
    }

}
