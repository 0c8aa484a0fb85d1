/*
 * Serializable UrlGenius reply: a success flag, a message, and an optional payload holding an
 * optional scheme string.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.models.api

import kotlinx.serialization.Serializable

@Serializable
data class UrlGeniusResponse(
    val success: Boolean,
    val message: String,
    val payload: UrlGeniusPayload? = null
)

@Serializable
data class UrlGeniusPayload(
    val urlgScheme: String? = null,
)
