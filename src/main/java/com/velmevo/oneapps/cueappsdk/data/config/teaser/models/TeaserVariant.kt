/*
 * Lists the teaser layout variants, each tied to an identifier string, and maps such a string back
 * to its variant.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

/**
 * Each identifier is distinct, so a lookup by identifier matches at most one constant.
 */
enum class TeaserVariant(val identifier: String) {
    DefaultHorizontal("default.horizontal"),
    DefaultHorizontalSlider("default.horizontal.slider"),
    ListHorizontal("list.horizontal"),
    ListHorizontalSlider("list.horizontal.slider"),
    PodcastHorizontal("podcast.horizontal"),
    DefaultVertical("default.vertical"),
    DefaultLarge("default.large"),
    TextOnImageLarge("textOnImage.large"),
    TextOnImageSmall("textOnImage.small"),
    EvolvingStory("evolvingStory"),
    GridTeaser("default.grid"),
    OpinionTeaser("opinionTeaser"),
    OpinionHighLightTeaser("opinionHighlightTeaser"),
    RelatedTeaserWithImage("relatedWithImage"),
    RelatedTeaserWithoutImage("relatedWithoutImage"),
    ImageTeaser("imageTeaser");

    companion object {
        fun fromString(value: String): TeaserVariant? {
            // The match is exact and case-sensitive, scanning in declaration order. For example,
            // "default.grid" gives GridTeaser, while "Default.Grid" and "" give null.
            return entries.firstOrNull { it.identifier == value }
        }
    }

}
