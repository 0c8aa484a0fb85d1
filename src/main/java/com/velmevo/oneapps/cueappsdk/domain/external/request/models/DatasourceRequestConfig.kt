/*
 * Carries the options for one datasource request; only some of them are exposed as strings through
 * toMap.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.request.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

class DatasourceRequestConfig(
    val forceFetch: Boolean,
    val ignoreCache: Boolean,
    var ignoreArticleTeaserCache: Boolean = false,
    val viewWidth: Double? = null,
    val eventContexts: List<EventContext> = listOf(),
    val disablePaywall: Boolean = false,
    val mockEnabled: Boolean = false,
    val isDigipaperContext: Boolean = false,
    val performanceMeasurementTransactionName: String? = null,
) {
    /**
     * Only forceFetch, ignoreCache and disablePaywall are included, as "true" or "false"; the
     * other fields never appear in the map.
     */
    fun toMap(): Map<String, String> = mapOf(
        "forceFetch" to forceFetch.toString(),
        "ignoreCache" to ignoreCache.toString(),
        "disablePaywall" to disablePaywall.toString(),
    )
}
