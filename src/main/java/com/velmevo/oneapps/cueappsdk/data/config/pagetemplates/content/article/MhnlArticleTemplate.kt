package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate

val mhnlArticleTemplateStructure = mapOf(
    "default-article" to ArticleTemplateStructure(
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = true,
                    bulletText = "- ",
                    label = true,
                    reverseLayout = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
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
                    type = ZephrType.INFO_IN_ARTICLE,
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
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroMedia,
                name = "hero_media",
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = true,
                    bulletText = "- ",
                    label = true,
                    reverseLayout = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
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
                    type = ZephrType.INFO_IN_ARTICLE,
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
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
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
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = false,
                    reverseLayout = true,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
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
                    type = ZephrType.INFO_IN_ARTICLE,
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
            hideSpacer = false,
            mediaStyleVariant = StyleType.ArticleVariant.Opinion,
        ),
    ),
    "sponsored-article" to ArticleTemplateStructure(
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    taxonomyPosition = ArticleTemplateStructure.Component.IconLocation.None,
                    authorPosition = ArticleTemplateStructure.Component.IconLocation.None,
                    displayBeatDestination = true,
                    displayAuthor = true,
                    displayPublisher = true,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = true,
                    bulletText = "- ",
                    label = true,
                    reverseLayout = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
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
            hideSpacer = false,
            mediaStyleVariant = StyleType.ArticleVariant.Sponsored,
            themeVariant = "SponsoredContent",
        ),
    ),
    "extra-page" to ArticleTemplateStructure(
        allowed = listOf(
            "hero_media",
        ),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Taxonomy(
                configuration = ArticleTemplateStructure.Component.Configuration.Taxonomy(
                    authorPosition = ArticleTemplateStructure.Component.IconLocation.None,
                    displayAuthor = false,
                    displayPublisher = false,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = false,
                    reverseLayout = false,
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
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Video,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeadOverLine,
                name = ArticleTemplateStructure.Component.Type.HeadOverLine.rawValue,
            ),
            ArticleTemplateStructure.Component.Headline(
                configuration = ArticleTemplateStructure.Component.Configuration.Headline(
                    iconLocation = ArticleTemplateStructure.Component.IconLocation.Leading,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = false,
                    reverseLayout = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
                ),
            ),
            ArticleTemplateStructure.Component.TimeStamp(
                configuration = getTimestampConfiguration(),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_IN_ARTICLE,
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
        allowed = emptyList(),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.PodcastHeroBlock,
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = false,
                    reverseLayout = false,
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
        allowed = listOf(
            "taxonomy",
            "headline",
            "hero_media",
            "head_overline",
        ),
        components = listOf(
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_PROPOSAL_TOP,
                ),
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.HeroImageBlock,
            ),
            ArticleTemplateStructure.Component.Default(
                type = ArticleTemplateStructure.Component.Type.Zephr,
                configuration = ArticleTemplateStructure.Component.Configuration.Zephr(
                    type = ZephrType.INFO_BELOW_HERO,
                ),
            ),
            ArticleTemplateStructure.Component.Intro(
                configuration = ArticleTemplateStructure.Component.Configuration.Intro(
                    bullets = true,
                    bulletText = "- ",
                    label = true,
                    reverseLayout = false,
                ),
            ),
            ArticleTemplateStructure.Component.Author(
                configuration = ArticleTemplateStructure.Component.Configuration.Author(
                    avatar = true,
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

private fun getTimestampConfiguration() = ArticleTemplateStructure.Component.Configuration.TimeStamp(
    translations = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfig(
        default = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.Default(
            text = ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue,
            dateFormat = "HH:mm 'uur |' dd MMMM yyyy",
        ),
        todayAndLastHour = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndLastHour(
            singular = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.MINUTES_PASSED_PLACEHOLDER.rawValue} minuut geleden",
            plural = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.MINUTES_PASSED_PLACEHOLDER.rawValue} minuten geleden",
            dateFormat = "",
        ),
        todayAndLastHours = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndLastHours(
            singular = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.HOURS_PASSED_PLACEHOLDER.rawValue} uur geleden",
            plural = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.HOURS_PASSED_PLACEHOLDER.rawValue} uur geleden",
            todayBorderInHours = 3,
            dateFormat = "",
        ),
        today = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.Today(
            text = "${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue} uur | vandaag",
            dateFormat = "HH:mm",
        ),
        todayAndUpdated = ArticleTemplateStructure.Component.Configuration.TimeStamp.PlaceholderConfigItem.TodayAndUpdated(
            text = "update ${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.UPDATED_PLACEHOLDER.rawValue} uur | ${ArticleTemplateStructure.Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue} uur | vandaag",
            dateFormat = "HH:mm",
        ),
    ),
)
