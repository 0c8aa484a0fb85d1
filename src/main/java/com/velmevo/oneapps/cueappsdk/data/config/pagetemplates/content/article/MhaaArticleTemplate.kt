package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

val mhaaArticleTemplateStructure: Map<String, ArticleTemplateStructure> = mapOf(
    "default-article" to ArticleTemplateStructure(
        templates = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    showLabel = false,
                    showIcon = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.HeroMedia),
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(showAvatar = true)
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
        templates = listOf("taxonomy", "headline", "hero_media"),
        components = listOf(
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
                    showLabel = false,
                    showIcon = false
                )
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    showAvatar = true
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
        template = "default-article",
        templates = emptyList(),
        components = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isInterview = true
        )
    ),
    "opinion-article" to ArticleTemplateStructure(
        template = "default-article",
        templates = emptyList(),
        components = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isInterview = true,
            predefinedArticleVariant = StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        template = "default-article",
        templates = emptyList(),
        components = emptyList(),
        configuration = ArticleTemplateStructure.Configuration(
            isInterview = false,
            predefinedArticleVariant = StyleType.ArticleVariant.Sponsored,
            paywallType = "SponsoredContent"
        )
    ),
    "extra-page" to ArticleTemplateStructure(
        templates = listOf("hero_media"),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.None
                )
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    ArticleTemplateStructure.Component.IconLocation.Leading
                )
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    showLabel = false,
                    showIcon = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Content),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Source),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags)
        )
    ),
    "video-article" to ArticleTemplateStructure(
        templates = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Video),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.None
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
                    showLabel = false,
                    showIcon = false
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
        templates = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.PodcastHeroBlock),
            ArticleTemplateStructure.Component.TimeStamp(),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    showLabel = false,
                    showIcon = false
                )
            ),
            ArticleTemplateStructure.Component.Default(ArticleTemplateStructure.Component.Type.Tags)
        ),
        configuration = null
    )
)
