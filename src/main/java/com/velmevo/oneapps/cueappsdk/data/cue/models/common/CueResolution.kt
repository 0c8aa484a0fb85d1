package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey

import kotlinx.serialization.Serializable

/**
 *
 * @param remainingPath in case of a selection that has been resolved only partly, the rest of the selection path is in this parameter
 */
@Serializable
data class CueResolution(

    val section: CueResolutionSection? = null,
    val context: String? = null,
    /* in case of a selection that has been resolved only partly, the rest of the selection path is in this parameter */
    val remainingPath: String? = null

) {
    /** An ads section parameter (ad unit, formats, page skips) of the resolved section; null when absent. */
    fun sectionAdsParameterValueFor(adsSectionParameterKey: AdsSectionParameterKey): String? =
        section?.parametersMap?.get(adsSectionParameterKey.rawValue)
}
