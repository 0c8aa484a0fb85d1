/*
 * Serializable consent record with purpose and vendor sections. The serialized keys created and
 * updated map to userCreated and userLatestUpdate.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.consent.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentPayload(
    val purposes: ConsentSection,
    val vendors: ConsentSection,
    @SerialName("created") val userCreated: String,
    @SerialName("updated") val userLatestUpdate: String,
)
