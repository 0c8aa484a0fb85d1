/*
 * Holds the dev brand's article page templates as a map from template name to
 * ArticleTemplateStructure. Each structure lists the components to render in order, plus optional
 * configuration. The standalone templates spell out their full component order and set
 * configuration to null. The interview, opinion and sponsored entries list no components of their
 * own, point overridesPath at "default-article" and differ only through their Configuration: the
 * question flag, the ArticleVariant style and, for sponsored, a label. The overridesExclude
 * entries use lowercase snake-case names such as "hero_media" rather than the Component.Type
 * names.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Component
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Configuration
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * Component order varies by template. The default article puts taxonomy, headline and intro before
 * the hero media. The feature article opens with a HeroImageBlock and excludes taxonomy, headline
 * and hero_media. The extra page places a Zephr block of type INFO_PROPOSAL_TOP ahead of
 * everything else. The video article leads with Video and has no Content block, and the podcast
 * article leads with a PodcastHeroBlock. Because this is a mapOf literal, iteration follows the
 * written order, and a duplicated key would keep only its last entry.
 */
val devArticleTemplateStructure = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None
                )
            ),
            Component.Headline(
                configuration = Component.Configuration.Headline(
                    plusIconLocation = Component.IconLocation.Leading
                )
            ),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Default(type = Component.Type.HeroMedia),
            Component.Author(
                configuration = Component.Configuration.Author(true)
            ),
            Component.TimeStamp(),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Republished),
            Component.Default(type = Component.Type.Tags)
        ),
        configuration = null
    ),
    "feature-article" to ArticleTemplateStructure(
        ignore = listOf("taxonomy", "headline", "hero_media"),
        items = listOf(
            Component.Default(type = Component.Type.HeroImageBlock),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Author(
                configuration = Component.Configuration.Author(true)
            ),
            Component.TimeStamp(),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Republished),
            Component.Default(type = Component.Type.Tags)
        ),
        configuration = null
    ),

    "interview-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = Configuration(
            isQuestion = true
        )
    ),

    "opinion-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = Configuration(
            isQuestion = true,
            styleVariant = StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        parent = "default-article",
        ignore = emptyList(),
        items = emptyList(),
        configuration = Configuration(
            isQuestion = false,
            theme = "SponsoredContent"
        )
    ),

    "extra-page" to ArticleTemplateStructure(
        ignore = listOf("hero_media"),
        items = listOf(
            Component.Default(
                type = Component.Type.Zephr,
                configuration = Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP
                )
            ),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None
                )
            ),
            Component.Headline(
                configuration = Component.Configuration.Headline(
                    plusIconLocation = Component.IconLocation.Leading
                )
            ),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Default(type = Component.Type.Content),
            Component.Default(type = Component.Type.Source),
            Component.Default(type = Component.Type.Tags)
        ),
        configuration = null
    ),

    "tag-intro" to ArticleTemplateStructure(
        ignore = listOf(
            "taxonomy",
            "source",
            "republished",
            "tags",
            "timestamp",
            "author"
        ),
        items = listOf(
            Component.Headline(
                configuration = Component.Configuration.Headline(
                    plusIconLocation = Component.IconLocation.Leading
                )
            ),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Default(type = Component.Type.HeroMedia),
            Component.Default(type = Component.Type.Content)
        ),
        configuration = null
    ),

    "video-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(type = Component.Type.Video),
            Component.Taxonomy(
                configuration = Component.Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None
                )
            ),
            Component.Headline(
                configuration = Component.Configuration.Headline(
                    plusIconLocation = Component.IconLocation.Leading
                )
            ),
            Component.TimeStamp(),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Default(type = Component.Type.Tags)
        ),
        configuration = null
    ),

    "podcast-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(type = Component.Type.PodcastHeroBlock),
            Component.TimeStamp(),
            Component.Intro(
                configuration = Component.Configuration.Intro(false, null, false, false)
            ),
            Component.Default(type = Component.Type.Tags)
        ),
        configuration = null
    )
)
