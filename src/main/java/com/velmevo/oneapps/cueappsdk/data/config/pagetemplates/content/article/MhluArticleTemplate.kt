/*
 * Holds, as fixed data, the layout recipe for each kind of article page, keyed by a template name
 * and stored as an ArticleTemplateStructure. No logic runs here: the map is a top-level value,
 * built once when it is first accessed, and callers only look entries up by key. Six entries spell
 * out their own ordered component lists and pass null as their first argument. The
 * "interview-article", "opinion-article" and "sponsored-article" entries instead name
 * "default-article" as their first argument, leave both lists empty and differ from each other
 * only through their Configuration arguments.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Keys are matched as exact strings, and a key given as another entry's first argument must stay
 * present here; "default-article" is the only one used that way. mapOf keeps the last value for a
 * repeated key, so a duplicate name silently replaces the earlier entry. In the second argument,
 * component ids are written in lowercase snake case, so "hero_media" lines up with Type.HeroMedia
 * and "timestamp" with TimeStamp. Where an entry carries Zephr components, INFO_PROPOSAL_TOP comes
 * first, INFO_BELOW_HERO follows the hero, image or video block, and INFO_IN_ARTICLE comes last.
 * Of those entries, "extra-page" keeps only the top one, while "tag-intro" and "podcast-article"
 * carry none.
 */
val mhluArticleTemplateStructure: Map<String, ArticleTemplateStructure> = mapOf(
    "default-article" to ArticleTemplateStructure(
        null,
        listOf(),
        listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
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
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true
                )
            ),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        null
    ),
    "feature-article" to ArticleTemplateStructure(
        null,
        listOf("taxonomy", "headline", "hero_media"),
        listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroImageBlock),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
                )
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
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Republished),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        null
    ),
    "interview-article" to ArticleTemplateStructure(
        "default-article",
        listOf(),
        listOf(),
        configuration = ArticleTemplateStructure.Configuration(
            true
        )
    ),
    "opinion-article" to ArticleTemplateStructure(
        "default-article",
        listOf(),
        listOf(),
        configuration = ArticleTemplateStructure.Configuration(
            true,
            StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        "default-article",
        listOf(),
        listOf(),
        configuration = ArticleTemplateStructure.Configuration(
            false,
            StyleType.ArticleVariant.Sponsored,
            "SponsoredContent"
        )
    ),
    "extra-page" to ArticleTemplateStructure(
        null,
        listOf("hero_media"),
        listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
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
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags)
        ),
        null
    ),
    "tag-intro" to ArticleTemplateStructure(
        null,
        listOf("taxonomy", "source", "republished", "tags", "timestamp", "author"),
        listOf(
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLocation = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content)
        ),
        null
    ),
    "video-article" to ArticleTemplateStructure(
        null,
        listOf(),
        listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Video),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO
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
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE
                )
            )
        ),
        null
    ),
    "podcast-article" to ArticleTemplateStructure(
        null,
        listOf(),
        listOf(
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
        null
    )
)
