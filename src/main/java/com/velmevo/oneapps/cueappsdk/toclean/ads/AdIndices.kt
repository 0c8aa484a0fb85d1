package com.velmevo.oneapps.cueappsdk.toclean.ads

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineAdCountable

/** Units of content between two inline ads (and before the first). */
const val UNITS_BETWEEN_INLINE_ADS = 6

/**
 * Marks the article components an inline ad follows: after every [unitsBetweenAds] units of
 * content, at the next component that allows an ad after it, and never after the last one.
 * Returns the number of ads placed.
 */
fun List<ComponentItem>.calculateAdIndices(unitsBetweenAds: Int = UNITS_BETWEEN_INLINE_ADS): Int {
    var units = 0
    var adIndex = 0
    val countables = mapNotNull { (it as? InlineAdCountable)?.countProperties }
    countables.forEachIndexed { i, properties ->
        properties.adIndex = null
        units += properties.units
        if (units >= unitsBetweenAds && properties.allowsAdAfter && i < countables.lastIndex) {
            properties.adIndex = adIndex++
            units = 0
        }
    }
    return adIndex
}

/**
 * Carries the ad numbering of a paginated page (section, tag page) from one page to the next, so
 * that page 2 continues with the ad positions and formats after those of page 1.
 */
class AdIndexer(
    var adCount: Int = 0,
    var teaserCount: Int = 0,
) {
    /** The index of the next ad, counting it. */
    fun nextAdIndex(): Int = adCount++

    /** Counts teasers; true when an ad is due after [every] teasers. */
    fun countTeaser(every: Int): Boolean {
        teaserCount++
        return every > 0 && teaserCount % every == 0
    }

    /** A copy, so a cached indexer is not moved on by the page that reads it. */
    fun clone(): AdIndexer = AdIndexer(adCount, teaserCount)
}
