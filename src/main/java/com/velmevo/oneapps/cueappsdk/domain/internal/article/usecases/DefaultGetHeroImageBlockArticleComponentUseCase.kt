/*
 * Builds the hero image block component for an article from an ArticleAdapter. The taxonomy is
 * derived first and allowed to be missing. It is then passed, together with the article, the
 * config's image credit prefix and the screen density, into HeroImageBlock.from. Style and overlay
 * come from the style factory and overlay use case, and the theme comes from the template
 * configuration.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetHeroImageBlockArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    @Provided private val screenInformationService: ScreenInformationService
) : GetHeroImageBlockArticleComponentUseCase {

    override fun execute(
        article: ArticleAdapter,
        config: ComponentsConfig
    ): ArticleComponent {
        // Any exception while reading the taxonomy is caught and becomes null. An article without
        // a usable taxonomy therefore still gets a hero image block instead of failing the whole
        // build.
        val taxonomy = try {
            ArticleData.Taxonomy.fromArticle(article)
        } catch (_: Exception) {
            null
        }
        return ArticleComponent(
            id = "article_hero_image",
            type = ArticleComponentType.HeroImageBlock,
            data = ArticleData.HeroImageBlock.from(
                article = article,
                taxonomy = taxonomy,
                imageCreditPrefix = config.imageCreditPrefix,
                density = screenInformationService.getDensity()
            ),
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.HeroImageBlock,
                variant = config.templateConfiguration?.styleVariant,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme
        )
    }
}
