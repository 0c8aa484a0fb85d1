/*
 * Converts a teaser facade into a grid item, either a styled teaser or an HTML block, and returns
 * null on any failure instead of throwing. The content type can override the requested item type.
 * The variant may be swapped for podcasts or for desked images, and that swap also changes which
 * image source the config carries. The page-type-adjusted config then drives the data building and
 * a fixed chain of style post-processing. Unsupported combinations are thrown as
 * NoSuchElementException inside the try, which turns them into a logged warning and a null result.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.adjustPadding
import com.velmevo.oneapps.cueappsdk.styling.removeBackgroundColor
import com.velmevo.oneapps.cueappsdk.styling.removeSeparator
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.adjustStyleForPageType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

import java.util.UUID

import org.koin.core.annotation.Factory

/**
 * The injected helpers are used for different parts of the item: teaser data building, HTML block
 * extraction, overlay styling and event-context ids.
 */
@Factory
public class DefaultMapTeaserToGridItemUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val extractiFrameSourceUseCase: ExtractiFrameSourceUseCase,
    private val extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    private val getHtmlBlockHtmlUseCase: GetHtmlBlockHtmlUseCase,
    private val getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : MapTeaserToGridItemUseCase {
    /**
     * `layoutType` only matters for choosing a desked image, and `isInline` only matters for HTML
     * items.
     */
    override fun execute(
        teaser: TeaserFacade,
        type: GridItemType,
        teaserVariant: TeaserVariant?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        groupOptions: GroupOptions?,
        spanSize: Int,
        canFillFullScreenWidth: Boolean,
        isInline: Boolean,
        imageQuality: ImageRepresentation.Quality,
        idPrefix: String,
        layoutType: ScreenLayoutType,
    ): GridItem? {
        // Everything, including the deliberate NoSuchElementException throws below, is caught
        // here. Callers therefore only ever see a GridItem or null.
        return try {
            val navigation = teaser.navigationType
            var gridTeaserImageSource = teaserConfig.imageSource

            var gridItemType = type

            // HTML content wins over the requested type, so a teaser asked for as Teaser still
            // becomes an Html item and skips variant-based building.
            if (teaser.type == ContentType.Html) {
                gridItemType = GridItemType.Html
            }

            var variant = teaserVariant
            if (teaserVariant != null) {
                // A podcast asked for as DefaultHorizontal gets its own horizontal podcast
                // variant. Every other variant for podcasts is kept as given.
                if (teaser.type == ContentType.Podcast && teaserVariant == TeaserVariant.DefaultHorizontal) {
                    variant = TeaserVariant.PodcastHorizontal
                } else {
                    // For a TextOnImageLarge or TextOnImageSmall request, a desked image for the
                    // current layout turns the teaser into a plain ImageTeaser. For example,
                    // COMPACT with a desked mobile image gives ImageTeaser plus DESKED_MOBILE. Any
                    // non-COMPACT layout with a desked desktop image gives ImageTeaser plus
                    // DESKED_DESKTOP. Without a matching image, the variant is kept.
                    when {
                        layoutType == ScreenLayoutType.COMPACT &&
                            teaser.hasDeskedMobileImage &&
                            (teaserVariant == TeaserVariant.TextOnImageLarge || teaserVariant == TeaserVariant.TextOnImageSmall) -> {
                            variant = TeaserVariant.ImageTeaser
                            gridTeaserImageSource = ImageSource.DESKED_MOBILE
                        }
                        layoutType != ScreenLayoutType.COMPACT &&
                            teaser.hasDeskedDesktopImage &&
                            (teaserVariant == TeaserVariant.TextOnImageLarge || teaserVariant == TeaserVariant.TextOnImageSmall) -> {
                            variant = TeaserVariant.ImageTeaser
                            gridTeaserImageSource = ImageSource.DESKED_DESKTOP
                        }
                    }
                }
            } else {
                // A null variant stays null, which later makes the Teaser branch throw.
                variant = null
            }

            // The image source is copied in after the page-type adjustment, so the desked choice
            // above overrides whatever the adjusted config carries.
            val config = adjustStyleForPageType(
                config = teaserConfig,
                teaserType = teaser.type,
                pageType = pageConfig.pageType,
                brandInfo = getBrandInfoUseCase.execute()
            ).copy(imageSource = gridTeaserImageSource)

            // The `when` yields a data and style pair. A null from the teaser builder, or any type
            // other than Teaser or Html, ends in NoSuchElementException and so in a null result.
            val (gridItemData, gridStyleObject) = when (gridItemType) {
                GridItemType.Teaser -> {
                    // The image ratio is read from the unadjusted teaserConfig, falling back to
                    // the brand default when that is null.
                    buildDefaultTeaserDataUseCase.execute(
                        teaserVariant = variant ?: throw NoSuchElementException("Type or variant not supported: $type - $teaserVariant"),
                        teaserFacade = teaser,
                        teaserConfig = config,
                        pageConfig = pageConfig,
                        styleFactory = getStyleFactoryUseCase.execute(),
                        imageConfiguration = ImageConfiguration(
                            quality = imageQuality,
                            ratio = teaserConfig.imageRatio ?: getBrandInfoUseCase.execute().defaultImageRatio
                        ),
                    )?.let { response ->
                        Pair(response.data, response.style)
                    }
                }
                // Inline and standalone HTML blocks use different grid style types. The variant
                // comes from the adjusted config.
                GridItemType.Html -> {
                    val styleType = if (isInline) {
                        StyleType.Grid.HtmlInline
                    } else {
                        StyleType.Grid.Html
                    }

                    val htmlStyle = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(
                        type = styleType,
                        variant = config.styleTypeVariant,
                    )

                    Pair(
                        GridData.HtmlTeaser.fromTeaser(
                            teaser,
                            extractiFrameSourceUseCase,
                            getHtmlBlockHtmlUseCase,
                            getHtmlBlockUrlUseCase,
                        ),
                        htmlStyle
                    )
                }
                else -> throw NoSuchElementException("Type or variant not supported: $type - $teaserVariant")
            } ?: throw NoSuchElementException("Type or variant not supported: $type - $teaserVariant")

            // Style post-processing runs in a fixed order: bottom padding, then separator removal,
            // then background removal, then extra background colours. Each step only runs when its
            // config flag is set and the style is non-null.
            val bottomPadding = config.paddingAdjustmentBottom
            val styleWithModifiedPadding = if (bottomPadding != null) {
                gridStyleObject?.adjustPadding(
                    bottomPadding, listOf(PaddingType.Bottom)
                )
            } else {
                gridStyleObject
            }

            val styleWithRemovedSeparator = if (config.removeSeparator) {
                styleWithModifiedPadding?.removeSeparator()
            } else {
                styleWithModifiedPadding
            }

            val styleWithRemovedBackground = if (config.removeBackgroundColor) {
                styleWithRemovedSeparator?.removeBackgroundColor()
            } else {
                styleWithRemovedSeparator
            }

            // Extra background colours are applied whenever a style exists, with no flag check.
            val finalStyleObject = styleWithRemovedBackground?.setExtraBackgroundColors(config)

            // The id is formed as in the make-teaser use case, so an empty teaser id yields a
            // random UUID suffix. The overlay style depends on whether the page has a pop-over
            // paywall, and event contexts are built from the group options and the adjusted
            // config.
            GridItem(
                "${idPrefix}_teaser_${teaser.id.nullIfEmpty() ?: UUID.randomUUID()}",
                teaser.id,
                emptyList(),
                gridItemType,
                gridItemData,
                navigation,
                finalStyleObject,
                spanSize,
                getOverlayStyleUseCase.execute(pageConfig.hasPopOverPaywall),
                teaser.eventContexts(groupOptions, config, extractIdFromUrlUseCase).toMutableList(),
                canFillFullScreenWidth = canFillFullScreenWidth
            )
        } catch (exception: Exception) {
            // The exception message, or "Unknown error" when there is none, is logged with the
            // class name. The caller receives null and skips the item.
            logWarn(
                "MapTeaserToGridItem type or variant not supported",
                mapOf(
                    "error" to (exception.message ?: "Unknown error"),
                    "class" to "MapTeaserToGridItemUseCase"
                )
            )

            null
        }
    }
}
