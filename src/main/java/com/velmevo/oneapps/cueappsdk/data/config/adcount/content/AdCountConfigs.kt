/*
 * Gives each brand group its own table of how article component types count towards inline ad
 * placement, all built from one shared base. The seven getters differ only in the characters per
 * text unit they pass: 200 for dev, 400 for mhlu and mhnr, and the default 300 for mhaa, mhbe,
 * mhli and mhnl. Each call builds a fresh map. A component type left out of the base, such as a
 * newly added type, gets no entry, so the repository returns null for it.
 */
package com.velmevo.oneapps.cueappsdk.data.config.adcount.content

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType.*
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.CountBehaviour

/**
 * The shared base: text counts per 300 characters, images and media two units, headings and
 * embeds allow no ad right after them.
 */
private fun baseAdCountConfig(charactersPerUnit: Int = 300): Map<ArticleComponentType, CountBehaviour> = mapOf(
    Paragraph to CountBehaviour.Characters(charactersPerUnit),
    InfoBlockParagraph to CountBehaviour.Characters(charactersPerUnit),
    InterviewQuestion to CountBehaviour.Characters(charactersPerUnit),
    InterviewAnswer to CountBehaviour.Characters(charactersPerUnit),
    Subhead to CountBehaviour.NoAdAfter,
    InfoBlockHeadline to CountBehaviour.NoAdAfter,
    InfoBlockSubhead to CountBehaviour.NoAdAfter,
    Image to CountBehaviour.Units(2),
    InfoBlockImage to CountBehaviour.Units(2),
    ImageGallery to CountBehaviour.Units(2),
    AudioVisual to CountBehaviour.Units(2),
    Quote to CountBehaviour.Units(1),
    BulletedList to CountBehaviour.Units(1),
    NumberedList to CountBehaviour.Units(1),
    InfoBlockBulletedList to CountBehaviour.Units(1),
    InfoBlockNumberedList to CountBehaviour.Units(1),
    RelatedArticle to CountBehaviour.Units(1),
    Rating to CountBehaviour.Units(1),
    SportsResult to CountBehaviour.Units(1),
    Attachment to CountBehaviour.Units(1),
    CollapsableInfoBlock to CountBehaviour.Units(2),
    InfoGroup to CountBehaviour.Units(2),
    Embed to CountBehaviour.NoAdAfter,
    HtmlCodeBlock to CountBehaviour.NoAdAfter,
    LiveBlog to CountBehaviour.NoAdAfter,
    Map to CountBehaviour.NoAdAfter,
    SportsWidget to CountBehaviour.NoAdAfter,
)

/**
 * Dev's 200 is the smallest value here, so its text fills a unit with less copy than under the 300
 * default.
 */
fun getDevAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig(charactersPerUnit = 200)
fun getMhaaAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig()
fun getMhbeAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig()
fun getMhliAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig()
/**
 * 400 for mhlu, as for mhnr below, means a text unit needs a third more characters than under the
 * 300 default.
 */
fun getMhluAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig(charactersPerUnit = 400)
fun getMhnlAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig()
fun getMhnrAdCountConfig(): Map<ArticleComponentType, CountBehaviour> = baseAdCountConfig(charactersPerUnit = 400)
