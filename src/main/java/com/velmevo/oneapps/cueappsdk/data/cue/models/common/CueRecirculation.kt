/*
 * Serializable pair of an optional section string and page; missing fields decode as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

@Serializable
data class CueRecirculation(
    val recirculationSection: String? = null,
    val page: CueRecirculationPage? = null
)
