/*
 * Declares the article page templates for this content set as a read-only map from a template key
 * to an ArticleTemplateStructure, each pairing an ordered list of components with an optional
 * ignore list and an optional style configuration. The timestamp component in every template that
 * has one gets its settings from the private helper at the end, so the date format and placeholder
 * text are set in one place. Nothing here holds mutable state; the map is built once when the
 * file's top-level properties are initialised.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Component
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Component.Configuration
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure.Component.Type
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * The six keys are default-article, opinion-article, sponsored-article, extra-page, video-article
 * and podcast-article. Opinion-article has the same component list as default-article and differs
 * only by its Opinion style variant. Sponsored-article has no Zephr slots, places Intro before
 * Author and adds a theme name. Extra-page lists "hero_media" under ignore, the same string used
 * as the tag on the HeroMedia components of other templates, and has no HeroMedia item itself.
 * Video-article puts Video between the top and below-hero Zephr slots. Podcast-article has just
 * four items and no Zephr slots.
 */
val mhnrArticleTemplateStructure: Map<String, ArticleTemplateStructure> = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)),
            Component.Taxonomy(
                configuration = Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Configuration.Headline(Component.IconLocation.Leading)),
            Component.Author(configuration = Configuration.Author()),
            Component.TimeStamp(configuration = getTimestampConfiguration()),
            Component.Default(Type.HeroMedia, tag = "hero_media"),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Default(Type.Separator),
            Component.Default(Type.Content),
            Component.Default(Type.Source),
            Component.Default(Type.Republished),
            Component.Default(Type.Spacer),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)),
        ),
        configuration = null
    ),
    "opinion-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)),
            Component.Taxonomy(
                configuration = Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Configuration.Headline(Component.IconLocation.Leading)),
            Component.Author(configuration = Configuration.Author()),
            Component.TimeStamp(configuration = getTimestampConfiguration()),
            Component.Default(
                Type.HeroMedia,
                tag = "hero_media"
            ),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Default(Type.Separator),
            Component.Default(Type.Content),
            Component.Default(Type.Source),
            Component.Default(Type.Republished),
            Component.Default(Type.Spacer),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Opinion
        )
    ),
    "sponsored-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Taxonomy(
                configuration = Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Configuration.Headline(Component.IconLocation.Leading)),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Author(configuration = Configuration.Author()),
            Component.TimeStamp(configuration = getTimestampConfiguration()),
            Component.Default(
                Type.HeroMedia,
                tag = "hero_media"
            ),
            Component.Default(Type.Content),
            Component.Default(Type.Source),
            Component.Default(Type.Republished),
            Component.Default(Type.Spacer),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Sponsored,
            theme = "SponsoredContent"
        )
    ),
    "extra-page" to ArticleTemplateStructure(
        ignore = listOf("hero_media"),
        items = listOf(
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)),
            Component.Taxonomy(
                configuration = Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Configuration.Headline(Component.IconLocation.Leading)),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Default(Type.Content),
            Component.Default(Type.Source),
            Component.Default(Type.Spacer),
        ),
        configuration = null
    ),
    "video-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_PROPOSAL_TOP)),
            Component.Default(Type.Video),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_BELOW_HERO)),
            Component.Taxonomy(
                configuration = Configuration.Taxonomy(
                    plusIconLocation = Component.IconLocation.None,
                )
            ),
            Component.Headline(configuration = Configuration.Headline(Component.IconLocation.Leading)),
            Component.TimeStamp(configuration = getTimestampConfiguration()),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Default(Type.Zephr, configuration = Component.Configuration.Zephr(ZephrType.INFO_IN_ARTICLE)),
        ),
        configuration = null
    ),
    "podcast-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            Component.Default(Type.PodcastHeroBlock),
            Component.TimeStamp(configuration = getTimestampConfiguration()),
            Component.Intro(
                configuration = Configuration.Intro()
            ),
            Component.Default(Type.Tags),
        ),
        configuration = null
    )
)

/**
 * Called once per TimeStamp component while the map above is built. Each call constructs a new
 * Configuration.TimeStamp, so the templates do not share one instance. Because it is a top-level
 * function, Kotlin lets the property initialiser above call it even though it is declared after
 * the map. Changing the format or placeholder text here affects every template that uses it.
 */
private fun getTimestampConfiguration(): Configuration.TimeStamp {
    // The config has two entries. The default entry uses only the published placeholder, while the
    // updated entry joins the published placeholder, the literal " | update: " and the updated
    // placeholder into one string. Both use the pattern "dd-MM-yy, HH:mm": two-digit day, month
    // and year, then 24-hour hours and minutes. Only the placeholders' rawValue strings are
    // embedded, so editing the enum values changes this text.
    return Configuration.TimeStamp(
        placeholderConfig = Configuration.TimeStamp.PlaceholderConfig(
            Configuration.TimeStamp.PlaceholderConfigItem.Default(
                placeholder = Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue,
                dateFormat = "dd-MM-yy, HH:mm"
            ),
            updated = Configuration.TimeStamp.PlaceholderConfigItem.Updated(
                placeholder = "${Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue} | update: ${Configuration.TimeStamp.Placeholder.UPDATED_PLACEHOLDER.rawValue}",
                dateFormat = "dd-MM-yy, HH:mm"
            )
        )
    )
}
