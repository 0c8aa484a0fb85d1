package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueRecirculation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueArticleList
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonObject

/**
 * A section page (the home page is one too): its root group, the latest articles of the section
 * and the section it resolved to.
 */
@Serializable
data class CueSectionPage(
    val context: CueSectionPageContext,
    val resolution: CueResolution,
    val latestArticles: CueArticleList? = null,
    val subsections: List<CueSubSection>? = null,
    val sectionAside: CueRecirculation? = null,
    val sectionAsideList: CueRecirculation? = null,
) : CueContentPage {
    companion object {
        fun fromDataJson(json: JsonObject): CueSectionPage =
            Json.cueAppSDK.decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data
    }
}

@Serializable
data class CueSectionPageContext(
    val id: String? = null,
    val name: String? = null,
    val rootGroup: CueSectionPageRootGroup? = null,
)

/**
 * How a section page is laid out; "__typename" picks the kind.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed class CueSectionPageRootGroup {
    /** Groups beside an article in a recirculation page; empty for the other kinds. */
    open val sectionRecirculationAside: List<CueGroup>? get() = null
    open val recirculationAside: List<CueGroup>? get() = null
    open val recirculationBottomEditorial: List<CueGroup>? get() = null
    open val recirculationBottomB2B: List<CueGroup>? get() = null

    /** The home page: named areas, each a list of groups. */
    @Serializable
    @SerialName("HomepageGroup")
    data class HomepageGroup(
        val areaNames: List<String>? = null,
        val topStories: List<CueGroup>? = null,
        val news: List<CueGroup>? = null,
        val classifieds: List<CueGroup>? = null,
        val nonContent: List<CueGroup>? = null,
    ) : CueSectionPageRootGroup()

    /** A section: its desked teasers (or html groups) in order. */
    @Serializable
    @SerialName("SectionGroup")
    data class SectionGroup(
        val news: List<CueDeskedTeaser>? = null,
    ) : CueSectionPageRootGroup()

    /** A my-section overview: options and the sub sections one can pick. */
    @Serializable
    @SerialName("SectionPageGroup")
    data class SectionPageGroup(
        val groupOptions: List<CueKeyValue>? = null,
        val subSections: List<CueSubSection>? = null,
        val mySection: List<CueGroup>? = null,
    ) : CueSectionPageRootGroup()

    @Serializable
    @SerialName("RecirculationGroup")
    data class RecirculationGroup(
        override val sectionRecirculationAside: List<CueGroup>? = null,
        override val recirculationAside: List<CueGroup>? = null,
        override val recirculationBottomEditorial: List<CueGroup>? = null,
        override val recirculationBottomB2B: List<CueGroup>? = null,
    ) : CueSectionPageRootGroup()

    @Serializable
    @SerialName("Unknown")
    data object UnknownGroup : CueSectionPageRootGroup()
}
