/*
 * Turns a cached teaser into the ordered list of article page items, laid out by an article
 * template. getArticleItems first checks that the teaser has article data and an allowed content
 * type, then adds a start item and looks up the template structure by its identifier. Each
 * template entry, in template order, then becomes at most one item: some are delegated to
 * component use cases and the rest are built inline as ArticleComponent values. Inline items take
 * their style from the style factory, their overlay style from the pop-over paywall flag, and
 * their theme from the template configuration. Each entry is guarded on its own, so one failing
 * component is logged and left out while the rest still build.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.density
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleStartArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.adjustBackgroundColor
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.TeaserCache
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class ArticleFromTeaserBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val articleTemplateStructureRepository: ArticleTemplateStructureRepository,
    private val getArticleStartArticleComponentUseCase: GetArticleStartArticleComponentUseCase,
    private val getAuthorsArticleComponentUseCase: GetAuthorsArticleComponentUseCase,
    private val getHeroImageBlockArticleComponentUseCase: GetHeroImageBlockArticleComponentUseCase,
    private val getSeparatorArticleComponentUseCase: GetSeparatorArticleComponentUseCase,
    private val getTaxonomyArticleComponentUseCase: GetTaxonomyArticleComponentUseCase,
    private val getTimestampArticleComponentUseCase: GetTimestampArticleComponentUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    @Provided private val screenInformationService: ScreenInformationService
) {
    companion object {
        /**
         * Acts as a gate for getArticleItems: a teaser whose contentType is not in this list
         * yields an empty list, not a partial page.
         */
        private val allowedContentTypes =
            listOf(
                ContentType.NewsArticle,
                ContentType.Interview,
                ContentType.Opinion,
                ContentType.Feature,
                ContentType.Sponsored,
                ContentType.Podcast
            )
    }

    /**
     * Returns true only when the intro configuration is present, displayLocation is true, and both
     * the location and the prefixDelimiter are non-empty. A null configuration, a null or empty
     * location, or a missing delimiter each give false. For example, displayLocation = true with
     * location "X" and prefixDelimiter "| " gives true, so the intro gets the prefix.
     */
    private fun shouldPrefixIntroWithDelimiter(
        configuration: ArticleTemplateStructure.Component.Configuration.Intro?,
        location: String?
    ): Boolean = configuration?.displayLocation == true &&
        location?.isNotEmpty() == true &&
        configuration.prefixDelimiter?.isNotEmpty() == true

    /**
     * Returns an empty list when the teaser has no article adapter or its content type is not
     * allowed. It returns just the start item when no template structure is found for the template
     * identifier. Otherwise it returns the start item followed by one item or none per template
     * entry.
     */
    fun getArticleItems(
        teaser: TeaserCache,
        componentConfig: ComponentsConfig
    ): List<ComponentItem> {
        val template = componentConfig.template
        // From here on articleData is non-null, so each branch reads its fields without null
        // checks on the adapter itself.
        val articleData =
            teaser.articleAdapter ?: return emptyList()

        // Checked after the adapter, so a teaser that fails either check gives the same empty
        // result.
        if (!allowedContentTypes.contains(teaser.contentType))
            return emptyList()

        return mutableListOf<ComponentItem>().apply {

            // Added before the template lookup, so once both gates pass the result always holds at
            // least this start item.
            add(getArticleStartArticleComponentUseCase.execute("article"))

            // The labelled return only leaves the apply block, so the list built so far, holding
            // only the start item, is still returned.
            val templateStructure =
                articleTemplateStructureRepository.get(template.identifier)
                    ?: return@apply

            // Every branch reads styleVariant, theme and paywall settings from this copy, so those
            // values come from the looked-up template's configuration and not from the one passed
            // in.
            val contentConfiguration = componentConfig.copy(templateConfiguration = templateStructure.configuration)
            // The output order follows the template's item order. componentIndex is used only to
            // build separator ids.
            templateStructure.items.forEachIndexed { componentIndex, component ->
                try {
                    when (component.componentType) {
                        ArticleTemplateStructure.Component.Type.Taxonomy -> {
                            // The safe cast gives null when the component is not the Taxonomy
                            // subtype, and the use case then receives a null configuration. A null
                            // result from the use case adds nothing.
                            val taxonomyConfig = component as? ArticleTemplateStructure.Component.Taxonomy
                            getTaxonomyArticleComponentUseCase.execute(
                                articleData,
                                contentConfiguration,
                                taxonomyConfig?.configuration
                            )?.let(::add)
                        }

                        ArticleTemplateStructure.Component.Type.Headline -> {
                            // The comparison is true for any value other than None, including a
                            // failed cast or a missing configuration (null != None). So the
                            // premium icon setting is on unless the template sets the icon
                            // location to None.
                            val displayPremiumIcon = (component as? ArticleTemplateStructure.Component.Headline)?.configuration?.plusIconLocation != ArticleTemplateStructure.Component.IconLocation.None
                            // Only the headline style is passed through adjustBackgroundColor with
                            // the info block background colour. If the style factory returns null,
                            // the adjustment is skipped and the style stays null.
                            add(
                                ArticleComponent(
                                    id = "article_headline",
                                    type = ArticleComponentType.Headline,
                                    data = ArticleData.Headline.fromHeadline(
                                        articleData.headline,
                                        articleData.isPremium,
                                        displayPremiumIcon
                                    ),
                                    style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                                        StyleType.Article.Headline,
                                        contentConfiguration.templateConfiguration?.styleVariant
                                    )?.adjustBackgroundColor(contentConfiguration.infoBlockBackgroundColor),
                                    overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                    theme = contentConfiguration.templateConfiguration?.theme,
                                )
                            )
                        }

                        ArticleTemplateStructure.Component.Type.HeadOverLine -> {
                            // No item is added when the article has no head overline.
                            articleData.headOverLine?.let { headOverline ->
                                add(
                                    ArticleComponent(
                                        id = "article_component_head_overline",
                                        type = ArticleComponentType.Text,
                                        data = ArticleData.Text(headOverline),
                                        style = getStyleFactoryUseCase.execute().articleStyle(
                                            StyleType.Article.HeadOverline,
                                            contentConfiguration.templateConfiguration?.styleVariant
                                        ),
                                        theme = contentConfiguration.templateConfiguration?.theme,
                                        overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                    )
                                )
                            }
                        }

                        ArticleTemplateStructure.Component.Type.Intro -> {
                            // No intro item is added when the article has no intro, whatever the
                            // intro configuration says.
                            articleData.intro?.let { intro ->
                                val introComponent = (component as? ArticleTemplateStructure.Component.Intro)
                                // config is null when the component is not the Intro subtype. The
                                // drop cap and the location are then both off, because every check
                                // compares with true.
                                val config = introComponent?.configuration
                                add(
                                    ArticleComponent(
                                        id = "article_intro",
                                        type = ArticleComponentType.Paragraph,
                                        data = ArticleData.Paragraph(
                                            text = when (shouldPrefixIntroWithDelimiter(
                                                configuration = config,
                                                location = articleData.location
                                            )) {
                                                // This branch runs only when
                                                // shouldPrefixIntroWithDelimiter returned true, so
                                                // config and its delimiter are non-null here. For
                                                // example, delimiter "| " with intro "Text" gives "|
                                                // Text".
                                                true -> "${config?.prefixDelimiter}$intro"
                                                false -> intro
                                            },
                                            renderDropCap = config?.displayDropCap == true,
                                            location = when (config?.displayLocation == true) {
                                                // config is smart-cast to non-null inside this
                                                // branch, because the displayLocation check above
                                                // could only be true with a configuration present.
                                                true -> when (config.locationUppercased) {
                                                    true -> articleData.location?.uppercase()
                                                    false -> articleData.location
                                                }

                                                // When displayLocation is false or there is no
                                                // config, the location is dropped even if the
                                                // article has one.
                                                false -> null
                                            }
                                        ),
                                        style = getStyleFactoryUseCase.execute().articleStyle(
                                            StyleType.Article.Intro,
                                            contentConfiguration.templateConfiguration?.styleVariant
                                        ),
                                        theme = contentConfiguration.templateConfiguration?.theme,
                                        overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                    )
                                )
                            }
                        }

                        ArticleTemplateStructure.Component.Type.Author -> {
                            val authorsConfig =
                                (component as? ArticleTemplateStructure.Component.Author)?.configuration
                            // The authors item is built unless the configuration sets
                            // hideWhileLoading to true. A missing configuration therefore still
                            // builds it, and a null use case result adds nothing.
                            if (authorsConfig?.hideWhileLoading != true) {
                                getAuthorsArticleComponentUseCase.execute(
                                    queryAuthors = articleData.authors,
                                    config = contentConfiguration,
                                    componentConfig = authorsConfig,
                                    freeTextAuthorFunction = articleData.freeTextAuthorFunction,
                                    freeTextAuthorImage = articleData.freeTextAuthorImage,
                                )?.let(::add)
                            }
                        }

                        ArticleTemplateStructure.Component.Type.Timestamp -> {
                            // Unlike the other branches, this one casts the component's
                            // configuration directly rather than the component itself.
                            val timeStampConfig =
                                (component.configuration as? ArticleTemplateStructure.Component.Configuration.TimeStamp)
                            // As with authors, the item is left out only when hideWhileLoading is
                            // explicitly true.
                            if (timeStampConfig?.hideWhileLoading != true) {
                                // The locale is read from the caller's section parameters, and the
                                // use case may return null, which adds nothing.
                                getTimestampArticleComponentUseCase.execute(
                                    articleData.timestamp,
                                    component.configuration as? ArticleTemplateStructure.Component.Configuration.TimeStamp,
                                    componentConfig.sectionParameters.valueFor(SectionParameterKey.Locale),
                                    config = contentConfiguration
                                )?.let(::add)
                            }
                        }

                        ArticleTemplateStructure.Component.Type.HeroImageBlock -> {
                            // The hero image block use case result is added without a null check,
                            // so this entry always adds one item unless the call throws.
                            add(
                                getHeroImageBlockArticleComponentUseCase.execute(
                                    articleData,
                                    contentConfiguration
                                )
                            )
                        }

                        ArticleTemplateStructure.Component.Type.HeroMedia -> {
                            // A null or empty gallery list becomes null, so the empty case falls
                            // through to the single hero image check below.
                            val galleryDataList =
                                articleData.galleryImages.takeUnless { it.isNullOrEmpty() }

                            when {

                                // A non-empty gallery takes priority, so the hero image is not
                                // shown even when the article also has one.
                                galleryDataList != null -> add(
                                    ArticleComponent(
                                        id = "article_items_hero_article_hero_media",
                                        type = ArticleComponentType.HeroMedia,
                                        data = ArticleData.ImageGallery.fromPictures(
                                            pictures = galleryDataList,
                                            defaultImageRatio = getBrandInfoUseCase.execute().defaultImageRatio,
                                            caption = articleData.heroImageCaption,
                                            credit = articleData.heroImageCredit,
                                            density = screenInformationService.getDensity()
                                        ),
                                        theme = contentConfiguration.templateConfiguration?.theme,
                                        style = getStyleFactoryUseCase.execute().articleStyle(
                                            StyleType.Article.HeroImageGallery,
                                            contentConfiguration.templateConfiguration?.styleVariant
                                        ),
                                        overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                    )
                                )

                                // This branch is reached only when there is no gallery. No item is
                                // added if the representation cannot be built, and no hero media
                                // item is added at all when the article has neither a gallery nor
                                // a hero image. The item id includes the image URL.
                                articleData.heroImage != null -> {
                                    //hero image case
                                    ImageRepresentation.heroImageFromArticleAdapter(
                                        article = articleData,
                                        creditPrefix = contentConfiguration.imageCreditPrefix,
                                        ImageRepresentation.Quality.COMPACT_12,
                                        defaultRatio = getBrandInfoUseCase.execute().defaultImageRatio,
                                        whichRatioWins = ImageRepresentation.Ratio.Width,
                                        densityQualifier = screenInformationService.getDensity()
                                    )?.let { heroImageRepresentation ->
                                        add(
                                            ArticleComponent(
                                                id = "article_items_hero_article_hero_media_${heroImageRepresentation.url}",
                                                type = ArticleComponentType.HeroMedia,
                                                data = ArticleData.InlineImage(heroImageRepresentation),
                                                overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                                theme = contentConfiguration.templateConfiguration?.theme,
                                                style = getStyleFactoryUseCase.execute().articleStyle(
                                                    StyleType.Article.HeroImage,
                                                    contentConfiguration.templateConfiguration?.styleVariant
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        ArticleTemplateStructure.Component.Type.Separator -> {
                            // The template index keeps ids unique when a template holds several
                            // separators. For example, a separator at index 3 gets the prefix
                            // "article_separator_3".
                            add(
                                getSeparatorArticleComponentUseCase.execute(
                                    config = contentConfiguration,
                                    idPrefix = "article_separator_$componentIndex"
                                )
                            )
                        }

                        ArticleTemplateStructure.Component.Type.PodcastHeroBlock -> {
                            // The podcast hero block is added only if a hero image representation
                            // can be built, so a podcast without a hero image gets no block here.
                            // contentSpecificData is passed as PodcastData only when it is that
                            // type, and as null otherwise.
                            ImageRepresentation.heroImageFromArticleAdapter(
                                article = articleData,
                                creditPrefix = contentConfiguration.imageCreditPrefix,
                                ImageRepresentation.Quality.COMPACT_12,
                                defaultRatio = getBrandInfoUseCase.execute().defaultImageRatio,
                                whichRatioWins = ImageRepresentation.Ratio.Width,
                                densityQualifier = screenInformationService.getDensity()
                            )?.let { heroImageRepresentation ->
                                add(
                                    ArticleComponent(
                                        id = "article_items_hero_article_hero_media_${heroImageRepresentation.url}",
                                        type = ArticleComponentType.PodcastHeroBlock,
                                        data = ArticleData.PodcastHeroBlock.from(
                                            headline = articleData.headline,
                                            irep = heroImageRepresentation,
                                            duration = articleData.duration,
                                            podcastData = articleData.contentSpecificData as? PodcastData
                                        ),
                                        overlayStyle = getOverlayStyleUseCase.execute(contentConfiguration.hasPopOverPaywall),
                                        theme = contentConfiguration.templateConfiguration?.theme,
                                        style = getStyleFactoryUseCase.execute().articleStyle(
                                            StyleType.Article.PodcastHeroBlock,
                                            contentConfiguration.templateConfiguration?.styleVariant
                                        )
                                    )
                                )
                            }
                        }

                        else -> logWarn("Unhandled article component type in ArticleFromTeaserBuilder: ${component.componentType}")
                    }
                } catch (e: Exception) {
                    // Only the component type and the exception message are logged. The failed
                    // entry produces no item, and the items already added stay in the list.
                    logError("Exception while handling article component in ArticleFromTeaserBuilder: ${component.componentType} - ${e.message}")
                }

            } // TemplateStructure.forEach
        } //apply
    } //getArticleItems
}
