/*
 * Holds the per-article fields of a Cue article page context as one immutable value that
 * kotlinx.serialization decodes. Every property has a default, so a payload can omit any key. The
 * JSON key "sublabel" fills subLabel, and introHtml nests a list of CueArticleIntroElement.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing isPremium or noAdvertisement key decodes as false, but a missing hideTrustBox key
 * decodes as true. autoplayOnView and hideHeadline default to null, so an absent key stays
 * distinct from an explicit false.
 */
@Serializable
public data class CueArticlePageContextFields(
    val isPremium: Boolean = false,
    val displaySource: String? = null,
    val frontendTemplate: String? = null,
    val labelOverride: String? = null,
    val labelDropdown: String? = null,
    @SerialName("sublabel") val subLabel: String? = null,
    val canonicalUrlOverride: String? = null,
    val articleGenre: String? = null,
    val storyNature: String? = null,
    val mainMedium: String? = null,
    val userNeeds: String? = null,
    val freeTextAuthor: String? = null,
    val freeTextAuthorFunction: String? = null,
    val cdnId: String? = null,
    val noAdvertisement: Boolean = false,
    val credit: String? = null,
    val caption: String? = null,
    val autoplayOnView: Boolean? = null,
    val intro: String? = null,
    val introHtml: List<CueArticleIntroElement>? = null,
    val title: String? = null,
    val republished: String? = null,
    val liveFeed: String? = null,
    val hideHeadline: Boolean? = null,
    val duration: String? = null,
    val textToSpeechStatus: String? = null,
    val commenting: String? = null,
    val aspectRatio: String? = null,
    val sportId: String? = null,
    val eventId: String? = null,
    val tickarooId: String? = null,
    val language: String? = null,
    val hideTrustBox: Boolean = true
)
