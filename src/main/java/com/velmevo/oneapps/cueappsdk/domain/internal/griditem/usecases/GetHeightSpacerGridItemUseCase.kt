/*
 * Builds a fixed-height spacer GridItem (height 16.0, span 12) with no navigation. It is styled
 * from the Spacer grid style using the teaser config's variant and extra background colours, and
 * carries the page's paywall overlay style. Each call appends a random UUID to the id, so repeated
 * spacers built with the same prefix get distinct ids.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import java.util.UUID

import org.koin.core.annotation.Factory

@Factory
class GetHeightSpacerGridItemUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) {
    /**
     * The style lookup can return null, in which case setExtraBackgroundColors is skipped and the
     * spacer's style is null. The optional theme is passed through unchanged and defaults to null.
     */
    internal fun execute(
        config: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        theme: String? = null,
        canFillFullScreenWidth: Boolean = false,
        isTablet: Boolean = false,
        forTallerSpacing: Boolean = false,
        wrapInRootRow: Boolean = false,
        hasBottomSpace: Boolean = false,
        needsOptionalMargins: Boolean = false,
        addSpacer: Boolean = false,
        addTopPadding: Boolean = false,
        forceUniqueIdentifier: Boolean = false,
        isWideLayout: Boolean = false,
        isLastItem: Boolean = false,
        animateOnScroll: Boolean = true,
    ) = GridItem(
        id = "${idPrefix}_height_spacer_${UUID.randomUUID()}",
        type = GridItemType.Spacer,
        data = GridData.Spacer(
            height = 16.0,
        ),
        navigationType = NavigationType.None,
        style = getStyleFactoryUseCase.execute().gridStyle<StyleObject>(StyleType.Grid.Spacer, teaserConfig.styleTypeVariant)
            ?.setExtraBackgroundColors(teaserConfig),
        spanSize = 12,
        overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = config.hasPopOverPaywall),
        components = emptyList(),
        theme = theme,
    )
}
