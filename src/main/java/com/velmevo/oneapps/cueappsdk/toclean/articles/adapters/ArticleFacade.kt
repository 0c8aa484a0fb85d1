/*
 * Adapts an optional CueDetailPage and an optional ComponentsConfig into the ArticleAdapter view
 * of an article. Most values come from the page context and its fields. Some are computed when the
 * object is built, and the rest on first access. Values that depend on an element use the first
 * element of a matching type, wrapped in ArticleElementAdapter. With no page, most values fall
 * back to null, empty or false, but headline throws.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthorProfile
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthorProfileContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthorProfileContentFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticlePageContextFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.fieldValue
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor

class ArticleFacade(
    private val detailPage: CueDetailPage? = null,
    private val componentsConfig: ComponentsConfig? = null,
) : ArticleAdapter {

    /**
     * Shared by most properties below; null when the page, its context or its fields are missing.
     */
    private val fields: CueArticlePageContextFields? = detailPage?.context?.fields

    /**
     * Only an explicit true counts, so a null flag yields false.
     */
    override val isPremium: Boolean = fields?.isPremium == true
    override val noAdvertisement: Boolean by lazy { fields?.noAdvertisement ?: false }
    /**
     * Missing timestamps become empty strings rather than null.
     */
    override val timestamp = ArticleTimeStamp(
        published = detailPage?.context?.published ?: "",
        updated = detailPage?.context?.updated ?: "",
        lastModified = detailPage?.context?.lastModified ?: ""
    )

    override val type: String? = detailPage?.context?.type
    override val contentType: ContentType by lazy { ContentType.init(type) }

    /**
     * Uses the first Headline element's value, passing isPremium, and falls back to fields.title
     * when no such element exists. If both are absent, the RuntimeException is thrown on first
     * access, which includes every facade built without a page.
     */
    override val headline: String by lazy {
        val heading = detailPage?.context?.elements?.find { it.type == ArticleComponentType.Headline.rawValue }
        heading?.let { ArticleData.Headline.fromElement(ArticleElementAdapter(it), isPremium).value }
            ?: detailPage?.context?.fields?.title
            ?: throw RuntimeException("Missing title/headline")
    }
    override val headOverLine: String? by lazy {
        val headOverline = detailPage?.context?.elements?.find { it.type == ArticleComponentType.HeadOverline.rawValue }
        headOverline?.fieldValue(ArticleData.FieldTypes.HeadOverLine)
    }

    /**
     * Wraps the first HeroMedia element, or null when there is none. It is built once and shared
     * by the four hero properties.
     */
    private val heroMediaElement: ArticleElementAdapter by lazy {
        ArticleElementAdapter(detailPage?.context?.elements?.find { it.type == ArticleComponentType.HeroMedia.rawValue })
    }
    override val heroImage: CuePictureModelContent? by lazy { heroMediaElement.pictureRelation() }
    override val heroImageCaption: String? by lazy { heroMediaElement.fieldValue(ArticleData.FieldTypes.Caption) }
    override val heroImageCredit: String? by lazy { heroMediaElement.fieldValue(ArticleData.FieldTypes.Credit) }
    override val heroImageOrientation: String? by lazy { heroMediaElement.fieldValue(ArticleData.FieldTypes.Orientation) }

    /**
     * Tags without a name are dropped, and each uri is kept as given.
     */
    override val tags: List<ArticleData.Tag> = detailPage?.context?.tags?.mapNotNull { cueTag ->
        cueTag.name?.let { name -> ArticleData.Tag(name, cueTag.uri) }
    } ?: listOf()

    // A dropdown value of "none" means no label was chosen
    override val label: String? by lazy {
        // A non-empty override wins. Otherwise the dropdown is used unless it is empty. For
        // example, an empty override with the dropdown "none" yields null.
        fields?.labelOverride?.takeIf { it.isNotEmpty() }
            ?: fields?.labelDropdown?.takeIf { it.isNotEmpty() && it != "none" }
    }
    override val subLabel: String? by lazy { fields?.subLabel?.takeIf { it.isNotEmpty() } }

    override val authors: List<CueAuthor> by lazy {
        if (detailPage != null) {
            // Requires a non-null context whenever a page is given, because the !! throws
            // otherwise.
            val publicAuthors = detailPage.context!!.authors.toMutableList()

            // A non-empty free-text author is appended after the public authors, with the
            // context's image list and the function field.
            fields?.freeTextAuthor?.nullIfEmpty()?.also {
                publicAuthors.add(
                    CueAuthor(
                        name = it,
                        profile = CueAuthorProfile(
                            content = CueAuthorProfileContent(
                                headshotImage = detailPage.context.freeTextAuthorImage,
                                fields = CueAuthorProfileContentFields(
                                    function = detailPage.context.fields?.freeTextAuthorFunction
                                )
                            )
                        )
                    )
                )
            }

            publicAuthors
        } else {
            emptyList()
        }
    }

    override val freeTextAuthor: String? by lazy { fields?.freeTextAuthor?.nullIfEmpty() }
    override val freeTextAuthorFunction: String? by lazy { fields?.freeTextAuthorFunction?.nullIfEmpty() }
    /**
     * Only the first free-text author image is exposed.
     */
    override val freeTextAuthorImage: CuePictureModel? by lazy { detailPage?.context?.freeTextAuthorImage?.firstOrNull() }

    override val disclaimer: String? by lazy {

        // Yields the SponsoredDisclaimer section parameter when it is non-empty, and null
        // otherwise or when config or parameters are missing.
        componentsConfig?.sectionParameters?.valueFor(

            SectionParameterKey.SponsoredDisclaimer

        )?.takeIf {

            it.isNotEmpty()

        }?.let {

            // Repeats the lookup from above. The !! assertions hold because reaching this point
            // needs both values to be non-null.
            componentsConfig!!.sectionParameters!!.valueFor(

                SectionParameterKey.SponsoredDisclaimer

            )
        }
    }
}
