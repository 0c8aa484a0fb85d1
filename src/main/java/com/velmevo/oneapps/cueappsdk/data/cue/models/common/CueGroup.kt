package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * A group (story block) of a page: its type, its options and its areas of desked teasers.
 */
@Serializable
data class CueGroup(
    val id: String? = null,
    val type: String? = null,
    val groupOptions: List<CueKeyValue>? = null,
    val groupArea: List<CueDeskedTeaser>? = null,
    val newsArea: List<CueDeskedTeaser>? = null,
    val newsAreaOptions: List<CueKeyValue>? = null,
    val listArea: List<CueDeskedTeaser>? = null,
    val listAreaOptions: List<CueKeyValue>? = null,
    val areaOne: List<CueDeskedTeaser>? = null,
    val areaOneOptions: List<CueKeyValue>? = null,
    val areaTwo: List<CueDeskedTeaser>? = null,
    val areaTwoOptions: List<CueKeyValue>? = null,
    val areaThree: List<CueDeskedTeaser>? = null,
    val areaThreeOptions: List<CueKeyValue>? = null,
) {
    /** A group without a type cannot be laid out. */
    val isValid: Boolean get() = !type.isNullOrEmpty()
}
