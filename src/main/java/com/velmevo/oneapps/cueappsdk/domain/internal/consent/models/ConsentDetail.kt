/*
 * Serializable pair of enabled and disabled string lists; each list defaults to empty when absent.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.consent.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentDetail(
    val enabled: List<String> = emptyList(),
    val disabled: List<String> = emptyList(),
)
