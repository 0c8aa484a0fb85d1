/*
 * Groups a consent detail and a legitimate-interest detail for one category of the serialized
 * consent payload.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.consent.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps legitimate_interest in the JSON even when left empty.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ConsentSection(
    val consent: ConsentDetail = ConsentDetail(),
    @EncodeDefault
    @SerialName("legitimate_interest")
    val legitimateInterest: ConsentDetail = ConsentDetail()
)
