/*
 * Maps article template names to fixed ArticleTemplateStructure values, each giving an ordered
 * component list, a hasHeroBlock list of string ids and an optional configuration. Most templates
 * put Zephr slots at three points: INFO_PROPOSAL_TOP first, INFO_BELOW_HERO after the hero or
 * video, and INFO_IN_ARTICLE last. The extra-page and podcast-article entries have no below-hero
 * slot. A template can name another key of this same map through uses, so the key strings and
 * those references must stay in step. interview-article and opinion-article list no components and
 * refer to default-article. opinion-article adds only a variant configuration.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Component
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * List order is the component order, so moving an entry changes where it sits in the template;
 * video-article, for instance, places TimeStamp before Intro. hasHeroBlock holds plain strings
 * that the compiler does not check. feature-article lists hero_media, taxonomy and headline there
 * and has no Taxonomy or Headline component of its own. The sponsored-article Taxonomy
 * configuration passes two IconLocation.None values and three true values by position. They bind
 * in the order Configuration.Taxonomy declares its parameters, so reordering those parameters
 * silently changes this template.
 */
internal val mhbeArticleTemplateStructure = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_PROPOSAL_TOP)
            ),
            Component.Default(type = Component.Type.HeroMedia),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_BELOW_HERO)
            ),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Component.Configuration.Headline(plusIconLocation = Component.IconLocation.Leading)),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Author(configuration = Component.Configuration.Author()),
            Component.TimeStamp(configuration = Component.Configuration.TimeStamp()),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Republished),
            Component.Default(type = Component.Type.Spacer),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_IN_ARTICLE)
            ),
        ),
        configuration = null
    ),
    "feature-article" to ArticleTemplateStructure(
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_PROPOSAL_TOP)
            ),
            Component.Default(type = Component.Type.HeroImageBlock),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_BELOW_HERO)
            ),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Author(configuration = Component.Configuration.Author()),
            Component.TimeStamp(),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Republished),
            Component.Default(type = Component.Type.Spacer),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_IN_ARTICLE)
            ),
        ),
        ignore = listOf("hero_media", "taxonomy", "headline"),
        configuration = null
    ),
    "interview-article" to ArticleTemplateStructure(
        items = emptyList(),
        parent = "default-article",
        ignore = emptyList(),
        configuration = null
    ),
    "opinion-article" to ArticleTemplateStructure(
        items = emptyList(),
        parent = "default-article",
        configuration = ArticleTemplateStructure.Configuration(styleVariant = StyleType.ArticleVariant.Opinion),
        ignore = emptyList()
    ),
    "sponsored-article" to ArticleTemplateStructure(
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_PROPOSAL_TOP)
            ),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    Component.IconLocation.None,
                    Component.IconLocation.None,
                    true,
                    true,
                    true
                )
            ),
            Component.Default(type = Component.Type.HeroMedia),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_BELOW_HERO)
            ),
            Component.Headline(configuration = Component.Configuration.Headline(plusIconLocation = Component.IconLocation.Leading)),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Author(configuration = Component.Configuration.Author()),
            Component.TimeStamp(),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Republished),
            Component.Default(type = Component.Type.Spacer),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_IN_ARTICLE)
            ),
        ),
        parent = "default-article",
        ignore = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Sponsored,
            theme = "SponsoredContent"
        )
    ),
    "extra-page" to ArticleTemplateStructure(
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_PROPOSAL_TOP)
            ),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Component.Configuration.Headline(plusIconLocation = Component.IconLocation.Leading)),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Spacer)
        ),
        ignore = listOf("hero_media"),
        configuration = null
    ),
    "video-article" to ArticleTemplateStructure(
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_PROPOSAL_TOP)
            ),
            Component.Default(type = Component.Type.Video),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_BELOW_HERO)
            ),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Component.Configuration.Headline(plusIconLocation = Component.IconLocation.Leading)),
            Component.TimeStamp(),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Default(type = Component.Type.Spacer),
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(zephrType = ZephrType.INFO_IN_ARTICLE)
            ),
        ),
        ignore = emptyList(),
        configuration = null
    ),
    "podcast-article" to ArticleTemplateStructure(
        items = listOf(
            Component.Default(
                type = Component.Type.PodcastHeroBlock
            ),
            Component.TimeStamp(),
            Component.Intro(
                configuration = Component.Configuration.Intro()
            ),
            Component.Default(type = Component.Type.Tags)
        ),
        ignore = emptyList(),
        configuration = null
    )
)
