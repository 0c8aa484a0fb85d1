/*
 * Builds the article's trust box component. Its data is only the TrustBox marker, its id is the
 * prefix plus _trust_box, and its style is the style factory's trust box style in the variant
 * named by the template configuration.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetTrustBoxArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) : GetTrustBoxArticleComponentUseCase {
    /**
     * A null template configuration passes a null variant to the style factory; e.g. prefix top
     * gives id top_trust_box, and no overlay style is ever set.
     */
    override fun execute(
        idPrefix: String,
        config: ComponentsConfig,
    ): ArticleComponent = ArticleComponent(
        id = "${idPrefix}_trust_box",
        type = ArticleComponentType.TrustBox,
        data = ArticleData.TrustBox,
        style = getStyleFactoryUseCase.execute().articleStyle(
            type = StyleType.Article.TrustBox,
            variant = config.templateConfiguration?.styleVariant,
        ),
        overlayStyle = null,
    )
}
