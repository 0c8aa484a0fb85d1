/*
 * Builds the source-credit text component of an article from the detail page's displaySource
 * field, with a prefix taken from the section parameters. It returns null when that field is null
 * or empty. Otherwise it returns one component with the id prefix plus "_source", the Source
 * article style for the template's style variant, an overlay style from the pop-over paywall flag,
 * and the template theme.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import org.koin.core.annotation.Factory

@Factory
class DefaultGetSourceArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetSourceArticleComponentUseCase {

    override fun execute(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        idPrefix: String,
    ): ArticleComponent? {
        // The style is fetched before the emptiness check, so the style factory runs even when the
        // method then returns null.
        val style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
            type = StyleType.Article.Source,
            variant = config.templateConfiguration?.styleVariant,
        )
        val sourceData = detailPage.context.fields.displaySource
        if (sourceData.isNullOrEmpty()) return null

        // The prefix text comes from the config's section parameters under the SourcePrefix key
        // and is passed alongside the source into ArticleData.Text.fromSource.
        return ArticleComponent(
            id = "${idPrefix}_source",
            type = ArticleComponentType.Source,
            data = ArticleData.Text.fromSource(
                source = sourceData,
                prefix = config.sectionParameters.valueFor(SectionParameterKey.SourcePrefix),
            ),
            style = style,
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme,
        )
    }
}
