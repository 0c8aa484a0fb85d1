/*
 * Declares, as read-only data, the article page layouts for each template key. Each entry lists
 * the page components in display order, along with per-component settings such as icon placement,
 * drop cap, labels and author image. An entry can also carry page-level settings for style
 * variant, theme and the question flag. Three entries ("interview-article", "opinion-article" and
 * "sponsored-article") name "default-article" as their parent. "interview-article" sets no items
 * and no ignores of its own, so its entry holds nothing beyond that parent link.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Key strings matter here: the parent fields refer to the "default-article" key of this same map,
 * so renaming that key means updating those three strings too. The Zephr slots keep a fixed
 * relative order wherever they appear: INFO_PROPOSAL_TOP first, INFO_BELOW_HERO after the hero
 * block, and INFO_IN_ARTICLE last. "feature-article" ignores "hero_media", "taxonomy" and
 * "headline", and lists HeroImageBlock in their place. Only the opinion and sponsored entries set
 * a configuration; every other entry passes null.
 */
val mhliArticleTemplateStructure = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    displayLabel = false,
                    displayLocation = false,
                    locationUppercased = true
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        configuration = null
    ),
    "feature-article" to ArticleTemplateStructure(
        ignore = listOf(
            "hero_media",
            "taxonomy",
            "headline"
        ),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroImageBlock),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false,
                    locationUppercased = true,
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        configuration = null
    ),
    "interview-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = null
    ),
    "opinion-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    displayDisclaimer = true,
                    displayLabel = true,
                    displaySubLabel = true
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = true,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            styleVariant = StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    sponsoredIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    displayDisclaimer = true,
                    displayLabel = true,
                    displaySubLabel = true
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = true,
                    displayLocation = false,
                    locationUppercased = true
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Sponsored,
            theme = "SponsoredContent"
        )

    ),
    "extra-page" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    displayDisclaimer = true,
                    displayLabel = true,
                    displaySubLabel = true,
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    displayLabel = false,
                    displayLocation = false,
                    locationUppercased = true,
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
        ),
        configuration = null
    ),
    "video-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Video),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false,
                    locationUppercased = true,
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Spacer),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        configuration = null
    ),
    "podcast-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.PodcastHeroBlock),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
        ),
        configuration = null
    )
)
