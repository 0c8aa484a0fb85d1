/*
 * Adapts the first intro block of a tag page to the article adapter interface, so a tag intro can
 * be shown like an article. The headline and hero image values are looked up lazily among that
 * block's elements by component type. Label, sublabel and the premium and advertising flags are
 * read from the context fields. Tags, authors, timestamp and the free-text author values are fixed
 * to empty or null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticlePageContextFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.fieldValue

class TagPageArticleFacade(
    private val tagPageModel: CueTagPage? = null
) : ArticleAdapter {

    /**
     * Only the first intro entry is read. A missing model, a missing intro or an empty intro list
     * leaves this null, and then every element lookup below finds nothing.
     */
    private val elements: List<CueStoryElement>? = tagPageModel?.intro?.firstOrNull()?.elements
    private var fields: CueArticlePageContextFields? = null

    override val type: String = "tagIntro"

    override val contentType by lazy { ContentType.init(this.type) }

    /**
     * Unlike most properties here, this one is evaluated at construction rather than lazily, so it
     * reads fields as they stand when the object is built.
     */
    override val isPremium: Boolean = fields?.isPremium ?: false

    override val noAdvertisement: Boolean by lazy { fields?.noAdvertisement ?: false }
    override val disclaimer: String? = null

    override val headOverLine: String? = null

    /**
     * Takes the first element whose type matches the headline raw value and passes isPremium into
     * the conversion. With no such element, or no elements at all, reading this property throws.
     */
    override val headline: String by lazy {
        elements?.firstOrNull { it.type == ArticleComponentType.Headline.rawValue }?.let {
            ArticleData.Headline.fromElement(ArticleElementAdapter(it), isPremium).value
        } ?: throw RuntimeException("Missing title/headline")
    }

    override val tags: List<ArticleData.Tag> = emptyList()

    override val authors: List<CueAuthor> = emptyList()

    override val freeTextAuthor: String? = null

    override val freeTextAuthorFunction: String? = null

    override val freeTextAuthorImage: CuePictureModel? = null

    override val timestamp: ArticleTimeStamp? = null

    /**
     * Shared by the four hero properties below so the element search runs only once. The adapter
     * is built even when no hero media element exists.
     */
    private val heroImageElement by lazy {
        ArticleElementAdapter(elements?.firstOrNull { it.type == ArticleComponentType.HeroMedia.rawValue })
    }

    override val heroImage: CuePictureModelContent? by lazy { heroImageElement.pictureRelation() }

    override val heroImageCaption: String? by lazy { heroImageElement.fieldValue(ArticleData.FieldTypes.Caption) }

    override val heroImageCredit: String? by lazy { heroImageElement.fieldValue(ArticleData.FieldTypes.Credit) }

    /**
     * Returns the article's image orientation.
     */
    override val heroImageOrientation: String? by lazy { heroImageElement.fieldValue(ArticleData.FieldTypes.Orientation) }

    /**
     * A non-empty override wins. Otherwise a non-empty dropdown value is used unless it is the
     * literal "none". For example, override "" and dropdown "none" gives null.
     */
    override val label: String? by lazy {
        when {
            fields?.labelOverride.isNullOrEmpty().not() -> fields?.labelOverride
            fields?.labelDropdown.isNullOrEmpty().not() && fields?.labelDropdown != "none" -> fields?.labelDropdown
            else -> null
        }
    }

    /**
     * Treats an empty sublabel the same as a missing one.
     */
    override val subLabel: String? by lazy {
        if (fields?.subLabel.isNullOrEmpty().not()) fields?.subLabel else null
    }
}
