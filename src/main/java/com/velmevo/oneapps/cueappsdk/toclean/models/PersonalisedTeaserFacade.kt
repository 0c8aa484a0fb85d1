/*
 * Adapts a personalised recommendation teaser, a CapitanResponseTeaser, into the shared
 * TeaserFacade shape so it can be rendered like other teasers. Most fields are copied straight
 * from the CapitanResponseTeaser or fixed to null, false or empty. The recommendation metadata
 * passed to the constructor is used only by eventContexts, which builds one GA4 view-after-click
 * event and one GLiTR click event. getImage fills the width placeholder in the teaser's first
 * image URL.
 */
package com.velmevo.oneapps.cueappsdk.toclean.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.data.personalised.models.capitan.CapitanResponseTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase

/**
 * offset shifts the rank reported to tracking, and personalizedArticleList supplies the list title
 * sent as the item description.
 */
class PersonalisedTeaserFacade(
    private val capitanTeaser: CapitanResponseTeaser,
    private val recommender: String?,
    private val requestId: String?,
    private val rank: String?,
    private val modelVersion: String?,
    private val pageArticleId: String?,
    private val offset: Int,
    private val personalizedArticleList: CueTeaser.PersonalizedArticleList,
) : TeaserFacade() {
    /**
     * This is lazy because type is declared further down. An eager initializer would run before
     * type is assigned and would read it uninitialised. Only video and live video show the play
     * button.
     */
    override val displayPlayButton: Boolean by lazy {
        type == ContentType.Video || type == ContentType.LiveVideo
    }
    override val defaultFields: CueTeaserFields? = null
    override val teaserTitle: String = capitanTeaser.title
    override val fullTitle: String = capitanTeaser.title
    override val teaserIntro: String = capitanTeaser.articleIntro
    override val fullIntro: String = capitanTeaser.articleIntro
    override val label: String = capitanTeaser.articleLabel
    override val subLabel: String = capitanTeaser.articleSubLabel
    override val freeTextAuthor: String? = null
    override val freeTextAuthorFunction: String? = null
    override val freeTextAuthorImage: CuePictureModel? = null
    override val advertiser: String? = null
    /**
     * A missing premium flag counts as not premium.
     */
    override val isPremium: Boolean = capitanTeaser.isPremium ?: false
    override val supportsCommenting: Boolean = false
    override val disclaimer: String = capitanTeaser.disclaimer
    override val editorialLabel: String? = null
    override val showEditorialLabelLiveIcon: Boolean = false
    override val hasDeskedMobileImage: Boolean = false
    override val hasDeskedDesktopImage: Boolean = false
    override val heroImageCaption: String? = null
    override val heroImageCredit: String? = null
    override val heroImageOrientation: String? = null
    /**
     * The page URL serves as the id, and without one the id is empty. The same id is the input for
     * the click event label.
     */
    override val id: String = capitanTeaser.pageUrl ?: ""
    override val heroImage: CuePictureModelContent? = null
    override val galleryImages: List<CuePictureModel>? = null
    override val authorProfiles: List<CueAuthor> = emptyList()
    override val published: String = capitanTeaser.articlePublicationDateInUtc
    /**
     * No separate update time exists, so updated repeats the publication date.
     */
    override val updated: String = capitanTeaser.articlePublicationDateInUtc
    override val contentSpecificData: ContentSpecificData? = null
    override val isDesked: Boolean = false
    /**
     * The content type is derived from the raw type string through ContentType.init.
     */
    override val type: ContentType = ContentType.init(capitanTeaser.articleContentType)
    override val contentId: String = capitanTeaser.articleId
    override val lastModified: String? = null
    override val headOverline: String? = null
    override val removeSeparator: Boolean? = null
    override val href: String? = null
    override val location: String = ""

    /**
     * The reported rank is one-based and shifted by offset. A rank of "2" with offset 10 gives 2 +
     * 1 + 10 = 13, and a null rank with offset 0 gives 1. rank must be null or numeric, because it
     * is parsed with toInt.
     */
    override fun eventContexts(
        groupOptions: GroupOptions?,
        teaserConfig: GridItemData.TeaserConfig?,
        extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    ): List<EventContext> {
        // Both contexts are rebuilt on every call from the constructor values. A missing
        // recommender, request id or model version becomes an empty string, while a null
        // pageArticleId is passed through as null.
        return listOf(
            EventContext(
                type = "personalised",
                platform = TrackingPlatform.GA4,
                eventType = EventType.VIEW_AFTER_CLICK,
                parameters = mapOf(
                    EventParameters.REC_SOURCE to (recommender ?: "")
                ),
            ),
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EVENT_LABEL to (extractIdFromUrlUseCase.execute(id) ?: ""),
                    EventParameters.ARTICLE_ID to pageArticleId.orEmpty(),
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.EVENT_CATEGORY to "personalisation",
                    EventParameters.ITEM_DESCRIPTION to personalizedArticleList.title.orEmpty(),
                    EventParameters.RECOMMENDATION_RANK to "${(rank?.toInt() ?: 0) + 1 + offset}",
                    EventParameters.RECOMMENDATION_SOURCE to (recommender ?: ""),
                    EventParameters.RECOMMENDATION_REQUEST_ID to (requestId ?: ""),
                    EventParameters.RECOMMENDATION_SEGMENT_GROUP to (modelVersion ?: "")
                )
            )
        )
    }

    /**
     * Takes the first image URL and replaces its BASE_WIDTH token with the identifier that quality
     * derives for this ratio and screen density. When the teaser has no images, the URL is null.
     */
    override fun getImage(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float,
        source: ImageSource,
        altText: String?
    ): ImageRepresentation {
        val imageUrl = capitanTeaser
            .images
            ?.firstOrNull()?.replace("BASE_WIDTH", quality.identifierForOrientation(ratio, screenDensity))

        // The three middle positional arguments are null, and both the ratio and its numeric value
        // come from the requested ratio.
        return ImageRepresentation(
            imageUrl,
            null,
            null,
            null,
            ratio,
            ratio.value()
        )
    }
}
