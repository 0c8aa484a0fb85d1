/*
 * Builds a spacer component whose height is derived from an integer factor. It has no style and no
 * theme, only an overlay style chosen by the pop-over paywall flag, and it always returns a
 * component.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetSpacerArticleComponentUseCase(
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetSpacerArticleComponentUseCase {

    override fun execute(
        factor: Int,
        config: ComponentsConfig,
        idPrefix: String,
    ): ArticleComponent {
        // The id holds the factor, not the height, so factor 3 with prefix "p" gives "p_spacer_3"
        // for a 12.0-high spacer, and factor 0 gives height 0.0.
        return ArticleComponent(
            id = "${idPrefix}_spacer_$factor",
            type = GridItemType.Spacer,
            // Spacer height grows in steps of 4 per factor.
            data = GridData.Spacer(factor * 4.0, null),
            style = null,
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
        )
    }
}
