package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate

/**
 * Each getter yields null when the variant lacks that field's interface, so an absent field and a
 * null value look alike.
 */
fun CueTeaserFields.getLabelOverride(): String? = (this as? CueTeaserFields.ContainsLabelOverride)?.labelOverride

fun CueTeaserFields.getLabelDropdown(): String? = (this as? CueTeaserFields.ContainsLabelDropdown)?.labelDropdown

fun CueTeaserFields.getSubLabel(): String? = (this as? CueTeaserFields.ContainsSubLabel)?.subLabel

fun CueTeaserFields.getIsPremium(): Boolean? = (this as? CueTeaserFields.ContainsIsPremium)?.isPremium

fun CueTeaserFields.getSupportsCommenting(): String? = (this as? CueTeaserFields.ContainsCommenting)?.commenting

fun CueTeaserFields.getFreeTextAuthor(): String? = (this as? CueTeaserFields.ContainsFreeTextAuthor)?.freeTextAuthor

fun CueTeaserFields.getFreeTextAuthorFunction(): String? = (this as? CueTeaserFields.ContainsFreeTextAuthorFunction)?.freeTextAuthorFunction

fun CueTeaserFields.getContainsNoAdvertisement(): Boolean? = (this as? CueTeaserFields.ContainsNoAdvertisement)?.noAdvertisement

/**
 * Media teasers always report the podcast template; only default teasers carry their own value,
 * others give null.
 */
fun CueTeaserFields.getFrontendTemplate(): String? = when (this) {
    is CueTeaserFields.DefaultTeaserFields -> frontendTemplate
    is CueTeaserFields.MediaTeaserFields -> FrontendTemplate.Type.Podcast.rawValue
    else -> null
}

fun CueTeaserFields.getLink(): String? = (this as? CueTeaserFields.ExternalLinkTeaserFields)?.link

fun CueTeaserFields.getDuration(): String? = (this as? CueTeaserFields.MediaTeaserFields)?.duration

fun CueTeaserFields.getLabels(): CueLabels? = (this as? CueTeaserFields.ContainsLabels)?.labels
