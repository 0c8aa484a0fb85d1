/*
 * Models one teaser decoded by kotlinx.serialization; every field defaults to null, so absent keys
 * decode as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * groupArea holds the same type, so teasers can nest as a tree of any depth.
 */
@Serializable
data class CueDeskedTeaser(
    val deskedTitle: String? = null,
    val deskedIntro: String? = null,
    val deskedLabel: String? = null,
    val deskedDisplayLiveIcon: String? = null,
    val deskedImage: List<CuePictureModel>? = null,
    val deskedImageMobile: List<CuePictureModel>? = null,
    val deskedImageDesktop: List<CuePictureModel>? = null,
    val content: CueTeaser? = null,
    val groupArea: List<CueDeskedTeaser>? = null,
    val groupOptions: List<CueKeyValue>? = null,
    val htmlGroup: CueGroup? = null,
    val stockItemLink: String? = null,
)
