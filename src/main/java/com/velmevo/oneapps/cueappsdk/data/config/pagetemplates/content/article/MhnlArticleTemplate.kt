/*
 * Builds, once at load, a read-only map from article template keys to ArticleTemplateStructure
 * values, which set which article components appear and in what order. Each entry gives an ordered
 * items list, an ignore list of component names and an optional configuration. Kotlin initializes
 * top-level properties lazily on first access, so the map exists by the time a caller reads it.
 * Every TimeStamp component in the map gets its settings from getTimestampConfiguration. That
 * function builds a new object on each call, so no two templates share one TimeStamp configuration
 * instance.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate

/**
 * Holds eight entries: seven string-literal keys plus the key taken from
 * FrontendTemplate.Type.Paywalled.rawValue. mapOf keeps the last value for a repeated key, so a
 * clash between that rawValue and one of the literals would silently replace the earlier template.
 * The paywalled items match the default items except that HeadOverLine and Headline sit before
 * HeroMedia. The sponsored and podcast entries are the only ones with no Zephr component. The
 * "hero_media" strings in the extra-page and feature-article ignore lists are the same text as the
 * name given to every HeroMedia component. Only the opinion and sponsored entries carry a non-null
 * configuration.
 */
val mhnlArticleTemplateStructure = mapOf(
    "default-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    prefixDelimiter = "- ",
                    displayLocation = true,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Republished,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Spacer,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
        ),
        configuration = null,
    ),
    FrontendTemplate.Type.Paywalled.rawValue to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    prefixDelimiter = "- ",
                    displayLocation = true,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Republished,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Spacer,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
        ),
        configuration = null,
    ),
    "opinion-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = true,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Republished,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Spacer,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Opinion,
        ),
    ),
    "sponsored-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    sponsoredIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    displayDisclaimer = true,
                    displayLabel = true,
                    displaySubLabel = true,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    prefixDelimiter = "- ",
                    displayLocation = true,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Republished,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Spacer,
            ),
        ),
        configuration = ArticleTemplateStructure.Configuration(
            isQuestion = false,
            styleVariant = StyleType.ArticleVariant.Sponsored,
            theme = "SponsoredContent",
        ),
    ),
    "extra-page" to ArticleTemplateStructure(
        ignore = listOf(
            "hero_media",
        ),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    sponsoredIconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                    displayLabel = false,
                    displaySubLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Spacer,
            ),
        ),
        configuration = null,
    ),
    "video-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Video,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    plusIconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_IN_ARTICLE,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
        ),
        configuration = null,
    ),
    "podcast-article" to ArticleTemplateStructure(
        ignore = emptyList(),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.PodcastHeroBlock,
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = false,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.CommentingButton,
            ),
        ),
        configuration = null,
    ),
    "feature-article" to ArticleTemplateStructure(
        ignore = listOf(
            "taxonomy",
            "headline",
            "hero_media",
            "head_overline",
        ),
        items = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroImageBlock,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    zephrType = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    displayDropCap = true,
                    prefixDelimiter = "- ",
                    displayLocation = true,
                    displayLabel = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    displayImage = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Content,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Source,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Republished,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Tags,
            ),
        ),
        configuration = null,
    ),
)

/**
 * Returns a new TimeStamp configuration with five placeholder cases: default, todayAndLastHour,
 * todayAndLastHours, today and todayAndUpdated. Each text is built by splicing Placeholder
 * rawValue tokens into fixed wording with string templates. The runtime value replaces the token,
 * so the tokens must stay intact when the wording changes. The default and today patterns follow
 * the usual Java date-pattern syntax, where quoted text is literal, so "HH:mm" shows 9:05 as
 * 09:05. In todayAndLastHours, placeholderSingle and placeholderMultiple hold identical text, and
 * thresholdInHours is set to 3.
 */
private fun getTimestampConfiguration() = ArticleTemplateStructure.Component.Configuration.TimeStamp(
    placeholderConfig = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfig(
        default = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.Default(
            placeholder = ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue,
            dateFormat = "HH:mm 'uur |' dd MMMM yyyy",
        ),
        todayAndLastHour = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndLastHour(
            placeholderSingle = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.MINUTES_PASSED_PLACEHOLDER.rawValue} minuut geleden",
            placeholderMultiple = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.MINUTES_PASSED_PLACEHOLDER.rawValue} minuten geleden",
            dateFormat = "",
        ),
        todayAndLastHours = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndLastHours(
            placeholderSingle = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.HOURS_PASSED_PLACEHOLDER.rawValue} uur geleden",
            placeholderMultiple = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.HOURS_PASSED_PLACEHOLDER.rawValue} uur geleden",
            thresholdInHours = 3,
            dateFormat = "",
        ),
        today = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.Today(
            placeholder = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue} uur | vandaag",
            dateFormat = "HH:mm",
        ),
        todayAndUpdated = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndUpdated(
            placeholder = "update ${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.UPDATED_PLACEHOLDER.rawValue} uur | ${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue} uur | vandaag",
            dateFormat = "HH:mm",
        ),
    ),
)
