package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import kotlinx.serialization.Serializable

/**
 * Absent parameters decode as an empty list, and absent nextPage or selfStr as null; resultCount
 * and pageSize stay strings.
 */
@Serializable
data class CueSearchPageResolutionSection(
    val name: String,
    val href: String,
    private val parameters: List<CueKeyValue> = listOf(),
    val resultCount: String,
    val pageSize: String,
    val nextPage: String? = null,
    val selfStr: String? = null
) {
    /**
     * Built once on first access; when keys repeat, the last pair wins, and an empty list gives an
     * empty map.
     */
    val parametersMap by lazy(
        { parameters.associate { it.key to it.value } }
    )
}
