/*
 * Turns one article element, chosen by its type string, into a renderable component: an
 * ArticleComponent for most types, or a GridItem when a branch takes its type from the teaser
 * mapper and that type is a GridItemType. execute picks a branch and fills the locals type, data,
 * style, id, contentId, navigationType and countProperties. It then derives a fallback id and
 * wraps everything with an overlay style from GetOverlayStyleUseCase. Styles come from the style
 * factory, keyed by a StyleType and the template's styleVariant, and are often re-tinted with the
 * info block background and padding. avTeaserData, getInfoBlockSubHeadStyle and processListElement
 * are helpers that only execute calls.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getTeaserImage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.density
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.fieldValue
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.adjustBackgroundColor
import com.velmevo.oneapps.cueappsdk.styling.adjustFontIdentifier
import com.velmevo.oneapps.cueappsdk.styling.adjustInfoBlockPadding
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineCountProperties
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.PlaceHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided
import java.util.UUID

@Factory
class DefaultBuildArticleDetailStaticComponentUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val adCountConfigurationRepository: AdCountConfigurationRepository,
    private val mapTeaserToGridItemUseCase: MapTeaserToGridItemUseCase,
    private val overlayStyleUseCase: GetOverlayStyleUseCase,
    private val replaceGUIDUseCase: ReplaceGUIDUseCase,
    private val processVisualStoryHtmlUseCase: ProcessVisualStoryHtmlUseCase,
    private val extractiFrameSourceUseCase: ExtractiFrameSourceUseCase,
    private val getHtmlBlockHtmlUseCase: GetHtmlBlockHtmlUseCase,
    private val getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase,
    private val embedService: EmbedService,
    @Provided private val screenInformationService: ScreenInformationService,
) : BuildArticleDetailStaticComponentUseCase {
    /**
     * Returns null when the element type is unrecognized, a needed teaser relation or head
     * overline field is missing, an attachment is empty, or the teaser mapper yields nothing. It
     * throws instead in these cases: a hero picture has no url, a hero gallery has no pictures, a
     * gallery or quote has a null children list, a hero has an unsupported relation, or
     * audio-visual data cannot be built. listicleIndexCounter is handed unchanged to the Subhead
     * and InfoBlockSubhead builders only.
     */
    override fun execute(
        element: ArticleElementAdapter,
        relationalElements: List<ArticleElementAdapter>?,
        config: ComponentsConfig,
        componentConfig: ArticleTemplateStructure.Component.Configuration?,
        idPrefix: String,
        url: String,
        generatedViewUuid: String,
        theme: String?,
        listicleIndexCounter: ListicleIndexCounter,
    ): ComponentItem? {
        // Fetched once and reused by most branches for the deeplink scheme, default image ratio
        // and map key; the related-article branch and avTeaserData fetch it again on their own.
        val brandInfo = getBrandInfoUseCase.execute()
        // Only the related-article teaser branch adds to this list. It is then passed to whichever
        // wrapper is built at the end, so every other element type gets an empty list here.
        val eventContexts = mutableListOf<EventContext>()
        // Stays None unless the related-article teaser branch or the AudioVisual branch copies a
        // navigation type from its helper result.
        var navigationType = NavigationType.None

        // An explicit theme argument wins over the template configuration's theme; both may be
        // null, in which case the component carries no theme.
        val resolvedTheme: String? = theme ?: config.templateConfiguration?.theme
        // Declared without initializers so the compiler checks that every branch of the when below
        // assigns type, data, style and id before they are read; the else branch returns instead
        // of assigning. contentId and countProperties start as null because most branches never
        // set contentId and a few leave countProperties unset.
        var type: ComponentType?
        var data: ComponentData?
        var style: StyleObject?
        var id: String?
        var contentId: String? = null
        var countProperties: InlineCountProperties? = null

        // The element's type string is compared with each ArticleComponentType rawValue. Several
        // input types collapse into one output type: Intro, InterviewQuestion, InterviewAnswer and
        // InfoBlockParagraph all become Paragraph, InfoBlockHeadline and InfoBlockSubhead become
        // Subhead, and LiveBlog becomes HtmlCodeBlock. They differ only in the field read and the
        // style chosen.
        when (element.type) {
            ArticleComponentType.Headline.rawValue -> {
                type = ArticleComponentType.Headline
                // isOverlay is true only when the configuration is the Headline kind and has a
                // plusIconLocation other than None; any other configuration class, a null
                // configuration or a null location all give false.
                data = ArticleData.Headline.fromElement(
                    element,
                    isPremium = config.isPremium,
                    isOverlay = (componentConfig as? ArticleTemplateStructure.Component.Configuration.Headline)?.plusIconLocation?.let { it != ArticleTemplateStructure.Component.IconLocation.None } ?: false,
                )
                style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
                    StyleType.Article.Headline, config.templateConfiguration?.styleVariant,
                )?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                // A non-null id set inside a branch skips the prefixed fallback built after the
                // when, so this headline id is the same on every call whatever idPrefix is.
                id = "article_headline"
            }
            ArticleComponentType.Intro.rawValue -> {
                // The configuration is read only if it is the Intro kind; otherwise conf is null,
                // which means no drop cap, no location prefix and no delimiter.
                val conf = componentConfig as? ArticleTemplateStructure.Component.Configuration.Intro
                // The first Location element among the related elements supplies the prefix text,
                // taken from the value of its first field.
                val location = relationalElements?.firstOrNull { it.type == ArticleComponentType.Location.rawValue }
                type = ArticleComponentType.Paragraph
                data = ArticleData.Paragraph.fromElement(
                    element,
                    ArticleData.FieldTypes.Intro,
                    isFirst = conf?.displayDropCap == true,
                    prefix = if (conf?.displayLocation == true) {
                        // With displayLocation on, a location value "oslo" becomes the prefix
                        // "OSLO" when locationUppercased is set and stays "oslo" otherwise; a
                        // missing location element or empty field list yields a null prefix in
                        // both cases.
                        if (conf.locationUppercased) {
                            location?.let { locationElement ->
                                locationElement.fields?.firstOrNull()?.value?.uppercase()
                            }
                        } else {
                            location?.fields?.firstOrNull()?.value
                        }
                    } else {
                        null
                    },
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                    prefixDelimiter = conf?.prefixDelimiter,
                )
                // Unlike the headline and most body types, the intro style is not re-tinted with
                // the info block background.
                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Intro, config.templateConfiguration?.styleVariant)
                id = "article_intro"
            }
            ArticleComponentType.Image.rawValue -> {
                type = ArticleComponentType.Image
                data = ArticleData.InlineImage.fromElement(
                    element,
                    imageCreditPrefix = config.imageCreditPrefix,
                    density = screenInformationService.density,
                )
                style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(StyleType.Article.InlineImage, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                id = null
                // Image ad-count properties carry only the repository entry for Image, with no
                // text length, unlike paragraphs and subheads, which also pass their character
                // count.
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Image))
            }
            ArticleComponentType.HeroMedia.rawValue -> {
                // Every hero id starts with idPrefix. The picture case below appends the image
                // url, so idPrefix "top" and url "img-1" give "top_article_hero_media_img-1"; the
                // gallery and video cases keep the bare id.
                id = "${idPrefix}_article_hero_media"
                // Only picture, gallery, video and live-video relations are handled; any other
                // relation type throws IllegalArgumentException naming the type.
                when (element.relationType()) {
                    ArticleElementAdapter.RelationType.Picture -> {
                        type = ArticleComponentType.HeroMedia
                        data = ArticleData.InlineImage.fromElement(
                            element,
                            imageCreditPrefix = config.imageCreditPrefix,
                            defaultImageRatio = brandInfo.defaultImageRatio,
                            density = screenInformationService.density,
                        )
                        // data was assigned an InlineImage just above, so it is read as one. A
                        // missing image url throws IllegalArgumentException and aborts
                        // the whole call rather than dropping the hero.
                        val image = data.image
                        requireNotNull(image?.url)
                        id += "_${image?.url}"
                        style = getStyleFactoryUseCase.execute().articleStyle(
                            StyleType.Article.HeroImage, config.templateConfiguration?.styleVariant,
                        )
                    }
                    ArticleElementAdapter.RelationType.Gallery -> {
                        type = ArticleComponentType.HeroMedia
                        // requireNotNull throws IllegalArgumentException when the gallery relation
                        // yields no image list, aborting the whole call. Caption and credit come
                        // from the hero element's own fields, not from the pictures.
                        data = ArticleData.ImageGallery.fromPictures(
                            pictures = requireNotNull(element.galleryRelationImages()),
                            defaultImageRatio = brandInfo.defaultImageRatio,
                            caption = element.fieldValue(ArticleData.FieldTypes.Caption),
                            credit = element.fieldValue(ArticleData.FieldTypes.Credit),
                            screenInformationService.density,
                        )
                        style = getStyleFactoryUseCase.execute().articleStyle(
                            StyleType.Article.HeroImageGallery, config.templateConfiguration?.styleVariant,
                        )
                    }
                    ArticleElementAdapter.RelationType.Video, ArticleElementAdapter.RelationType.LiveVideo -> {
                        val audioBrand = config.audioBrand
                        val vodNoAds = config.vodNoAds
                        val parentPageHasPopOverPaywall = config.hasPopOverPaywall
                        // Built the same way as in the AudioVisual branch: an empty baseUrl, the
                        // vodNoAds flag turned into a string such as "true", the Detail page type,
                        // and the caller's url and view uuid.
                        val pageConfig = GridItemData.PageConfig(
                            baseUrl = "",
                            audioBrand = audioBrand,
                            vodNoAds = vodNoAds.toString(),
                            pageType = PageType.Detail,
                            pageUrl = url,
                            generatedViewUuid = generatedViewUuid,
                        )
                        val teaser = element.teaserRelation()
                        val teaserAdapter = teaser?.let { TeaserAdapter(teaser = it, pageConfig = pageConfig) }
                        // contentId comes from the teaser adapter, not from the helper result, and
                        // is null when the element has no teaser relation.
                        contentId = teaserAdapter?.id
                        // isHeroMedia makes video and live video use the HeroVideo style. A null
                        // result is possible only on the podcast path when the mapper returns
                        // nothing, and it makes the whole call return null.
                        val temp = avTeaserData(element, teaserAdapter = teaserAdapter, config = config, pageConfig = pageConfig, isHeroMedia = true)
                            ?: return null
                        type = temp.type
                        data = temp.data
                        // avTeaserData returns a TeaserData with null data, rather than null, when
                        // the teaser is missing, is neither a video nor a live video, or lacks
                        // default fields or a vod brand id; that case throws here instead of
                        // dropping the hero.
                        if (data == null) {
                            throw IllegalArgumentException("Required value was null.")
                        }
                        style = temp.style
                    }
                    else -> throw IllegalArgumentException("${element.relationType()} is an unsupported relation type for ${ArticleComponentType.HeroMedia.rawValue}")
                }
            }
            ArticleComponentType.Paragraph.rawValue -> {
                // Only the first paragraph of the relational elements gets the drop cap
                val firstParagraphId: String? = if (config.displayDropCap) {
                    // With drop caps on, the first Paragraph among the related elements gets it.
                    // first throws NoSuchElementException if a non-null relationalElements holds
                    // no paragraph, while a null list yields a null id and therefore no drop cap.
                    relationalElements?.first { it.type == ArticleComponentType.Paragraph.rawValue }?.id
                } else {
                    null
                }
                type = ArticleComponentType.Paragraph
                // isFirst is true only for the element whose id matches that first paragraph, so
                // every later paragraph renders without the drop cap.
                data = ArticleData.Paragraph.fromElement(
                    element,
                    isFirst = element.id == firstParagraphId,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle<StyleObject>(StyleType.Article.Paragraph, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                id = null
                // Text components also pass their length: a 250-character paragraph yields
                // InlineCountProperties built from the Paragraph repository entry and 250.
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.Paragraph),
                    data.value.length,
                )
            }
            ArticleComponentType.Subhead.rawValue -> {
                type = ArticleComponentType.Subhead
                data = ArticleData.SubHead.fromElement(
                    element,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                    indexCounter = listicleIndexCounter,
                    relationalElements = relationalElements,
                )
                // The heading size decided by SubHead.fromElement selects the small, medium or
                // large style. Its typoIdentifier then replaces the style's font identifier, so
                // the size and the font stay matched.
                val headingType = when (data.headingSize) {
                    ArticleData.SubHead.HeadingSize.Small -> StyleType.Article.SubheadSm
                    ArticleData.SubHead.HeadingSize.Medium -> StyleType.Article.SubheadMd
                    ArticleData.SubHead.HeadingSize.Large -> StyleType.Article.SubheadLg
                }
                style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(headingType, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                    ?.adjustFontIdentifier(data.headingSize.typoIdentifier)
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.Subhead),
                    data.htmlText.length,
                )
            }
            ArticleComponentType.ImageGallery.rawValue -> {
                type = ArticleComponentType.ImageGallery
                data = ArticleData.ImageGallery.withChildren(
                    children = element.children?.mapNotNull { id -> relationalElements?.firstOrNull { it.id == id } } ?: throw RuntimeException("Children not found"),
                    imageCreditPrefix = config.imageCreditPrefix,
                    caption = element.fieldValue(ArticleData.FieldTypes.Caption),
                    credit = element.fieldValue(ArticleData.FieldTypes.Credit),
                    screenInformationService.density,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle<StyleObject>(StyleType.Article.ImageGallery, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.ImageGallery))
            }
            ArticleComponentType.BulletedList.rawValue -> {
                type = ArticleComponentType.BulletedList
                data = ArticleData.BulletedList.withChildren(
                    children = processListElement(listOf(element), relationalElements = relationalElements, level = 0),
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                style =
                    getStyleFactoryUseCase.execute().articleStyle<StyleObject>(StyleType.Article.BulletedList, config.templateConfiguration?.styleVariant)
                        ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.BulletedList))
            }
            ArticleComponentType.InfoBlockBulletedList.rawValue -> {
                type = ArticleComponentType.BulletedList
                data = ArticleData.BulletedList.withChildren(
                    children = processListElement(listOf(element), relationalElements = relationalElements, level = 0),
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                // The style depends on the container the list sits in: InfoBlock, Summary and
                // SportsBlock share the info-block list style, InfoGroup reuses the plain
                // BulletedList style, and any other parent gets a null style. Both matching cases
                // are tinted and padded from config.
                style = when (config.parent) {
                    ArticleComponentType.InfoBlock,
                    ArticleComponentType.Summary,
                    ArticleComponentType.SportsBlock,
                    ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoBlockBulletedList, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    ArticleComponentType.InfoGroup ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.BulletedList, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    else -> null
                }
                id = null
                countProperties =
                    InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.InfoBlockBulletedList))
            }
            ArticleComponentType.NumberedList.rawValue -> {
                type = ArticleComponentType.NumberedList
                data = ArticleData.NumberedList.withChildren(
                    children = processListElement(listOf(element), relationalElements = relationalElements, level = 0),
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle<StyleObject>(StyleType.Article.NumberedList, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.NumberedList))
            }
            ArticleComponentType.InfoBlockNumberedList.rawValue -> {
                type = ArticleComponentType.NumberedList
                data = ArticleData.NumberedList.withChildren(
                    children = processListElement(listOf(element), relationalElements = relationalElements, level = 0),
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                // The parent rules match the bulleted info block list above, using the numbered
                // styles; a parent outside the four listed types gives a null style.
                style = when (config.parent) {
                    ArticleComponentType.InfoBlock,
                    ArticleComponentType.Summary,
                    ArticleComponentType.SportsBlock,
                    ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoBlockNumberedList, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    ArticleComponentType.InfoGroup ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.NumberedList, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    else -> null
                }
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.InfoBlockNumberedList))
            }
            ArticleComponentType.InterviewQuestion.rawValue -> {
                // The Question field becomes a plain paragraph styled as Question. Its length
                // feeds the InterviewQuestion ad-count entry, not the Paragraph one.
                type = ArticleComponentType.Paragraph
                data = ArticleData.Paragraph.fromElement(
                    element,
                    ArticleData.FieldTypes.Question,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Question, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.InterviewQuestion),
                    data.value.length,
                )
            }
            ArticleComponentType.InterviewAnswer.rawValue -> {
                type = ArticleComponentType.Paragraph
                data = ArticleData.Paragraph.fromElement(
                    element,
                    ArticleData.FieldTypes.Answer,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )

                // Answers use the regular Paragraph style without the info block tint, so they
                // look like body text apart from their ad-count entry.
                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Paragraph, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.InterviewAnswer),
                    data.value.length,
                )
            }
            ArticleComponentType.InfoBlockHeadline.rawValue -> {
                type = ArticleComponentType.Subhead
                // Reads the InfoBlockHeadline field and passes no index counter, while the Subhead
                // and InfoBlockSubhead branches pass the shared listicleIndexCounter.
                data = ArticleData.SubHead.fromElement(
                    element,
                    ArticleData.FieldTypes.InfoBlockHeadline,
                    indexCounter = null,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                // Null when config.parent is not one of the info block or info group containers;
                // see getInfoBlockSubHeadStyle.
                style = getInfoBlockSubHeadStyle(data.headingSize, config)
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.InfoBlockHeadline),
                    data.htmlText.length,
                )
            }
            ArticleComponentType.InfoBlockSubhead.rawValue -> {
                type = ArticleComponentType.Subhead
                data = ArticleData.SubHead.fromElement(
                    element,
                    indexCounter = listicleIndexCounter,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                style = getInfoBlockSubHeadStyle(data.headingSize, config)
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.InfoBlockSubhead),
                    data.htmlText.length,
                )
            }
            ArticleComponentType.InfoBlockParagraph.rawValue -> {
                type = ArticleComponentType.Paragraph
                // No field type is given, so the builder's default field is read, unlike the
                // intro, question and answer branches.
                data = ArticleData.Paragraph.fromElement(
                    element,
                    relationalElements = relationalElements,
                    deeplinkUriScheme = brandInfo.deeplinkUriScheme,
                )
                // InfoGroup gets its own InfoGroupParagraph style here, whereas the info block
                // lists fall back to the plain list styles under InfoGroup.
                style = when (config.parent) {
                    ArticleComponentType.InfoBlock,
                    ArticleComponentType.Summary,
                    ArticleComponentType.SportsBlock,
                    ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoBlockParagraph, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    ArticleComponentType.InfoGroup ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoGroupParagraph, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    else -> null
                }
                id = null
                countProperties = InlineCountProperties(
                    adCountConfigurationRepository.get(ArticleComponentType.InfoBlockParagraph),
                    data.value.length,
                )
            }
            ArticleComponentType.InfoBlockImage.rawValue -> {
                type = ArticleComponentType.Image
                data = ArticleData.InlineImage.fromElement(
                    element,
                    imageCreditPrefix = config.imageCreditPrefix,
                    density = screenInformationService.density,
                )
                // The parent rules are the same as for the info block paragraph, with the
                // InfoBlock and InfoGroup inline-image styles; any other parent gives a null
                // style.
                style = when (config.parent) {
                    ArticleComponentType.InfoBlock,
                    ArticleComponentType.Summary,
                    ArticleComponentType.SportsBlock,
                    ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoBlockInlineImage, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    ArticleComponentType.InfoGroup ->
                        getStyleFactoryUseCase.execute()
                            .articleStyle<StyleObject>(StyleType.Article.InfoGroupInlineImage, config.templateConfiguration?.styleVariant)
                            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)

                    else -> null
                }
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.InfoBlockImage))
            }
            ArticleComponentType.Quote.rawValue -> {
                type = ArticleComponentType.Quote
                data = ArticleData.Quote.fromElement(element)
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.Quote, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Quote))
            }
            ArticleComponentType.QuoteWithImage.rawValue -> {
                type = ArticleComponentType.Quote
                // Children are resolved the same way as in the image gallery branch: unknown ids
                // are dropped and only a null children list throws. The ad-count entry is the
                // plain Quote one, shared with single quotes.
                data = ArticleData.Quote.fromChildren(
                    children = element.children?.mapNotNull { id -> relationalElements?.firstOrNull { it.id == id } } ?: throw RuntimeException("Children not found"),
                    screenInformationService.density,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.Quote, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Quote))
            }
            ArticleComponentType.Map.rawValue -> {
                type = ArticleComponentType.Map
                // The brand's Google API key and the injected embed service are handed to the map
                // builder.
                data = ArticleData.Map.fromElement(
                    element,
                    brandInfo.googleApiKey,
                    embedService = embedService,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.Map, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Map))
            }
            ArticleComponentType.Table.rawValue -> {
                type = ArticleComponentType.Table
                // The table builder receives the style factory itself. No countProperties is set,
                // so this component carries null, like the headline, intro, hero, head overline
                // and page break.
                data = ArticleData.Table.fromElement(element, styleFactory = getStyleFactoryUseCase.execute())
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.Table, config.templateConfiguration?.styleVariant)
                id = null
            }
            ArticleComponentType.RelatedArticle.rawValue -> {
                // The relation decides the shape: an HTML block relation becomes an embedded HTML
                // component, and anything else must be a teaser.
                val navigationItem = element.element?.relation
                if (navigationItem is CueTeaser.HtmlBlock) {
                    type = ArticleComponentType.HtmlCodeBlock
                    // html is null when the relation has no htmlBlock; cross-frame access is
                    // allowed for this embed.
                    data =
                        ArticleData.HtmlEmbed(
                            html = navigationItem.htmlBlock?.let { getHtmlBlockHtmlUseCase.execute(it) },
                            embedType = ArticleData.EmbedType.HtmlCodeBlock,
                            allowCrossFrame = true,
                        )
                    style = getStyleFactoryUseCase.execute()
                        .articleStyle(StyleType.Article.HtmlEmbed, config.templateConfiguration?.styleVariant)
                    id = null
                    countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.RelatedArticle))
                } else {
                    // Without a teaser relation the element is dropped instead of throwing.
                    val relation = element.teaserRelation() ?: return null

                    val teaserAdapter = TeaserAdapter(teaser = relation, pageConfig = null)

                    // This click context is added before the mapper's own contexts, so it comes
                    // first in the list. Its label is the relation id, or an empty string when
                    // that id is null.
                    eventContexts += EventContext(
                        type = "click",
                        platform = TrackingPlatform.GLiTR,
                        eventType = EventType.CLICK,
                        parameters = mapOf(
                            EventParameters.EVENT_CATEGORY to "readmore",
                            EventParameters.EVENT_LABEL to relation.id.orEmpty(),
                            EventParameters.ITEM_DESCRIPTION to "inline",
                            EventParameters.EVENT_ACTION to "click",
                        ),
                    )

                    // Either a hero image on the adapter or content in the relation's first teaser
                    // image selects the image variant; only when both are absent is the image-less
                    // variant used.
                    val teaserVariant = if (teaserAdapter.heroImage != null) {
                        TeaserVariant.RelatedTeaserWithImage
                    } else if (relation.getTeaserImage()?.firstOrNull()?.content != null) {
                        TeaserVariant.RelatedTeaserWithImage
                    } else {
                        TeaserVariant.RelatedTeaserWithoutImage
                    }
                    val gi = mapTeaserToGridItemUseCase.execute(
                        teaser = teaserAdapter,
                        type = GridItemType.Teaser,
                        teaserVariant = teaserVariant,
                        pageConfig = GridItemData.PageConfig(
                            baseUrl = getBrandInfoUseCase.execute()
                                .baseUrl,
                            sectionParameters = config.sectionParameters,
                            pageType = null,
                            generatedViewUuid = UUID.randomUUID().toString(),
                        ),
                        teaserConfig = GridItemData.TeaserConfig(),
                        imageQuality = ImageRepresentation.Quality.COMPACT_6,
                        idPrefix = idPrefix,
                    ) ?: return null

                    // Type, data, style and id all come from the grid item, so a non-null gi.id
                    // bypasses the prefixed fallback id. If gi.type is a GridItemType, the result
                    // is wrapped as a GridItem.
                    type = gi.type
                    data = gi.data
                    style = gi.style
                    id = gi.id
                    contentId = gi.contentId
                    navigationType = gi.navigationType
                    eventContexts += gi.eventContexts

                    countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.RelatedArticle))
                }
            }
            ArticleComponentType.AudioVisual.rawValue -> {
                val audioBrand = config.audioBrand

                val vodNoAds = config.vodNoAds

                val parentPageHasPopOverPaywall = config.hasPopOverPaywall
                val pageConfig = GridItemData.PageConfig(
                    baseUrl = "",
                    audioBrand = audioBrand,
                    vodNoAds = vodNoAds.toString(),
                    pageType = PageType.Detail,
                    pageUrl = url,
                    generatedViewUuid = generatedViewUuid,
                )
                val teaser = element.teaserRelation()
                val teaserAdapter = teaser?.let { TeaserAdapter(teaser = it, pageConfig = pageConfig) }
                contentId = teaserAdapter?.id
                // Called without isHeroMedia, so video teasers get the regular Video style.
                // Podcasts go through the teaser mapper and may return a type that is a
                // GridItemType.
                val temp = avTeaserData(element, teaserAdapter = teaserAdapter, config = config, pageConfig = pageConfig)
                    ?: return null

                type = temp.type
                data = temp.data
                // As with the hero, null data from avTeaserData means the teaser was missing,
                // unsupported or incomplete, and it throws rather than dropping the element.
                if (data == null) {
                    throw IllegalArgumentException("Failed constructing AudioVisual data")
                }
                // None for video and live video; for podcasts, whatever the mapper produced.
                navigationType = temp.navigationType
                style = temp.style
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.AudioVisual))
            }
            ArticleComponentType.Rating.rawValue -> {
                type = ArticleComponentType.Rating
                data = ArticleData.Rating.fromElement(element)
                style = getStyleFactoryUseCase.execute()
                    .articleStyle<StyleObject>(StyleType.Article.Rating, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Rating))
            }
            ArticleComponentType.HtmlCodeBlock.rawValue -> {
                val isStorytelling = config.isStorytelling
                // The storytelling flag turns the block into a full-page iframe with a fullscreen
                // embed and the Storytelling style. Otherwise it is an inline HtmlCodeBlock with
                // the HtmlEmbed style. In both cases directEmbed is true and no event context is
                // attached.
                type = if (isStorytelling) ArticleComponentType.FullPageIFrame else ArticleComponentType.HtmlCodeBlock
                data = ArticleData.HtmlEmbed.fromElement(
                    element,
                    fullscreen = isStorytelling,
                    directEmbed = true,
                    eventContext = emptyList(),
                    replaceGUIDUseCase = replaceGUIDUseCase,
                    processVisualStoryHtmlUseCase = processVisualStoryHtmlUseCase,
                    extractiFrameSourceUseCase = extractiFrameSourceUseCase,
                    getHtmlBlockHtmlUseCase = getHtmlBlockHtmlUseCase,
                    getHtmlBlockUrlUseCase = getHtmlBlockUrlUseCase,
                )
                style = if (isStorytelling) {
                    getStyleFactoryUseCase.execute()
                        .articleStyle(StyleType.Article.Storytelling, config.templateConfiguration?.styleVariant)
                } else {
                    getStyleFactoryUseCase.execute()
                        .articleStyle(StyleType.Article.HtmlEmbed, config.templateConfiguration?.styleVariant)
                }
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.HtmlCodeBlock))
            }
            ArticleComponentType.LiveBlog.rawValue -> {
                type = ArticleComponentType.HtmlCodeBlock
                // The live blog is rendered as an HtmlCodeBlock whose embed carries its own click
                // context, separate from the eventContexts list passed to the wrapper. directEmbed
                // is false and cross-frame access is allowed.
                val platform = TrackingPlatform.GLiTR
                val eventParams = mapOf(
                    EventParameters.EVENT_CATEGORY to "tickaroo",
                    EventParameters.ITEM_DESCRIPTION to "null",
                    EventParameters.EVENT_LABEL to PlaceHolder.ARTICLE_ID.value,
                    EventParameters.EVENT_ACTION to "click",
                )
                val context = listOf(EventContext("click", platform, EventType.ARTICLE_CLICK, eventParams))
                data = ArticleData.HtmlEmbed.fromElement(
                    element,
                    fullscreen = false,
                    allowCrossFrame = true,
                    directEmbed = false,
                    eventContext = context,
                    replaceGUIDUseCase = replaceGUIDUseCase,
                    processVisualStoryHtmlUseCase = processVisualStoryHtmlUseCase,
                    extractiFrameSourceUseCase = extractiFrameSourceUseCase,
                    getHtmlBlockHtmlUseCase = getHtmlBlockHtmlUseCase,
                    getHtmlBlockUrlUseCase = getHtmlBlockUrlUseCase,
                )
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.HtmlEmbed, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.LiveBlog))
            }
            ArticleComponentType.Attachment.rawValue -> {
                // Data is built before type because the attachment check decides whether to keep
                // the element at all; a missing attachment logs a warning and returns null.
                data = ArticleData.Attachment.fromElement(element)
                if (data.attachment == null) {
                    logWarn("Attachment data is null")
                    return null
                }
                type = ArticleComponentType.Attachment
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.Attachment, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.Attachment))
            }
            ArticleComponentType.SportsResult.rawValue -> {
                type = ArticleComponentType.SportsResult
                data = ArticleData.SportsResult.fromElement(element)
                // Sports results always use the info block sports-result style with tint and
                // padding, whatever config.parent is.
                style = getStyleFactoryUseCase.execute()
                    .articleStyle<StyleObject>(StyleType.Article.InfoBlockSportsResult, config.templateConfiguration?.styleVariant)
                    ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.SportsResult))
            }
            ArticleComponentType.SportsWidget.rawValue -> {
                type = ArticleComponentType.SportsWidget
                data = ArticleData.SportsWidget.fromElement(element)
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.SportsWidget, config.templateConfiguration?.styleVariant)
                id = null
                countProperties = InlineCountProperties(adCountConfigurationRepository.get(ArticleComponentType.SportsWidget))
            }
            ArticleComponentType.HeadOverline.rawValue -> {
                // A missing head overline field returns null before type and style are assigned.
                data = ArticleData.Text(element.fieldValue(ArticleData.FieldTypes.HeadOverLine) ?: return null)
                type = ArticleComponentType.HeadOverline
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.HeadOverline, config.templateConfiguration?.styleVariant)
                // Fixed id without idPrefix, unlike the page break below, which is prefixed.
                id = "article_component_head_overline"
            }
            ArticleComponentType.PageBreak.rawValue -> {
                id = "${idPrefix}_article_pagebreak"
                type = ArticleComponentType.PageBreak
                // PageBreak data is a single shared object and carries no fields of its own.
                data = ArticleData.PageBreak
                style = getStyleFactoryUseCase.execute()
                    .articleStyle(StyleType.Article.PageBreak, config.templateConfiguration?.styleVariant)
            }
            else -> {
                // An unknown type is logged with a location tag and dropped; it never throws.
                logError(
                    "unrecognized articleElement : ${element.type}",
                    mapOf("location" to "DefaultBuildArticleDetailStaticComponentUseCase"),
                )
                return null
            }
        }
        // Fallback for branches that left id null. With idPrefix "main", an ArticleComponentType
        // whose rawValue is "quote" and element id "42", the id is "main_quote_42"; a type that is
        // not an ArticleComponentType gives "main_42".
        id = id ?: if (type is ArticleComponentType) {
            "${idPrefix}_${type.rawValue}_${element.id}"
        } else {
            "${idPrefix}_${element.id}"
        }
        // A GridItemType produces a GridItem with a fixed spanSize of 12, the contentId and the
        // navigation type. Any other type produces an ArticleComponent, which carries
        // countProperties instead. Both compute the overlay style from the page's pop-over paywall
        // flag.
        return if (type is GridItemType) {
            GridItem(
                id = id,
                contentId = contentId,
                type = type,
                data = data,
                navigationType = navigationType,
                style = style,
                spanSize = 12,
                overlayStyle = overlayStyleUseCase.execute(hasPopOverPaywall = config.hasPopOverPaywall),
                eventContexts = eventContexts,
                theme = resolvedTheme,
            )
        } else {
            ArticleComponent(
                id = id,
                type = type,
                data = data,
                style = style,
                countProperties = countProperties,
                overlayStyle = overlayStyleUseCase.execute(hasPopOverPaywall = config.hasPopOverPaywall),
                eventContexts = eventContexts,
                theme = resolvedTheme,
            )
        }
    }

    /**
     * Maps a heading size to a subhead style according to config.parent. For example, parent
     * InfoGroup with size Large selects InfoGroupSubheadLg, which is then tinted and padded. Any
     * parent other than InfoBlock, Summary, SportsBlock or InfoGroup returns null before the style
     * factory is called.
     */
    private fun getInfoBlockSubHeadStyle(
        headingSize: ArticleData.SubHead.HeadingSize,
        config: ComponentsConfig,
    ): StyleObject? {
        val article = when (config.parent) {
            ArticleComponentType.InfoBlock,
            ArticleComponentType.Summary,
            ArticleComponentType.SportsBlock,
            ->
                when (headingSize) {
                    ArticleData.SubHead.HeadingSize.Small -> StyleType.Article.InfoBlockSubheadSm
                    ArticleData.SubHead.HeadingSize.Medium -> StyleType.Article.InfoBlockSubheadMd
                    ArticleData.SubHead.HeadingSize.Large -> StyleType.Article.InfoBlockSubheadLg
                }

            ArticleComponentType.InfoGroup ->
                when (headingSize) {
                    ArticleData.SubHead.HeadingSize.Small -> StyleType.Article.InfoGroupSubheadSm
                    ArticleData.SubHead.HeadingSize.Medium -> StyleType.Article.InfoGroupSubheadMd
                    ArticleData.SubHead.HeadingSize.Large -> StyleType.Article.InfoGroupSubheadLg
                }

            else -> return null
        }
        return getStyleFactoryUseCase.execute()
            .articleStyle<StyleObject>(article, config.templateConfiguration?.styleVariant)
            ?.adjustBackgroundColor(config.infoBlockBackgroundColor)?.adjustInfoBlockPadding(config)
    }

    /**
     * Builds type, data, navigation and style for an audio-visual teaser. It returns null only
     * when a podcast's mapper call yields nothing. Every other case returns TeaserData of type
     * AudioVisual, with data and style null when the teaser is missing or unsupported; callers
     * treat null data as an error.
     */
    private fun avTeaserData(
        element: ArticleElementAdapter,
        teaserAdapter: TeaserAdapter?,
        config: ComponentsConfig,
        pageConfig: GridItemData.PageConfig,
        isHeroMedia: Boolean = false,
    ): TeaserData? {
        // Podcasts take a separate path through the teaser mapper as a horizontal teaser with top
        // and bottom padding, a hidden play button, an image height ratio of 6 and the fixed id
        // prefix "article_podcast"; the resulting type is whatever the mapper returns.
        if (teaserAdapter != null && teaserAdapter.type == ContentType.Podcast) {
            val gi = mapTeaserToGridItemUseCase.execute(
                teaser = teaserAdapter,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultHorizontal,
                pageConfig = pageConfig,
                teaserConfig = GridItemData.TeaserConfig(
                    imageHeightRatio = 6,
                    paddings = listOf(PaddingType.Top, PaddingType.Bottom),
                    hidePlayButton = true,
                ),
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                idPrefix = "article_podcast",
            )
            return gi?.let { TeaserData(it.type, it.data, it.navigationType, it.style) }
        }

        // Video needs both the teaser's default fields and a vod brand id, while live video needs
        // only the fields; any other content type or a null adapter gives null data.
        val data: ComponentData? = when (teaserAdapter?.type) {
            ContentType.Video -> {
                val videoTeaserFields = teaserAdapter?.defaultFields
                val vodBrandId = config.vodBrandId
                if (videoTeaserFields == null || vodBrandId == null) {
                    null
                } else {
                    val brandInfo = getBrandInfoUseCase.execute()
                    // autoPlayOnRender is forced to false under a pop-over paywall or a
                    // brand-level autoplay switch-off; otherwise it is passed as null. The
                    // picture-in-picture flag comes from brand info as the last positional
                    // argument.
                    ArticleData.Video.fromVideoTeaserFields(
                        videoFields = element.fields,
                        videoTeaserFields = videoTeaserFields,
                        vodBrandId = vodBrandId,
                        noAds = config.vodNoAds,
                        creditPrefix = config.vodCreditPrefix,
                        adUnit = config.adUnit,
                        muteOnAutoplay = brandInfo.muteOnAutoPlay,
                        autoPlayOnRender = if (config.hasPopOverPaywall || brandInfo.disableAutoPlayVideo) false else null,
                        brandInfo.enableAutoPictureInPictureVideo,
                    )
                }
            }
            ContentType.LiveVideo -> {
                val liveVideoTeaserFields = teaserAdapter?.defaultFields
                if (liveVideoTeaserFields == null) {
                    null
                } else {
                    val brandInfo = getBrandInfoUseCase.execute()
                    ArticleData.LiveVideo.fromLiveVideoTeaserFields(
                        videoFields = element.fields,
                        videoTeaserFields = liveVideoTeaserFields,
                        vodNoAds = config.vodNoAds,
                        creditPrefix = config.vodCreditPrefix,
                        adUnit = config.adUnit,
                        muteOnAutoplay = brandInfo.muteOnAutoPlay,
                        autoPlayOnRender = if (config.hasPopOverPaywall || brandInfo.disableAutoPlayVideo) false else null,
                        brandInfo.enableAutoPictureInPictureVideo,
                    )
                }
            }
            else -> null
        }
        // Non-podcast teasers never carry a navigation type.
        val navigationType = NavigationType.None

        // The hero flag chooses HeroVideo over Video for both video kinds; any other content type
        // gets a null style.
        val style: StyleObject? = when (teaserAdapter?.type) {
            ContentType.Video ->
                getStyleFactoryUseCase.execute()
                    .articleStyle(
                        if (isHeroMedia) StyleType.Article.HeroVideo else StyleType.Article.Video,
                        config.templateConfiguration?.styleVariant,
                    )

            ContentType.LiveVideo ->
                getStyleFactoryUseCase.execute()
                    .articleStyle(
                        if (isHeroMedia) StyleType.Article.HeroVideo else StyleType.Article.Video,
                        config.templateConfiguration?.styleVariant,
                    )

            else -> null
        }

        // The type is AudioVisual even when data and style are null, so the caller must check data
        // itself.
        return TeaserData(ArticleComponentType.AudioVisual, data, navigationType, style)
    }

    /**
     * Flattens a tree of list elements into numbered leaves. For A with children [B, C], where C
     * has child D, a call at level 0 yields B at level 1 numbered 1 and D at level 2 numbered 1; A
     * and C themselves are not emitted.
     */
    @Suppress("NestedBlockDepth")
    private fun processListElement(
        elements: List<ArticleElementAdapter>,
        relationalElements: List<ArticleElementAdapter>?,
        level: Int = 1,
        number: Int = 0,
    ): List<ArticleComponent.NestedElement> {
        // Counts only leaves at this level. Nested calls start again from 0 because number is not
        // passed on, so a sibling after a nested list continues this level's count, e.g. 2 after
        // 1.
        var incrementedNumber = number
        val flatList = mutableListOf<ArticleComponent.NestedElement>()

        for (element in elements) {
            val castedElement =
                element.children?.let {
                    // Ids that match no related element, or any id when relationalElements is
                    // null, are silently dropped.
                    val children =
                        it.mapNotNull { childrenId ->
                            relationalElements?.firstOrNull { it.id == childrenId }
                        }
                    // An element with children never appears itself: let returns a non-null list,
                    // even an empty one when no child id resolves, so the numbering branch after
                    // ?: runs only when children is null.
                    processListElement(children, relationalElements, level + 1)
                }
                    ?: (incrementedNumber + 1).let { num ->
                        incrementedNumber = num
                        listOf(ArticleComponent.NestedElement(element, level, num))
                    }

            flatList += castedElement
        }

        return flatList
    }

    /**
     * Carries the four values execute copies into its locals after calling avTeaserData; data and
     * style may be null, type and navigationType never are.
     */
    data class TeaserData(
        val type: ComponentType,
        val data: ComponentData?,
        val navigationType: NavigationType,
        val style: StyleObject?,
    )
}

/** The teaser image of a relation that has one. */
private fun CueTeaser.getTeaserImage() = (this as? CueTeaser.ContainsTeaserImage)?.teaserImage
