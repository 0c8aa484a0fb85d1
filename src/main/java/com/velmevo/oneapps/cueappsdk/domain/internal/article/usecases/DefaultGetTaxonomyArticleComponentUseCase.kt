/*
 * Builds the taxonomy label component of an article from an ArticleAdapter and an optional
 * Taxonomy component configuration. The Taxonomy article style is fetched for the template's style
 * variant and cast to ArticleLabelStyle. That style is then passed both to
 * ArticleData.MixedText.fromArticle and to the component itself. A null from fromArticle makes the
 * whole method return null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import org.koin.core.annotation.Factory

@Factory
class DefaultGetTaxonomyArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetTaxonomyArticleComponentUseCase {

    override fun execute(
        article: ArticleAdapter,
        config: ComponentsConfig,
        componentConfig: ArticleTemplateStructure.Component.Configuration.Taxonomy?,
    ): ArticleComponent? {
        // The plain as cast fails at run time if the factory's result is not an ArticleLabelStyle.
        val style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
            type = StyleType.Article.Taxonomy,
            variant = config.templateConfiguration?.styleVariant,
        ) as ArticleLabelStyle

        // The id is fixed and takes no prefix, so two taxonomy components on one page would share
        // it. When componentConfig is null, both icon locations default to None, the label and
        // sub-label default to shown, and displayDisclaimer is passed on as null.
        return ArticleComponent(
            id = "article_component_taxonomy",
            type = ArticleComponentType.Label,
            data = ArticleData.MixedText.fromArticle(
                article = article,
                plusIconLocation = componentConfig?.plusIconLocation ?: ArticleTemplateStructure.Component.IconLocation.None,
                sponsoredIconLocation = componentConfig?.sponsoredIconLocation ?: ArticleTemplateStructure.Component.IconLocation.None,
                displayDisclaimer = componentConfig?.displayDisclaimer,
                displayLabel = componentConfig?.displayLabel ?: true,
                displaySubLabel = componentConfig?.displaySubLabel ?: true,
                style = style,
            ) ?: return null,
            style = style,
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme,
        )
    }
}
