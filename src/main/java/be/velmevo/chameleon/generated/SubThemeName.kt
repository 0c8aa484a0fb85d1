/*
 * Lists the known sub-theme names with their raw string forms and resolves an input string to one
 * of them after normalizing it.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.camelCase
import be.velmevo.chameleon.lowercaseFirstCharacter

public enum class SubThemeName(
    public val rawValue: String,
) {
    Accent("accent"),
    AccentLightBlue("accentLightBlue"),
    AccentPink("accentPink"),
    AccentSoft("accentSoft"),
    AccentStrong("accentStrong"),
    AccentYellow("accentYellow"),
    Breaking("breaking"),
    Default("default"),
    Premium("premium"),
    SponsoredContent("sponsoredContent"),
    Sport("sport"),
    ;

    public companion object {
        /**
         * Normalizes the input with lowercaseFirstCharacter and then camelCase, and scans the
         * entries for an exact rawValue match, returning null when none matches. Inside the module
         * it can be called as SubThemeName[name].
         */
        internal operator fun `get`(rawValue: String): SubThemeName? {
          val keyValue = rawValue.lowercaseFirstCharacter().camelCase()
          return SubThemeName.entries.find { it.rawValue == keyValue }
        }
    }
}
