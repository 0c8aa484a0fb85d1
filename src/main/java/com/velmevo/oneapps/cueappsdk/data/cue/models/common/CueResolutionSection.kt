/*
 * Serializable section with name, link and parameter pairs exposed as a map.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

@Serializable
data class CueResolutionSection(
    val name: String,
    val uniqueName: String,
    val href: String,
    private val parameters: List<CueKeyValue> = listOf()
) {
    /**
     * On duplicate keys the last pair wins.
     */
    val parametersMap: Map<String, String> by lazy { parameters.associate { it.key to it.value } }
}
