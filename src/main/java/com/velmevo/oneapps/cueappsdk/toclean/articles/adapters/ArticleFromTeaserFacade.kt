/*
 * Presents a TeaserFacade as an ArticleAdapter by reading most teaser values once, at
 * construction. noAdvertisement is the exception and is read lazily. Beyond the overrides, the
 * class also exposes intro, location, gallery, content-specific data and duration.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.containsNoAdvertisement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.duration
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

class ArticleFromTeaserFacade(teaser: TeaserFacade) : ArticleAdapter {
    override val authors: List<CueAuthor> = teaser.authorProfiles
    override val freeTextAuthor: String? = teaser.freeTextAuthor
    override val freeTextAuthorFunction: String? = teaser.freeTextAuthorFunction
    override val freeTextAuthorImage: CuePictureModel? = teaser.freeTextAuthorImage
    /**
     * Null teaser dates become empty strings, so ArticleTimeStamp always receives non-null text.
     */
    override val timestamp: ArticleTimeStamp = ArticleTimeStamp(
        published = teaser.published.orEmpty(),
        updated = teaser.updated.orEmpty(),
        lastModified = teaser.lastModified.orEmpty()
    )
    /**
     * Evaluated on first access rather than at construction, so the lambda keeps the teaser
     * reference; a null defaultFields yields false.
     */
    override val noAdvertisement: Boolean by lazy {
        teaser.defaultFields?.containsNoAdvertisement ?: false
    }
    /**
     * No tags are taken from the teaser, so this adapter always reports an empty list.
     */
    override val tags: List<ArticleData.Tag> = emptyList()

    /**
     * type and contentType come from the same enum value; for example, ContentType.Podcast gives
     * type "podcast".
     */
    override val type: String = teaser.type.rawValue
    override val contentType: ContentType = teaser.type
    /**
     * A null fullTitle becomes an empty headline rather than null.
     */
    override val headline: String = teaser.fullTitle.orEmpty()
    override val headOverLine: String? = teaser.headOverline
    override val heroImage: CuePictureModelContent? = teaser.heroImage
    override val heroImageCaption: String? = teaser.heroImageCaption
    override val heroImageCredit: String? = teaser.heroImageCredit
    override val heroImageOrientation: String? = teaser.heroImageOrientation
    override val label: String? = teaser.label
    override val subLabel: String? = teaser.subLabel
    override val isPremium: Boolean = teaser.isPremium
    override val disclaimer: String? = teaser.disclaimer

    /**
     * These properties are not ArticleAdapter overrides, so callers reach them only through this
     * concrete type.
     */
    val intro: String? = teaser.fullIntro
    val location: String? = teaser.location
    val galleryImages: List<CuePictureModel>? = teaser.galleryImages

    val contentSpecificData: ContentSpecificData? = teaser.contentSpecificData

    /**
     * Null whenever defaultFields is null.
     */
    val duration: String? = teaser.defaultFields?.duration
}
