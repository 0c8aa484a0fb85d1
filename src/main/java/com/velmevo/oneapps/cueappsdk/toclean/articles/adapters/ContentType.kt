/*
 * Maps raw content type strings to enum constants, with Unknown as the fallback for unmatched or
 * null input.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

enum class ContentType(val rawValue: String) {
    NewsArticle("newsArticle"),
    LiveSportsCoverage("liveSportsCoverage"),
    Interview("interview"),
    Opinion("opinion"),
    Feature("feature"),
    Sponsored("sponsoredArticle"),
    Video("video"),
    LiveVideo("liveVideo"),
    Podcast("podcast"),
    VisualStory("visualStory"),
    ExtraPage("extraPage"),
    Html("html"),
    TagIntro("tagIntro"),
    TagIntroB2B("tagIntroB2B"),
    ExternalLink("externalLink"),
    ExternalLinkB2B("externalLinkB2B"),
    BundleLink("bundleLink"),
    Weather("weather"),
    /**
     * The raw value is spelled "personalized", unlike the constant name, and init matches on the
     * raw value.
     */
    PersonalisedArticleList("personalizedArticleList"),
    RssArticleList("rssArticleList"),
    NativeAd("nativeAd"),
    Unknown("unknown");

    companion object {

        val playableContentTypes = listOf(Video, LiveVideo, Podcast)

        /**
         * Linear search with an exact, case-sensitive match: "podcast" gives Podcast, while
         * "Podcast" or null gives Unknown.
         */
        fun init(type: String?) = entries.find { it.rawValue == type } ?: Unknown
    }
}
