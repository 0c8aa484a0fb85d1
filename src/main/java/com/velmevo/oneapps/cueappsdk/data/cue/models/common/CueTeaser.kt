/*
 * Models teasers decoded from JSON, where the "__typename" field picks the concrete teaser class
 * by its serial name. Small single-property interfaces let callers check one capability, such as a
 * title or image list, without knowing the concrete class.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {
    val id: String?

    val typeName: String?

    /**
     * TagIntroTeaser narrows this to TagIntroTeaserFields, while UnknownType leaves it null.
     */
    val fields: CueTeaserFields?

    interface ContainsTitle {
        val title: String?
    }

    interface ContainsUpdated {
        val updated: String?
    }

    interface ContainsPublished {
        val published: String?
    }

    interface ContainsType {
        val type: String?
    }

    interface ContainsHref {
        val href: String?
    }

    interface ContainsTeaserImage {
        val teaserImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    interface ContainsFreeTextAuthorImage {
        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?
    }

    private interface BaseTeaser : ContainsUpdated, ContainsPublished, ContainsType, ContainsHref, ContainsTitle,
        ContainsTeaserImage, ContainsFreeTextAuthorImage

    @Serializable
    @SerialName("ArticleList")
    data class ArticleListTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.ArticleListTeaserFields? = null,
        val content: List<CueTeaser>? = null
    ) : CueTeaser, ContainsTitle {
        // Serialized, but not part of the constructor, copy or equality.
        override val typeName: String = "ArticleList"
    }

    sealed interface ContainsTags {
        val tags: List<CueTagModel>?
    }

    /**
     * Objects with "__typename" equal to "BundleLink" decode here, and every constructor parameter
     * defaults to null, so missing keys decode as null.
     */
    @SerialName("BundleLink")
    @Serializable
    data class BundleLinkTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        // fields
        override val fields: CueTeaserFields.ExternalLinkTeaserFields? = null,
        // relations
        override val tags: List<CueTagModel>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null
    ) : CueTeaser, ContainsTitle, ContainsTags, ContainsType, ContainsHref, ContainsTeaserImage,
        ContainsFreeTextAuthorImage {
        /**
         * Holds the same string as the SerialName, so callers can read the variant without a type
         * check.
         */
        override val typeName: String = "BundleLink"
    }

    interface ContainsAuthors {

        val authors: List<CueAuthor>?

    }

    interface ContainsLastModified {

        val lastModified: String?

    }

    interface ContainsTeaserHeadline {

        val teaserHeadline: List<CueElement>?

    }

    interface ContainsIntro {

        val intro: List<CueElement>?

    }

    interface ContainsTeaserIntro {

        val teaserIntro: List<CueElement>?

    }

    interface ContainsLocation {

        val location: List<CueElement>?

    }

    interface ContainsHomeSection {

        val homeSection: CueTeaserHomeSection?

    }

    interface ContainsHeadOverline {

        val headOverline: List<CueGenericRelation>?

    }

    interface ContainsHeroMedia {

        /**
         * This is the only nullable property here, so readers must handle both null and an empty
         * list.
         */
        val heroMedia: List<CueGenericRelation>?

    }

    /**
     * Decoding picks this class only when "__typename" equals "ExternalLinkB2B". Every property
     * defaults to null, so objects missing any key still decode.
     */
    @SerialName("ExternalLinkB2B")
    @Serializable
    data class ExternalLinkB2BTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val fields: CueTeaserFields.ExternalLinkTeaserFields? = null,
        override val tags: List<CueTagModel>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
    ) : CueTeaser,
        ContainsTitle,
        ContainsTags,
        ContainsType,
        ContainsHref,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage {
        // Serialized, but not part of equals, hashCode, toString or copy.
        override val typeName = "ExternalLinkB2B"
    }

    /**
     * This name must equal the "__typename" value in the JSON, and every property defaults to
     * null, so absent fields still decode.
     */
    @SerialName("ExternalLink")
    @Serializable
    data class ExternalLinkTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val fields: CueTeaserFields.ExternalLinkTeaserFields? = null,
        override val tags: List<CueTagModel>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
    ) : CueTeaser,
        ContainsTitle,
        ContainsTags,
        ContainsType,
        ContainsHref,
        ContainsTeaserImage,
        ContainsFreeTextAuthorImage {
        /**
         * Kept identical to the SerialName string above.
         */
        override val typeName: String = "ExternalLink"
    }

    /**
     * Bundles the field interfaces a full teaser needs, so a variant implementing it must override
     * every listed property.
     */
    private interface RegularTeaser : BaseTeaser, ContainsLastModified, ContainsHeroMedia, ContainsTeaserHeadline,
        ContainsTeaserIntro, ContainsIntro, ContainsLocation, ContainsHeadOverline

    /**
     * Decoded when "__typename" is "ExtraPage"; every field defaults to null, so absent keys don't
     * fail decoding.
     */
    @SerialName("ExtraPage")
    @Serializable
    data class ExtraPageTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val fields: CueTeaserFields.ExtraPageFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser {
        // Kept out of equals/hashCode/copy; only written when it differs from the default.
        override val typeName: String = "ExtraPage"
    }

    /**
     * Every parameter defaults to null, so an object missing any field still decodes.
     */
    @SerialName("Feature")
    @Serializable
    data class FeatureTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,

        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,

        override val authors: List<CueAuthor>? = null,

        override val fields: CueTeaserFields.DefaultTeaserFields? = null,

        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,

        override val headOverline: List<CueGenericRelation>? = null,

        override val homeSection: CueTeaserHomeSection? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * This is initialised to the same string as the SerialName above.
         */
        override val typeName: String = "Feature"
    }

    /**
     * A "__typename" of "Gallery" selects this class.
     */
    @SerialName("Gallery")
    @Serializable
    data class HeroGalleryTeaser(
        override val id: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.HeroGalleryTeaserFields? = null,
        val relatedImages: List<CuePictureModel>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ):
        CueTeaser,
        CueTeaser.ContainsType,
        CueTeaser.ContainsUpdated,
        CueTeaser.ContainsPublished,
        CueTeaser.ContainsTitle,
        CueTeaser.ContainsHomeSection {
        // Serialized only when it differs from "Gallery"; not part of equals, hashCode or copy.
        override val typeName: String = "Gallery"
    }

    /**
     * Empty, but it lets extension functions be declared on CueTeaser.Companion.
     */
    companion object

    @Serializable
    @SerialName("HtmlBlock")
    data class HtmlBlock(
        override val id: String? = null,
        val name: String? = null,
        override val type: String? = null,
        val htmlBlock: String? = null,
    ) : CueTeaser, ContainsType {
        /**
         * Fixed to the same text as the SerialName, so callers can branch on the kind without a
         * type check.
         */
        override val typeName: String = "HtmlBlock"
        /**
         * Narrowing the type to Nothing? makes this always null, because an HTML block carries no
         * teaser fields.
         */
        override val fields: Nothing? = null
    }

    @Serializable
    @SerialName("Interview")
    data class InterviewTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Matches the "Interview" discriminator value that selects this class.
         */
        override val typeName: String = "Interview"
    }

    /**
     * Every property defaults to null, so JSON with any key missing still decodes.
     */
    @SerialName("LiveSportsCoverage")
    @Serializable
    data class LiveSportsCoverageTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser, RegularTeaser, ContainsAuthors {
        override val typeName: String = "LiveSportsCoverage"
    }

    /**
     * Chosen when "__typename" is "LiveVideo"; it lacks the intro, headline, hero media and
     * location fields of RegularTeaser.
     */
    @Serializable
    @SerialName("LiveVideo")
    data class LiveVideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
    ) : CueTeaser, BaseTeaser, ContainsHomeSection {
        // Serialized type name, defaults to the serial name
        override val typeName = "LiveVideo"
    }

    /**
     * Only typeName has a default, so any other missing key fails decoding unless the Json
     * instance is configured to allow it.
     */
    @SerialName("NewsArticle")
    @Serializable
    data class NewsArticleTeaser(
        override val id: String?,
        override val href: String?,
        override val title: String?,
        override val type: String?,
        override val updated: String?,
        override val published: String?,
        override val lastModified: String?,
        override val location: List<CueElement>?,
        override val authors: List<CueAuthor>?,
        override val fields: CueTeaserFields.DefaultTeaserFields?,
        override val intro: List<CueElement>?,
        override val heroMedia: List<CueGenericRelation>?,
        override val teaserHeadline: List<CueElement>?,
        override val teaserIntro: List<CueElement>?,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>?,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>?,
        override val headOverline: List<CueGenericRelation>?,
        override val homeSection: CueTeaserHomeSection?,
        override val typeName: String = "NewsArticle",
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection

    /**
     * A Newsflow teaser groups other teasers in content and implements only ContainsTitle, not
     * RegularTeaser.
     */
    @Serializable
    @SerialName("Newsflow")
    data class NewsflowTeaser(
        override val id: String? = null,
        override val title: String? = null,
        override val fields: CueTeaserFields.NewsflowTeaserFields? = null,
        val content: List<CueDeskedTeaser>? = null
    ) : CueTeaser, ContainsTitle {
        // Declared in the body so that copy, equals and toString leave it out.
        override val typeName: String = "Newsflow"
    }

    /**
     * Opinion joins RegularTeaser with authors and home section, so it is the only class here that
     * matches all three Contains interfaces.
     */
    @Serializable
    @SerialName("Opinion")
    data class OpinionTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null
    ) : CueTeaser,
        RegularTeaser,
        ContainsAuthors,
        ContainsHomeSection {
        // Declared in the body so that copy, equals and toString leave it out.
        override val typeName: String = "Opinion"
    }

    /**
     * Represents a Personalized Article List teaser within the CUE content system.
     */
    @Serializable
    @SerialName("PersonalizedArticleList")
    data class
    /**
     * Every property is nullable or has a default, so a payload holding only "__typename" still
     * decodes. typeName defaults to the same string as the SerialName.
     */
    PersonalizedArticleList(
        override val id: String? = null,
        override val title: String? = null,
        override val href: String? = null,
        override val fields: CueTeaserFields.PersonalizedArticleListFields? = null,
        override val typeName: String = "PersonalizedArticleList"
    ) : CueTeaser,
        ContainsTitle,
        ContainsHref

    /**
     * Specific implementation for Podcast teasers
     */
    @Serializable
    @SerialName("Podcast")
    data class PodcastTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val typeName: String = "Podcast",
    ) : CueTeaser, BaseTeaser, ContainsHomeSection

    /**
     * A data class, so equality and copy use the constructor values only.
     */
    @Serializable
    @SerialName(value = "RssArticleList")
    data class RssArticleList(
        override val id: String? = null,
        val title: String? = null,
        override val href: String? = null,
        val logo: List<CuePictureModel>? = null,
        override val fields: CueTeaserFields.RssArticleListFields? = null
    ) : CueTeaser, ContainsHref {
        // Serialized, but left out of equals, hashCode, toString and copy
        override val typeName: String = "RssArticleList"
    }

    /**
     * "SponsoredArticle" must equal the incoming "__typename" for this class to be chosen.
     */
    @Serializable
    @SerialName("SponsoredArticle")
    data class SponsoredArticleTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        /**
         * Fixed to the same string as the SerialName, so code holding an instance can read its
         * type name directly.
         */
        override val typeName: String = "SponsoredArticle"
    }

    /**
     * This teaser is used for stock widgets.
     */
    @Serializable
    @SerialName("StockWidget")
    data class StockWidget(
        override val id: String? = null,
        override val fields: CueTeaserFields.StockWidgetFields? = null,
    ) : CueTeaser {
        override val typeName: String = "StockWidget"
    }

    /**
     * Implements every Contains* interface, so it matches any capability check.
     */
    @Serializable
    @SerialName("TagIntroB2B")
    data class TagIntroB2BTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val title: String? = null,
        override val published: String? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.TagIntroB2BTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val tags: List<CueTagModel>? = null,
    ) : CueTeaser, ContainsHref, ContainsType, ContainsUpdated, ContainsTitle, ContainsPublished,
        ContainsAuthors, ContainsIntro, ContainsTeaserHeadline, ContainsTeaserIntro, ContainsTeaserImage,
        ContainsTags, ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntroB2B"
    }

    /**
     * Every property defaults to null, so a "TagIntro" object missing any key still decodes and
     * leaves that field null.
     */
    @Serializable
    @SerialName("TagIntro")
    data class TagIntroTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val title: String? = null,
        override val published: String? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.TagIntroTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val tags: List<CueTagModel>? = null,
    ) : CueTeaser,
        ContainsHref,
        ContainsType,
        ContainsUpdated,
        ContainsTitle,
        ContainsPublished,
        ContainsAuthors,
        ContainsIntro,
        ContainsTeaserHeadline,
        ContainsTeaserIntro,
        ContainsTeaserImage,
        ContainsTags,
        ContainsFreeTextAuthorImage {
        override val typeName: String = "TagIntro"
    }

    @Serializable
    data class UnknownType(
        @Transient
        override val id: String? = null,
        @SerialName("__typename")
        override val typeName: String? = null,
    ) : CueTeaser {
        @Transient
        override var fields: CueTeaserFields? = null
            /**
             * The private setter means no code outside this class can replace the null.
             */
            private set
    }

    /**
     * Every parameter defaults to null, so keys absent from the JSON decode as null instead of
     * failing.
     */
    @Serializable
    @SerialName(value = "Video")
    data class VideoTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val fields: CueTeaserFields.MediaTeaserFields? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null
    ) : CueTeaser, BaseTeaser, ContainsLastModified, ContainsHomeSection {
        // Kept out of the constructor, so it is not part of equals, hashCode, toString or copy
        override val typeName: String = "Video"
    }

    /**
     * Every property defaults to null, so keys missing from the JSON decode as null rather than
     * failing.
     */
    @Serializable
    @SerialName("VisualStory")
    data class VisualStoryTeaser(
        override val id: String? = null,
        override val href: String? = null,
        override val title: String? = null,
        override val type: String? = null,
        override val updated: String? = null,
        override val published: String? = null,
        override val lastModified: String? = null,
        override val location: List<CueElement>? = null,
        override val authors: List<CueAuthor>? = null,
        override val fields: CueTeaserFields.DefaultTeaserFields? = null,
        override val intro: List<CueElement>? = null,
        override val heroMedia: List<CueGenericRelation>? = null,
        override val teaserHeadline: List<CueElement>? = null,
        override val teaserIntro: List<CueElement>? = null,
        override val teaserImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>? = null,
        override val homeSection: CueTeaserHomeSection? = null,
        override val headOverline: List<CueGenericRelation>? = null,
    ) : CueTeaser, RegularTeaser, ContainsAuthors, ContainsHomeSection {
        // Serialized, but kept out of the constructor, copy, equals, hashCode and toString
        override val typeName: String = "VisualStory"
    }
}

/**
 * Each accessor uses a safe cast, so a teaser type lacking the matching Contains interface yields
 * null instead of throwing. A null result can therefore mean either that the type lacks the
 * interface or that the value itself is null.
 */
fun getHref(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsHref)?.href

fun getType(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsType)?.type

fun getTitle(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsTitle)?.title

fun getIntro(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsIntro)?.intro

fun getLocation(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsLocation)?.location

fun getTeaserIntro(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsTeaserIntro)?.teaserIntro

fun getTeaserHeadline(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsTeaserHeadline)?.teaserHeadline

fun getHeroMedia(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsHeroMedia)?.heroMedia

fun getUpdated(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsUpdated)?.updated

fun getPublished(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsPublished)?.published

fun getLastModified(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsLastModified)?.lastModified

fun getAuthors(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsAuthors)?.authors

fun getTags(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsTags)?.tags

fun getTeaserImage(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsTeaserImage)?.teaserImage

fun getFreeTextAuthorImage(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsFreeTextAuthorImage)?.freeTextAuthorImage

fun getHeadOverline(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsHeadOverline)?.headOverline

fun getHomeSection(teaser: CueTeaser) = (teaser as? CueTeaser.ContainsHomeSection)?.homeSection
