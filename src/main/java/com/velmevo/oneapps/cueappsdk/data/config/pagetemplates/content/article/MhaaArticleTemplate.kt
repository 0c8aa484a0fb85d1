/*
 * Declares, as fixed data, the page layouts for article templates: a single read-only map keyed by
 * template name, each value an ArticleTemplateStructure holding an ordered list of components, a
 * list of ignored component keys and an optional configuration. Five entries spell out their own
 * components. Three others ("interview-article", "opinion-article", "sponsored-article") name
 * "default-article" as parent, carry empty items, and differ only by a configuration setting
 * isQuestion, a style variant or a theme. Nothing here computes or mutates state, so changing a
 * layout means editing this literal.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Holds eight entries, and map keys must stay unique because mapOf keeps only the last value for a
 * repeated key. The parent strings must match a key here exactly. The ignore entries are plain
 * snake_case strings the compiler does not check against Component.Type. For example,
 * "feature-article" ignores "taxonomy", "headline" and "hero_media", and its items use
 * HeroImageBlock instead of those three. Zephr slots follow one pattern: INFO_PROPOSAL_TOP first,
 * INFO_BELOW_HERO after the hero or video, and INFO_IN_ARTICLE last. "extra-page" has only the top
 * slot, and "podcast-article" has none. Every Intro here turns off both the drop cap and the
 * location. "extra-page" is the only entry that omits the configuration argument.
 */
val mhaaArticleTemplateStructure: Map<String, ArticleTemplateStructure> = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(displayImage = true)
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Timestamp),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)
            )
        ),
        configuration = null
    ),
    "feature-article" to ArticleTemplateStructure(
        ignore = listOf("taxonomy", "headline", "hero_media"),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroImageBlock),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Timestamp),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)
            )
        ),
        configuration = null
    ),
    "interview-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = true
        )
    ),
    "opinion-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = true,
            styleVariant = StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Sponsored,
            theme = "SponsoredContent"
        )
    ),
    "extra-page" to ArticleTemplateStructure(
        ignore = listOf("hero_media"),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags)
        )
    ),
    "video-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Video),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)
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
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags)
        ),
        configuration = null
    )
)
