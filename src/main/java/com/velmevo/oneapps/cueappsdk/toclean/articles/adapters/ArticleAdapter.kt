/*
 * Declares the read-only article properties an implementer must supply, covering authors,
 * headings, labels, tags, timestamp, disclaimer, hero image details and free-text author details.
 * Most are nullable; authors, contentType, isPremium, tags and noAdvertisement are not, though the
 * two lists may hold null elements.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

interface ArticleAdapter {

    val authors: List<CueAuthor?>

    val label: String?
    val subLabel: String?
    val headOverLine: String?
    val headline: String?

    val contentType: ContentType

    val isPremium: Boolean
    val type: String?
    val timestamp: ArticleTimeStamp?

    val tags: List<ArticleData.Tag?>

    val disclaimer: String?

    val heroImage: CuePictureModelContent?
    val heroImageCaption: String?
    val heroImageOrientation: String?
    val heroImageCredit: String?
    val freeTextAuthorImage: CuePictureModel?
    val freeTextAuthor: String?
    val freeTextAuthorFunction: String?
    val noAdvertisement: Boolean
}
