package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueRecirculation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * An article page: the article (context), the section it resolved to, and the recirculation
 * blocks shown beside and below it.
 */
@Serializable
data class CueDetailPage(
    val context: CueArticlePageContext,
    val resolution: CueResolution,
    val aside: CueRecirculation? = null,
    val bottomEditorial: CueRecirculation? = null,
    val bottomB2b: CueRecirculation? = null,
    val piano: CuePiano? = null,
) : CueContentPage {
    companion object {
        /**
         * Decodes the "data" member of a content API response; throws when it is no article page.
         */
        fun fromDataJson(json: JsonObject): CueDetailPage =
            Json.cueAppSDK.decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data
    }
}

/**
 * The kinds of article the content API knows; rawValue is the article's "type".
 */
enum class CueArticleContentType(val rawValue: String) {
    NewsArticle("NewsArticle"), Opinion("Opinion"), Interview("Interview"), Feature("Feature"),
    Video("Video"), LiveVideo("LiveVideo"), Podcast("Podcast"), VisualStory("VisualStory"),
    Sponsored("SponsoredArticle"), ExternalLink("ExternalLink"), ExternalLinkB2B("ExternalLinkB2B"),
    ExtraPage("ExtraPage"), TagIntro("TagIntro"), TagIntroB2B("TagIntroB2B"),
    LiveSportsCoverage("LiveSportsCoverage"), Html("HtmlBlock"), Weather("Weather"),
    Attachment("Attachment"), Unknown("Unknown");

    companion object {
        /**
         * Case-insensitive; an unknown or missing type is Unknown.
         */
        fun fromString(value: String?): CueArticleContentType =
            entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: Unknown
    }
}

/**
 * A node of an article's intro as html: an element of a type (b, i, a…) with children, or text.
 */
@Serializable
data class CueArticleIntroElement(
    val type: String? = null,
    val text: String? = null,
    val href: String? = null,
    val children: List<CueArticleIntroElement>? = null,
)

/** The Piano (analytics) data of an article page: the channels it is published in. */
@Serializable
data class CuePiano(val channels: List<CuePianoChannel>? = null)

@Serializable
data class CuePianoChannel(val id: String? = null, val name: String? = null)
