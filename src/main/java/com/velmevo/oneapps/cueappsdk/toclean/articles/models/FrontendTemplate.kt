package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey

/**
 * The front end template an article is laid out with; identifier keys the article template map.
 */
data class FrontendTemplate(val identifier: String) {
    val isStorytelling: Boolean get() = identifier == Type.Storytelling.rawValue

    val type: Type? get() = Type.entries.firstOrNull { it.rawValue == identifier }

    /**
     * The section parameter holding the info block background colour for this template; templates
     * without their own key use the default article's.
     */
    fun infoBlockColorKey(): SectionParameterKey = when (identifier) {
        "interview-article" -> SectionParameterKey.InfoBlockInterview
        "feature-article" -> SectionParameterKey.InfoBlockFeature
        "opinion-article" -> SectionParameterKey.InfoBlockOpinion
        Type.Sponsor.rawValue -> SectionParameterKey.InfoBlockSponsor
        else -> SectionParameterKey.InfoBlockDefault
    }

    enum class Type(val rawValue: String) {
        Default("default-article"), Paywalled("paywalled-article"), Podcast("podcast-article"),
        Video("video-article"), Sponsor("sponsored-article"), TagIntro("tag-intro"),
        ExtraPage("extra-page"), Storytelling("storytelling-article");
    }

    companion object {
        val default = FrontendTemplate(Type.Default.rawValue)
        val podcast = FrontendTemplate(Type.Podcast.rawValue)
        val sponsor = FrontendTemplate(Type.Sponsor.rawValue)
        val tagIntro = FrontendTemplate(Type.TagIntro.rawValue)
        val extraPage = FrontendTemplate(Type.ExtraPage.rawValue)

        /**
         * A missing or empty id gives the default template.
         */
        fun fromId(id: String?): FrontendTemplate = if (id.isNullOrEmpty()) default else FrontendTemplate(id)
    }
}
