package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdGroupOptionKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter

import kotlinx.serialization.Serializable

/**
 * A group (story block) of a page: its type, its options and its areas of desked teasers.
 */
@Serializable
data class CueGroup(
    val type: String? = null,
    val groupOptions: List<CueKeyValue>? = null,
    val groupArea: List<CueDeskedTeaser>? = null,
    val id: String? = null,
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

    /** The kind of block, from its type ("regular", "opinion", "ad"…); Unknown for others. */
    val groupType: GroupAdapter.GroupType get() = GroupAdapter.GroupType.init(type)

    /** An option of an ad group ("position", "format"); null when absent. */
    fun getAdGroupValue(key: AdGroupOptionKey): String? = groupOptions?.valueFor(key.rawValue)
}
