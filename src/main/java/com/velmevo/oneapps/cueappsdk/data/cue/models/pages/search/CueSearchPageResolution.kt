/*
 * Holds the section a search page resolved to and reads its string parameters for ad keys.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey
import kotlinx.serialization.Serializable

@Serializable
data class CueSearchPageResolution(val section: CueSearchPageResolutionSection) {
    /**
     * Looks up by the key's raw value, not the key itself.
     */
    public fun sectionParameterValueFor(adsSectionParameterKey: AdsSectionParameterKey): String? {
        // An absent key gives null.
        return this.section.parametersMap.get(adsSectionParameterKey.rawValue)
    }
}
