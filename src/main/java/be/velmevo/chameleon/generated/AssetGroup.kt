/*
 * Holds six Drawable slots in three nested immutable sections and exposes each slot as a flat
 * mutable property whose setter swaps in a copied section. Two companion tables let callers reach
 * a slot by name: fromRawValue turns a name into a dotted token, and keyPathMap turns that token
 * into the flat property reference. Through GroupType it returns itself as its group and offers a
 * copy of itself.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * The sections are vars so the flat setters can replace them, and each section defaults to all
 * Drawable.unspecified.
 */
data class AssetGroup(
    var premium: Premium = Premium(),
    var teaser: Teaser = Teaser(),
    var textOnImageTeaser: TextOnImageTeaser = TextOnImageTeaser()
) : GroupType<AssetGroup, Drawable> {

    data class Premium(
        val longAsset: Drawable = Drawable.unspecified,
        val mainAsset: Drawable = Drawable.unspecified,
        val mainHighlightAsset: Drawable = Drawable.unspecified
    )
    data class Teaser(
        val premiumMainDefaultAsset: Drawable = Drawable.unspecified,
        val premiumMainHighlightAsset: Drawable = Drawable.unspecified
    )
    data class TextOnImageTeaser(
        val premiumMainAsset: Drawable = Drawable.unspecified
    )

    /**
     * Each flat property reads one field of its section and writes by replacing the whole section
     * with a copy that differs only in that field, since section fields are val; setting
     * premiumMainAsset, for example, leaves premium.longAsset and premium.mainHighlightAsset as
     * they were.
     */
    var premiumLongAsset: Drawable
        get() = premium.longAsset
        set(value) {
            premium = premium.copy(longAsset = value)
        }
    var premiumMainAsset: Drawable
        get() = premium.mainAsset
        set(value) {
            premium = premium.copy(mainAsset = value)
        }
    var premiumMainHighlightAsset: Drawable
        get() = premium.mainHighlightAsset
        set(value) {
            premium = premium.copy(mainHighlightAsset = value)
        }
    var teaserPremiumMainDefaultAsset: Drawable
        get() = teaser.premiumMainDefaultAsset
        set(value) {
            teaser = teaser.copy(premiumMainDefaultAsset = value)
        }
    var teaserPremiumMainHighlightAsset: Drawable
        get() = teaser.premiumMainHighlightAsset
        set(value) {
            teaser = teaser.copy(premiumMainHighlightAsset = value)
        }
    var textOnImageTeaserPremiumMainAsset: Drawable
        get() = textOnImageTeaser.premiumMainAsset
        set(value) {
            textOnImageTeaser = textOnImageTeaser.copy(premiumMainAsset = value)
        }

    companion object {

        /**
         * Values must equal keys of tokenToReferenceMap exactly, or a name resolves to a token
         * with no property; the text-on-image token keeps camel case in its first segment.
         */
        val camelcaseToTokenMap = hashMapOf(
            "PREMIUM_LONG_ASSET" to "premium.long.asset",
            "PREMIUM_MAIN_ASSET" to "premium.main.asset",
            "PREMIUM_MAIN_HIGHLIGHT_ASSET" to "premium.main.highlight.asset",
            "TEASER_PREMIUM_MAIN_DEFAULT_ASSET" to "teaser.premium.main.default.asset",
            "TEASER_PREMIUM_MAIN_HIGHLIGHT_ASSET" to "teaser.premium.main.highlight.asset",
            "TEXT_ON_IMAGE_TEASER_PREMIUM_MAIN_ASSET" to "textOnImageTeaser.premium.main.asset"
        )

        val tokenToReferenceMap = hashMapOf(
            "premium.long.asset" to AssetGroup::premiumLongAsset,
            "premium.main.asset" to AssetGroup::premiumMainAsset,
            "premium.main.highlight.asset" to AssetGroup::premiumMainHighlightAsset,
            "teaser.premium.main.default.asset" to AssetGroup::teaserPremiumMainDefaultAsset,
            "teaser.premium.main.highlight.asset" to AssetGroup::teaserPremiumMainHighlightAsset,
            "textOnImageTeaser.premium.main.asset" to AssetGroup::textOnImageTeaserPremiumMainAsset
        )

        // Maps a raw value to its token via its upper-cased snake-case form
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: AssetGroup
        get() = this

    /**
     * The sections are shared with the copy, but because setters replace them rather than mutate
     * them, changes to one group do not show in the other.
     */
    override fun copyAll(): GroupType<AssetGroup, Drawable> = copy()

    /**
     * Returns the companion's single map, shared by every AssetGroup, rather than a per-instance
     * map.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<AssetGroup, Drawable>>
        get() = tokenToReferenceMap
}
