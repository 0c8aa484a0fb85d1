/*
 * Turns a teaser configuration model into renderable teaser data for one content item. execute
 * looks the model up by the variant's identifier, runs adjustStyleForPageType on the item settings
 * for the page type and brand, and then builds either the default or the large form. Both builders
 * send each configured row through teaserContent, which recurses into groups and fills text values
 * from the facade through teaserContentValue. Content with no data, no style or a hiding flag set
 * is dropped. Text values are joined with space values, and filterSpacesFromTeaserValues then
 * trims them. Each result also carries a container style from the StyleFactory and a TeaserCache,
 * and the class holds no state between calls beyond its injected services.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.TeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getDuration
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getFrontendTemplate
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.density
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.adjustPadding
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.TeaserCache
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFromTeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.adjustStyleForPageType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
public class DefaultBuildDefaultTeaserDataUseCase(

    private val getBrandInfoUseCase: GetBrandInfoUseCase,

    private val isTodayUseCase: IsTodayUseCase,

    @Provided
    private val localisationService: LocalisationService,

    @Provided
    private val dateFormatterService: DateFormatterService,

    @Provided
    private val remoteConfigService: RemoteConfigService,

    @Provided
    private val screenInformationService: ScreenInformationService,

    private val teaserConfigRepository: TeaserConfigRepository,

) : BuildDefaultTeaserDataUseCase {

    /**
     * Returns null only when the repository has no TeaserConfigModel for the variant's identifier.
     * Otherwise both branches always return a Response, even when every row resolves to nothing.
     */
    override fun execute(
        teaserVariant: TeaserVariant,
        teaserFacade: TeaserFacade,
        teaserConfig: GridItemData.TeaserConfig,
        pageConfig: GridItemData.PageConfig,
        styleFactory: StyleFactory,
        imageConfiguration: ImageConfiguration,
    ): BuildDefaultTeaserDataUseCase.Response? {
        // Fetched once here for adjustStyleForPageType. The Timestamp and PlayButtonDuration
        // values call the brand info use case again on their own.
        val brandInfo = getBrandInfoUseCase.execute()
        return teaserConfigRepository[teaserVariant.identifier]?.let { teaserConfigModel ->
            when (teaserConfigModel.type) {
                // The itemConfig passed down is the result of adjustStyleForPageType, not the raw
                // teaserConfig. Every later check (hideImage, showDate, removeSeparator, padding
                // overrides) therefore sees the adjusted values.
                TeaserConfigModel.Type.Default -> constructDefaultTeaser(
                    teaserConfigModel = teaserConfigModel,
                    teaserFacade = teaserFacade,
                    itemConfig = adjustStyleForPageType(teaserConfig, teaserFacade.type, pageConfig.pageType, brandInfo),
                    pageConfig = pageConfig,
                    styleFactory = styleFactory,
                    imageConfiguration = imageConfiguration,
                    screenDensity = screenInformationService.density
                )
                // The large builder takes no density argument and reads screen density from the
                // service itself.
                TeaserConfigModel.Type.Large -> constructLargeTeaser(
                    teaserConfigModel = teaserConfigModel,
                    teaserFacade = teaserFacade,
                    itemConfig = adjustStyleForPageType(teaserConfig, teaserFacade.type, pageConfig.pageType, brandInfo),
                    pageConfig = pageConfig,
                    styleFactory = styleFactory,
                    imageConfiguration = imageConfiguration
                )
            }
        }
    }

    /**
     * Builds a single vertical stack of rows. Rows that resolve to null (a hidden image, text with
     * no values, an empty group) are removed, so the stack holds only visible content.
     */
    private fun constructDefaultTeaser(
        teaserConfigModel: TeaserConfigModel,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
        pageConfig: GridItemData.PageConfig,
        styleFactory: StyleFactory,
        imageConfiguration: ImageConfiguration,
        screenDensity: Float,
    ): BuildDefaultTeaserDataUseCase.Response {
        val rows: List<TeaserContent?> = teaserConfigModel.rows.map {
            teaserContent(it, styleFactory, teaserFacade, itemConfig, pageConfig, imageConfiguration, screenDensity)
        }

        // number is set only when the item has a teaser number, the model defines numberStyleType
        // and the factory resolves that style for the item's variant; a miss at any step leaves it
        // null. separatorStyle is null when the item asks to remove separators or the model has no
        // separator style type.
        var teaser = DefaultTeaser(
            verticallyStackedContentAreaRows = rows.filterNotNull(),
            theme = itemConfig.theme,
            contentSpecificData = teaserFacade.contentSpecificData,
            number = itemConfig.teaserNumber?.let { teaserNumber ->
                teaserConfigModel.numberStyleType?.let { styleType ->
                    styleFactory.teaserStyle<StyleObject>(styleType, itemConfig.styleTypeVariant?.rawValue)?.let { style ->
                        DefaultTeaser.Number(
                            number = teaserNumber,
                            style = style
                        )
                    }
                }
            },
            separatorStyle = if (itemConfig.removeSeparator.not()) teaserConfigModel.separatorStyleType?.let {
                styleFactory.teaserStyle(it, itemConfig.styleTypeVariant?.rawValue)
            } else null
        )
        // teaserCache is assigned as a property after construction. It records the frontend
        // template read from the facade's default fields, the page config, an
        // ArticleFromTeaserFacade wrapper and the content type.
        teaser.teaserCache = TeaserCache(
            template = FrontendTemplate.fromId(teaserFacade.defaultFields?.getFrontendTemplate()),
            pageConfig = pageConfig,
            article = ArticleFromTeaserFacade(teaserFacade),
            articleType = teaserFacade.type
        )
        // Container style resolution works in three steps. No styleType or no matching style gives
        // null. With a style and a containerPaddingOverrideFactor, the padding is adjusted by that
        // factor for the listed padding types, or for none when the list is null. With no factor,
        // the style is used as it is.
        return BuildDefaultTeaserDataUseCase.Response(
            data = teaser,
            containerStyle = teaserConfigModel.styleType?.let { styleType ->
                styleFactory.teaserStyle<StyleObject>(styleType, itemConfig.styleTypeVariant?.rawValue)?.let { style ->
                    itemConfig.containerPaddingOverrideFactor?.let { factor ->
                        style.adjustPadding(factor, itemConfig.containerPaddingOverrideTypes.orEmpty())
                    } ?: style
                }
            }
        )
    }

    /**
     * Builds a three-part teaser: an optional top image, rows drawn over the image and rows below
     * it. The top image goes straight through imageContentValue, so the hideImage and
     * hideImageIfEmpty checks in teaserContent do not apply to it.
     */
    private fun constructLargeTeaser(
        teaserConfigModel: TeaserConfigModel,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
        pageConfig: GridItemData.PageConfig,
        styleFactory: StyleFactory,
        imageConfiguration: ImageConfiguration,
    ): BuildDefaultTeaserDataUseCase.Response {
        val image: TeaserContent.Image? = teaserConfigModel.image?.let {
            imageContentValue(
                value = it,
                styleFactory = styleFactory,
                teaserFacade = teaserFacade,
                itemConfig = itemConfig,
                imageConfiguration = imageConfiguration,
            )
        }
        // A null onImageRows list gives an empty list. Rows that resolve to null are dropped by
        // mapNotNull.
        val imageRows: List<TeaserContent> = teaserConfigModel.onImageRows?.mapNotNull {
            teaserContent(
                content = it,
                styleFactory = styleFactory,
                teaserFacade = teaserFacade,
                itemConfig = itemConfig,
                pageConfig = pageConfig,
                imageConfiguration = imageConfiguration,
                screenDensity = screenInformationService.density
            )
        } ?: emptyList()
        val rows: List<TeaserContent> = teaserConfigModel.rows.mapNotNull {
            teaserContent(
                content = it,
                styleFactory = styleFactory,
                teaserFacade = teaserFacade,
                itemConfig = itemConfig,
                pageConfig = pageConfig,
                imageConfiguration = imageConfiguration,
                screenDensity = screenInformationService.density
            )
        }

        // Large teasers carry no number. Separator and container styles follow the same rules as
        // in the default builder.
        var teaser = LargeTeaser(
            teaserImage = image,
            onImageVerticallyStackedContentAreaRows = imageRows,
            belowImageVerticallyStackedContentAreaRows = rows,
            theme = itemConfig.theme,
            contentSpecificData = teaserFacade.contentSpecificData,
            separatorStyle = if (itemConfig.removeSeparator.not()) teaserConfigModel.separatorStyleType?.let {
                styleFactory.teaserStyle(it, itemConfig.styleTypeVariant?.rawValue)
            } else null
        )
        teaser.teaserCache = TeaserCache(
            template = FrontendTemplate.fromId(teaserFacade.defaultFields?.getFrontendTemplate()),
            pageConfig = pageConfig,
            article = ArticleFromTeaserFacade(teaserFacade),
            articleType = teaserFacade.type
        )

        return BuildDefaultTeaserDataUseCase.Response(
            data = teaser,
            containerStyle = teaserConfigModel.styleType?.let { styleType ->
                styleFactory.teaserStyle<StyleObject>(styleType, itemConfig.styleTypeVariant?.rawValue)?.let { style ->
                    itemConfig.containerPaddingOverrideFactor?.let { factor ->
                        style.adjustPadding(factor, itemConfig.containerPaddingOverrideTypes.orEmpty())
                    } ?: style
                }
            }
        )
    }

    /**
     * Resolves one configured content node to renderable content, or to null when it should not
     * appear. Groups recurse into their children and collapse to null when no child survives, so a
     * subtree whose children are all hidden leaves no empty group behind.
     */
    private fun teaserContent(
        content: TeaserConfigModel.Content,
        styleFactory: StyleFactory,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
        pageConfig: GridItemData.PageConfig,
        imageConfiguration: ImageConfiguration,
        screenDensity: Float,
    ): TeaserContent? {
        return when (content) {
            is TeaserConfigModel.Content.Group -> {
                val values = content.values.mapNotNull {
                    teaserContent(it, styleFactory, teaserFacade, itemConfig, pageConfig, imageConfiguration, screenDensity)
                }
                if (values.isNotEmpty()) {
                    TeaserContent.Group(
                        direction = content.direction,
                        value = values,
                        style = content.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) }
                    )
                } else null
            }
            is TeaserConfigModel.Content.Image -> {
                // hideImage is nullable, and only an explicit true hides the image; null behaves
                // as shown.
                if (itemConfig.hideImage == true) {
                    return null
                }
                val image = imageContentValue(
                    value = content,
                    styleFactory = styleFactory,
                    teaserFacade = teaserFacade,
                    itemConfig = itemConfig,
                    imageConfiguration = imageConfiguration
                )
                // imageContentValue always returns an Image, even when the facade has no image. So
                // an image with a null or empty URL is kept unless hideImageIfEmpty is set.
                if (itemConfig.hideImageIfEmpty && image.value.url.isNullOrEmpty()) {
                    return null
                }
                image
            }
            is TeaserConfigModel.Content.Spacer -> {
                // A spacer flagged hidesWhenImageIsHidden is removed together with a hidden image,
                // so the gap it would leave beside the image goes too.
                if (itemConfig.hideImage == true && content.hidesWhenImageIsHidden) {
                    return null
                }
                spacerContentValue(content, styleFactory, itemConfig)
            }
            is TeaserConfigModel.Content.Text -> {
                // Each resolved value is followed by a Space value that carries that value's
                // style, and filterSpacesFromTeaserValues then trims the spaces. For example,
                // values A and B become [A, space, B, space] and then [A, space, B]. An empty
                // result becomes null, and the Text row is dropped.
                val values: List<TeaserContent.Value>? = content.values.mapNotNull {
                    teaserContentValue(it, styleFactory, teaserFacade, itemConfig, pageConfig)
                }.flatMap { contentValue ->
                    listOf<TeaserContent.Value>(
                        contentValue,
                        TeaserContent.Value(
                            type = TeaserContent.Value.Type.Space,
                            value = " ",
                            style = contentValue.style
                        )
                    )
                }.filterSpacesFromTeaserValues()?.takeIf { it.isNotEmpty() }
                if (values != null) {
                    TeaserContent.Text(
                        values = values,
                        style = content.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) }
                    )
                } else null
            }
            is TeaserConfigModel.Content.Default -> defaultContent(type = content.type)
        }
    }

    /**
     * Spacer height and width are copied from the configuration; only the style is resolved
     * against the item's style variant.
     */
    private fun spacerContentValue(
        value: TeaserConfigModel.Content.Spacer,
        styleFactory: StyleFactory,
        itemConfig: GridItemData.TeaserConfig
    ) = TeaserContent.Spacer(
        height = value.height,
        width = value.width,
        style = value.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) }
    )

    /**
     * When the facade has no image for the requested settings, the result still holds an
     * ImageRepresentation, with a null URL.
     */
    private fun imageContentValue(
        value: TeaserConfigModel.Content.Image,
        styleFactory: StyleFactory,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
        imageConfiguration: ImageConfiguration,
    ): TeaserContent.Image {
        // The ratio is chosen in order: the item's imageRatio, then the model's defaultImageRatio,
        // then the shared imageConfiguration ratio. For example, with no item ratio and a model
        // default set, the model default wins.
        val imageRepresentation: ImageRepresentation = teaserFacade.getImage(
            imageConfiguration.quality,
            itemConfig.imageRatio ?: value.defaultImageRatio ?: imageConfiguration.ratio,
            screenInformationService.density,
            itemConfig.imageSource,
            null,
        ) ?: ImageRepresentation(url = null)
        // Overlay elements that resolve to null are dropped, and a null overlay list stays null.
        return TeaserContent.Image(
            value = imageRepresentation,
            widthType = itemConfig.imageWidthType,
            style = value.styleType?.let { styleType -> styleFactory.teaserStyle<StyleObject>(styleType, itemConfig.styleTypeVariant?.rawValue) }
                ?.let {
                    // With largeTeaserImageExtraPadding, the resolved style is passed to
                    // adjustPadding with factor 4 for left, right and top only, so bottom padding
                    // is untouched. A null style skips this step.
                    if (itemConfig.largeTeaserImageExtraPadding) {
                        it.adjustPadding(4, listOf(PaddingType.Left, PaddingType.Right, PaddingType.Top))
                    } else it
                },
            overlayElements = value.overlayElements?.mapNotNull { overlayElement ->
                imageOverlayElement(
                    value = overlayElement,
                    styleFactory = styleFactory,
                    teaserFacade = teaserFacade,
                    itemConfig = itemConfig
                )
            }
        )
    }

    /**
     * Maps one configured overlay to content, or to null when the facade gives it nothing to show.
     * Tag and play-button overlays carry plain text, while a Text overlay carries a nested Text
     * built from content values.
     */
    private fun imageOverlayElement(
        value: TeaserConfigModel.Content.Image.OverlayElement,
        styleFactory: StyleFactory,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
    ): TeaserContent.OverlayElement? {
        return when (value.type) {
            TeaserContent.OverlayElement.Type.Tag -> {
                val label: String? = when {
                    // The breaking label is used only when the facade has no editorial label. A
                    // breaking live video that does have an editorial label falls through to the
                    // live check and gets the localised TAG_LIVE string. Any other case gives no
                    // label and so no overlay.
                    itemConfig.isBreaking && teaserFacade.editorialLabel == null -> itemConfig.breakingLabel
                    teaserFacade.type == ContentType.LiveVideo                   -> localisationService.getLocalisedString("TAG_LIVE")
                    else                                                         -> null
                }
                if (label != null) {
                    TeaserContent.OverlayElement(
                        type = value.type,
                        text = label,
                        content = null,
                        style = value.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) },
                        xAnchor = value.xAnchor,
                        yAnchor = value.yAnchor
                    )
                } else null
            }
            // Play-button overlays depend only on displayPlayButton. Their text is the enum
            // constant's name, for example PlayButtonLarge.
            TeaserContent.OverlayElement.Type.PlayButton, TeaserContent.OverlayElement.Type.PlayButtonLarge -> {
                if (teaserFacade.displayPlayButton) {
                    TeaserContent.OverlayElement(
                        type = value.type,
                        text = value.type.name,
                        content = null,
                        style = value.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) },
                        xAnchor = value.xAnchor,
                        yAnchor = value.yAnchor
                    )
                } else null
            }
            TeaserContent.OverlayElement.Type.Text -> {
                // A Text overlay needs an editorial label on the facade; without one it is dropped
                // before any values are built.
                if (teaserFacade.editorialLabel == null) {
                    return null
                }
                val overlayContent: TeaserConfigModel.Content? = (value.content)
                // Values are resolved with a null pageConfig. Taxonomy labels are therefore never
                // hidden by section parameters, RelatedLabel always resolves to null, and a
                // Timestamp uses the non-home formats. Content that is not a Text node yields no
                // values.
                val values: List<TeaserContent.Value>? = (overlayContent as? TeaserConfigModel.Content.Text)?.values?.mapNotNull {
                    teaserContentValue(it, styleFactory, teaserFacade, itemConfig, null)
                }?.flatMap { contentValue ->
                    listOf<TeaserContent.Value>(
                        contentValue,
                        TeaserContent.Value(
                            type = TeaserContent.Value.Type.Space,
                            value = " ",
                            style = contentValue.style
                        )
                    )
                }.filterSpacesFromTeaserValues()?.takeIf { it.isNotEmpty() }

                // The overlay is still returned when no values survive; its content is then null.
                val content: TeaserContent.Text? = values?.let { TeaserContent.Text(values = values) }
                TeaserContent.OverlayElement(
                    type = value.type,
                    text = null,
                    content = content,
                    style = value.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) },
                    xAnchor = value.xAnchor,
                    yAnchor = value.yAnchor
                )
            }
        }
    }

    /**
     * Resolves one configured value from the facade. It returns null when the facade has no data
     * for it, when item, page or remote config switches it off, or when it has no style. A
     * Value.Type without a branch here falls into else and is always dropped.
     */
    private fun teaserContentValue(
        value: TeaserConfigModel.ContentValue,
        styleFactory: StyleFactory,
        teaserFacade: TeaserFacade,
        itemConfig: GridItemData.TeaserConfig,
        pageConfig: GridItemData.PageConfig?,
    ): TeaserContent.Value? {
        // The style is checked before the type. A value whose style type is missing or unresolved
        // is dropped with a warning, even if the facade has data for it.
        val style: StyleObject = value.styleType?.let { styleType -> styleFactory.teaserStyle(styleType, itemConfig.styleTypeVariant?.rawValue) }
            ?: run {
                logWarn(
                    message = "Style not found for TeaserContent.Value", metaData = mapOf("class" to "BuildDefaultTeaserDataUseCase")
                )
                return null
            }
        when (value.type) {
            TeaserContent.Value.Type.Headline -> {
                return teaserFacade.teaserTitle?.let { TeaserContent.Value(value.type, it, style) }
            }
            TeaserContent.Value.Type.Advertiser -> {
                return teaserFacade.advertiser?.let { TeaserContent.Value(value.type, it, style) }
            }
            TeaserContent.Value.Type.AdLabel -> {
                // The ad label text comes from localisation, but it appears only for content whose
                // facade has an advertiser.
                teaserFacade.advertiser ?: return null
                return TeaserContent.Value(
                    value.type,
                    localisationService.getLocalisedString("NATIVE_AD_LABEL"),
                    style
                )
            }
            TeaserContent.Value.Type.EditorialLabelWithLiveIcon -> {
                // Both editorial label types share this one remote switch. Each type appears only
                // under its own value of showEditorialLabelLiveIcon, so at most one of them yields
                // a value for a given teaser. The live-icon type is shown even with a null or
                // empty label.
                if (remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.EDITORIAL_LABEL_DISABLED)) {
                    return null
                }
                if (teaserFacade.showEditorialLabelLiveIcon) {
                    return TeaserContent.Value(value.type, teaserFacade.editorialLabel.orEmpty(), style)
                }
                return null
            }
            TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon -> {
                if (remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.EDITORIAL_LABEL_DISABLED)) {
                    return null
                }
                if (teaserFacade.showEditorialLabelLiveIcon.not()) {
                    // This type needs a non-empty label. nullIfEmpty turns an empty label into
                    // null, so nothing is emitted for it.
                    return teaserFacade.editorialLabel.nullIfEmpty()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.TaxonomyLabel -> {
                // The hide flag comes from the page's section parameters, with the B2B key used
                // for sponsored content. Only the exact strings "true" and "false" parse. "TRUE",
                // "yes", a missing key or a null pageConfig all count as not hidden.
                val taxonomyLabelHidden: Boolean = pageConfig?.let { pageConfig ->
                    val sectionParameterKey = SectionParameterKey.TeaserLabelHide.takeIf { teaserFacade.isSponsored.not() }
                        ?: SectionParameterKey.TeaserLabelB2BHide
                    pageConfig.sectionParameterValue(sectionParameterKey)?.toBooleanStrictOrNull()
                } ?: false

                if (taxonomyLabelHidden.not()) {
                    val label: String? = teaserFacade.label
                    if (label.isNullOrEmpty().not()) {
                        return TeaserContent.Value(value.type, label!!, style)
                    }
                }
                return null
            }
            TeaserContent.Value.Type.TaxonomySubLabel -> {
                // Same rule as TaxonomyLabel, using the sub-label keys and the facade's subLabel.
                val taxonomySubLabelHidden: Boolean = pageConfig?.let { pageConfig ->
                    val sectionParameterKey = SectionParameterKey.TeaserSubLabelHide.takeIf { teaserFacade.isSponsored.not() }
                        ?: SectionParameterKey.TeaserSubLabelB2BHide
                    pageConfig.sectionParameterValue(sectionParameterKey)?.toBooleanStrictOrNull()
                } ?: false

                if (taxonomySubLabelHidden.not()) {
                    val subLabel: String? = teaserFacade.subLabel
                    if (subLabel.isNullOrEmpty().not()) {
                        return TeaserContent.Value(value.type, subLabel!!, style)
                    }
                }
                return null
            }
            TeaserContent.Value.Type.RelatedLabel -> {
                // The read-more text comes from the page's section parameters rather than the
                // facade, so it is the same for every teaser on the page. A null pageConfig or an
                // empty parameter drops the value.
                val relatedReadMore: String? = pageConfig?.let { pageConfig ->
                    pageConfig.sectionParameterValue(SectionParameterKey.RelatedReadMore)
                }
                if (relatedReadMore.isNullOrEmpty().not()) {
                    return TeaserContent.Value(value.type, relatedReadMore!!, style)
                }
                return null
            }
            TeaserContent.Value.Type.Intro -> {
                // showIntro is nullable, and only an explicit true shows the intro.
                if (itemConfig.showIntro != true) {
                    return null
                }
                // For a quote, the localised QUOTED_LABEL string is the template, and every
                // "{value}" in it is replaced by the intro. Otherwise the template is just
                // "{value}", so the intro is used unchanged. If the localised string has no
                // placeholder, the intro text does not appear.
                val template = value.configuration?.let { it as? TeaserConfigModel.ContentValueConfiguration.Intro }?.let { intro ->
                    when {
                        intro.isQuote -> localisationService.getLocalisedString("QUOTED_LABEL")
                        else          -> "{value}"
                    }
                } ?: "{value}"
                return teaserFacade.teaserIntro?.let { TeaserContent.Value(value.type, template.replace(oldValue = "{value}", newValue = it), style) }
            }
            TeaserContent.Value.Type.Location -> {
                return teaserFacade.location?.let { TeaserContent.Value(value.type, it, style) }
            }
            TeaserContent.Value.Type.PlayButtonDuration -> {
                // PlayButtonDuration needs PodcastData. When the item shows a date, the value
                // still appears if the brand allows the date and the play button together. An
                // empty duration gives null.
                if (teaserFacade.contentSpecificData is PodcastData) {
                    if (itemConfig.showDate.not() || getBrandInfoUseCase.execute().allowDateAndPlayButtonOnTeaser) {
                        return teaserFacade.defaultFields?.getDuration()?.nullIfEmpty()?.let { TeaserContent.Value(value.type, it, style) }
                    }
                }
                return null
            }
            // Each icon value uses the type's icon identifier as its text, and a type without an
            // identifier yields null even when its flag is set. Each icon is gated by one facade
            // flag: commenting, premium, advertorial, sponsored or external navigation.
            TeaserContent.Value.Type.CommentingIcon -> {
                if (teaserFacade.supportsCommenting) {
                    return value.type.iconIdentifier()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.PlusIcon, TeaserContent.Value.Type.LongPlusIcon -> {
                if (teaserFacade.isPremium) {
                    return value.type.iconIdentifier()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.AdvertorialIcon -> {
                if (teaserFacade.isAdvertorial) {
                    return value.type.iconIdentifier()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.SponsoredIcon -> {
                if (teaserFacade.isSponsored) {
                    return value.type.iconIdentifier()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.ExternalIcon -> {
                if (teaserFacade.navigationType == NavigationType.External) {
                    return value.type.iconIdentifier()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.Duration -> {
                // Requires showDate off and a content type other than ContentType.Podcast. An
                // empty duration gives null.
                if (itemConfig.showDate.not() && teaserFacade.type != ContentType.Podcast) {
                    return teaserFacade.defaultFields?.getDuration()?.nullIfEmpty()?.let { TeaserContent.Value(value.type, it, style) }
                }
                return null
            }
            TeaserContent.Value.Type.Timestamp -> {
                val brandInfo: BrandInfo = getBrandInfoUseCase.execute()

                // Hidden unless the item shows dates. A null or empty published string also gives
                // null.
                if (itemConfig.showDate.not()) {
                    return null
                }

                val timestampConfig = value.configuration as? TeaserConfigModel.ContentValueConfiguration.Timestamp

                return teaserFacade.published.nullIfEmpty()?.let { published ->
                    val pageType = pageConfig?.pageType
                    val formattedDate: String = dateFormatterService.format(
                        date = published,
                        format = when {
                            // For a date that is today, the format is the value's dateTodayFormat,
                            // falling back to the brand's. Otherwise it is the value's format;
                            // failing that, the brand's home format on the Home page (falling back
                            // to its default format), and the brand default elsewhere. For
                            // example, yesterday on Home with no value format and no home format
                            // gives dateDefaultFormat.
                            isTodayUseCase.execute(published) -> timestampConfig?.dateTodayFormat ?: brandInfo.dateTodayFormat
                            else                              -> timestampConfig?.format
                                ?: if (pageType == PageType.Home) brandInfo.dateHomeDefaultFormat
                                    ?: brandInfo.dateDefaultFormat else brandInfo.dateDefaultFormat
                        },
                        locale = brandInfo.locale
                    )
                    TeaserContent.Value(value.type, formattedDate, style)
                }
            }
            else -> {
                // Types without a branch, Space among them, never resolve from configuration.
                return null
            }
        }
    }

    // Drops spaces that follow editorial labels or empty values, and the trailing space.
    private fun List<TeaserContent.Value>?.filterSpacesFromTeaserValues(): List<TeaserContent.Value>? {
        // A null list passes through as null, so this can be chained after a nullable map.
        this ?: return null

        val result = mutableListOf<TeaserContent.Value>()
        this.forEachIndexed { index, teaserContentStyledValue ->
            if (teaserContentStyledValue.type != TeaserContent.Value.Type.Space) {
                result.add(teaserContentStyledValue)
            } else {
                // For example, [EditorialLabelWithoutLiveIcon X, space, Headline Y, space] becomes
                // [X, Y]. The first space follows an editorial label, and the second is the last
                // element.
                val previousValue: TeaserContent.Value? = this.getOrNull(index - 1)
                if (previousValue?.type == TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon) {
                    return@forEachIndexed
                }
                if (previousValue?.type == TeaserContent.Value.Type.EditorialLabelWithLiveIcon) {
                    return@forEachIndexed
                }
                // In the lists built by this class, every value is followed by a space, so this
                // step always removes the final one.
                if (index == this.lastIndex) {
                    return@forEachIndexed
                }
                // A space after a value whose text is empty is dropped, so the empty value adds no
                // extra gap.
                if (previousValue?.value?.isEmpty() == true) {
                    return@forEachIndexed
                }
                result.add(teaserContentStyledValue)
            }
        }
        return result
    }

    private fun defaultContent(type: TeaserConfigModel.Content.Type): TeaserContent? {
        return null
    }

}
