// Stand-in for the Kaching ad SDK's preroll request.
package be.velmevo.kaching.preroll

import be.velmevo.kaching.advertisement.CustomParameterValue

data class PrerollContext(
    val adUnit: String?,
    val contentUrl: String?,
    val videoId: String?,
    val isLive: Boolean,
    val pianoRnd: String?,
    val pageUuid: String?,
    val customParameters: Map<String, CustomParameterValue>,
)
