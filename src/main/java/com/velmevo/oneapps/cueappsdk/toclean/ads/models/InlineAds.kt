package com.velmevo.oneapps.cueappsdk.toclean.ads.models

/**
 * How an article component counts towards the next inline ad.
 */
sealed class CountBehaviour {
    /** Counts as a fixed number of units (an image counts 2, a quote 1…). */
    data class Units(val units: Int) : CountBehaviour()

    /** Counts one unit per [charactersPerUnit] characters of its text (at least one). */
    data class Characters(val charactersPerUnit: Int) : CountBehaviour()

    /** Counts nothing, and no ad may be placed right after it (headings, embeds). */
    data object NoAdAfter : CountBehaviour()

    /** Counts nothing. */
    data object Ignore : CountBehaviour()
}

/**
 * What an article component contributes to inline ad placement: its behaviour and, for text, its
 * character count. calculateAdIndices fills in [adIndex] for the components an ad follows.
 */
class InlineCountProperties(
    val threshold: CountBehaviour?,
    val characterCount: Int = 0,
) {
    /** 0 for the first inline ad of the page, 1 for the second…; null when no ad follows. */
    var adIndex: Int? = null

    val units: Int
        get() = when (val behaviour = threshold) {
            is CountBehaviour.Units -> behaviour.units
            is CountBehaviour.Characters -> maxOf(1, characterCount / maxOf(1, behaviour.charactersPerUnit))
            CountBehaviour.NoAdAfter, CountBehaviour.Ignore, null -> 0
        }

    val allowsAdAfter: Boolean get() = threshold != null && threshold != CountBehaviour.NoAdAfter
}

/** A page item that takes part in inline ad placement. */
interface InlineAdCountable {
    val countProperties: InlineCountProperties?
}
