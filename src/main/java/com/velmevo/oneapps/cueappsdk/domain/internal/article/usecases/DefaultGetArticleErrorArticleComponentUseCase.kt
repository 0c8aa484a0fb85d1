/*
 * Builds the single article component shown when an article fails to load. It wraps the given
 * CueError as the component's data and pairs it with the error article style, an overlay style and
 * a theme taken from the components config.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetArticleErrorArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase
) : GetArticleErrorArticleComponentUseCase {

    /**
     * The id is the caller's prefix plus a fixed suffix, so a prefix of "main" gives
     * "main_article_error". When templateConfiguration is null, both the style variant and the
     * theme are passed as null.
     */
    override fun execute(error: CueError, config: ComponentsConfig, idPrefix: String): ArticleComponent {
        return ArticleComponent(
            id = "${idPrefix}_article_error",
            type = ArticleComponentType.ArticleError,
            data = ArticleData.Error(error),
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.Error,
                variant = config.templateConfiguration?.styleVariant,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme
        )
    }
}
