/*
 * Contract that maps a TeaserFacade onto a GridItem of the requested GridItemType. The result
 * depends on the teaser variant, page and teaser configuration, optional group options, grid span,
 * full-width and inline flags, image quality, id prefix and screen layout. A null result means the
 * teaser yields no grid item.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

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


interface MapTeaserToGridItemUseCase {
    /**
     * The defaults describe the plain case: spanSize 12, no group options, not full screen width,
     * not inline, COMPACT layout. teaserVariant has no default but may be null. imageQuality and
     * idPrefix have no default and must always be given. Kotlin lets overriding implementations
     * use these defaults but not redeclare them, so changing a default here changes every call
     * that leaves that argument out. Because imageQuality and idPrefix come after defaulted
     * parameters, callers that skip defaults must pass them by name.
     */
    fun execute( teaser: TeaserFacade, type: GridItemType, teaserVariant: TeaserVariant?, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, groupOptions: GroupOptions? = null, spanSize: Int = 12, canFillFullScreenWidth: Boolean = false, isInline: Boolean = false, imageQuality: ImageRepresentation.Quality, idPrefix: String, layoutType: ScreenLayoutType = ScreenLayoutType.COMPACT, ): GridItem?
}
