package com.velmevo.oneapps.cueappsdk.data.components.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey

/**
 * The CIM (Gemius) tracking identifier of a page, read from the section parameters.
 */
data class CimTrackingData(
    val subs: String,
) {
    companion object {
        fun initWith(sectionParameters: Map<String, String>?): CimTrackingData? =
            sectionParameters?.get(SectionParameterKey.CimSubSections.rawValue)?.let { CimTrackingData(it) }
    }
}

/**
 * NMO (audience measurement) tracking: the brand's publisher id and the page's parameters.
 */
data class NmoTrackingData(
    val publisherId: String,
    val customParameters: Map<String, String>,
)
