/*
 * Serializable map from string keys to section data, left null when the field is absent.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common.mysection

import kotlinx.serialization.Serializable

@Serializable
data class CueMySectionDataMap(
    val mySectionData: Map<String, CueMySectionData>? = null
)
