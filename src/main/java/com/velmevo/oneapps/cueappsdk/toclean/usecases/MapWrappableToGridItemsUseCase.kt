/*
 * Contract that expands a DeferredWrappable into a list of GridItems, taking the same layout
 * inputs as single-teaser mapping. A shorter overload covers the common full-width case. The
 * result list is nullable, so null and an empty list can both reach callers and must each be
 * handled.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappableGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation


interface MapWrappableToGridItemsUseCase {
    /**
     * The defaults mirror single-teaser mapping: spanSize 12, not full width, not inline, COMPACT
     * layout. groupOptions has no default here and must be passed, even when it is null. idPrefix
     * comes last without a default, so named arguments are needed to skip the defaults before it.
     * The short overload calls this one with type Teaser, a null variant, null group options and
     * COMPACT_12 quality. It relies on the defaults for the rest, so those calls end up with
     * spanSize 12, not full width, not inline, and COMPACT layout.
     */
    fun execute( deferredWrappable: DeferredWrappable, type: GridItemType, teaserVariant: TeaserVariant?, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, groupOptions: GroupOptions?, spanSize: Int = 12, canFillFullScreenWidth: Boolean = false, isInline: Boolean = false, imageQuality: ImageRepresentation.Quality, layoutType: ScreenLayoutType = ScreenLayoutType.COMPACT, idPrefix: String ): List<GridItem>?

    /** A full-width teaser with no group options; a grid item stays as it is. */
    fun execute(wrappable: DeferredWrappable, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, idPrefix: String): List<GridItem>? =
        execute(deferredWrappable = wrappable, type = GridItemType.Teaser, teaserVariant = null, pageConfig = pageConfig, teaserConfig = teaserConfig, groupOptions = null, imageQuality = ImageRepresentation.Quality.COMPACT_12, idPrefix = idPrefix)
}
