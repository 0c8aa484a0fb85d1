package com.velmevo.oneapps.cueappsdk.data.personalised.models.capitan

import kotlinx.serialization.Serializable

/** One recommended article from the Capitan recommendation service. */
@Serializable
data class CapitanResponseTeaser(
    val articleId: String,
    val title: String = "",
    val articleIntro: String = "",
    val articleLabel: String = "",
    val articleSubLabel: String = "",
    val isPremium: Boolean? = null,
    val disclaimer: String = "",
    val pageUrl: String? = null,
    val articlePublicationDateInUtc: String = "",
    val articleContentType: String? = null,
    val images: List<String>? = null,
)

/** The recommendations for one list, with the tracking metadata of the recommender. */
@Serializable
data class CapitanResponse(
    val items: List<CapitanResponseTeaser> = emptyList(),
    val recommender: String? = null,
    val requestId: String? = null,
    val modelVersion: String? = null,
)
