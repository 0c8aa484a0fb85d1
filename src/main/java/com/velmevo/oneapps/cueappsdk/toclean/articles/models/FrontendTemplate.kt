package com.velmevo.oneapps.cueappsdk.toclean.articles.models

/**
 * The front end template an article is laid out with; identifier keys the article template map.
 */
data class FrontendTemplate(val identifier: String) {
    enum class Type(val rawValue: String) {
        Default("default-article"), Paywalled("paywalled-article"), Podcast("podcast-article"),
        Video("video-article"), Sponsor("sponsored-article"), TagIntro("tag-intro"),
        ExtraPage("extra-page");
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
