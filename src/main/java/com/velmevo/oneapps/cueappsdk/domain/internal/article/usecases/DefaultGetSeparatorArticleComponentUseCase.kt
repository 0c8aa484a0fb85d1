/*
 * Builds a spacer component of a given height for an article page. It uses the Spacer article
 * style for the template's style variant, the template theme, and an overlay style based on the
 * pop-over paywall flag. It always returns a component and has no null or empty case.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetSeparatorArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetSeparatorArticleComponentUseCase {

    override fun execute(
        height: Double,
        config: ComponentsConfig,
        idPrefix: String,
    ): ArticleComponent {
        // The id embeds the height as a Double, so a height of 12.0 with prefix "a" gives
        // "a_spacer_12.0". Two separators of the same height under one prefix therefore share an
        // id.
        return ArticleComponent(
            id = "${idPrefix}_spacer_$height",
            type = GridItemType.Spacer,
            data = GridData.Spacer(height, null),
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.Spacer,
                variant = config.templateConfiguration?.styleVariant,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme,
        )
    }
}
