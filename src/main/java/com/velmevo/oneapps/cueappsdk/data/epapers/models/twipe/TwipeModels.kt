/*
 * Serializable shapes of the e-paper API's editions and publications responses; both list fields
 * default to empty, so a missing key decodes as no items.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.models.twipe

import kotlinx.serialization.Serializable

/** The e-paper API's "/v1/editions/" response. */
@Serializable
data class TwipeEditionsApiResponse(
    val editions: List<TwipeEdition> = emptyList(),
)

/**
 * Both fields are required; an entry lacking either fails to decode.
 */
@Serializable
data class TwipeEdition(
    val token: String,
    val description: String,
)

/** The e-paper API's "/v1/publications/?editionId=" response, newest first. */
@Serializable
data class TwipePublicationsApiResponse(
    val publications: List<TwipePublication> = emptyList(),
)

/**
 * Absent type decodes as Main and absent requiresSubscription as false; the other five fields must
 * be present.
 */
@Serializable
data class TwipePublication(
    val publicationId: String,
    val contentPackageId: String,
    val timestamp: String,
    val thumbnail: String,
    val token: String,
    val type: TwipePublicationType = TwipePublicationType.Main,
    val requiresSubscription: Boolean = false,
)

@Serializable
enum class TwipePublicationType { Main, Supplement }
