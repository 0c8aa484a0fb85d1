/*
 * Serializable stored section choice. The nullable fields default to null, so data without them
 * still decodes.
 */
package com.velmevo.oneapps.cueappsdk.data.mysection.models

import kotlinx.serialization.Serializable

@Serializable
data class MySectionStorage(
    val id: String,
    val href: String,
    val selected:String,
    val selectedCommunityIdentifier: String? = null,
    val pushSegment: String? = null
)
