/*
 * Builds the optional republished-notice component of an article page from the detail page's
 * republished field. It returns null when that field is absent or when
 * ArticleData.Republished.fromRepublishedSource yields null. Otherwise it returns one component
 * whose id is the prefix plus "_republished". That component uses the Republished article style
 * for the template's style variant, an overlay style chosen by the pop-over paywall flag, and the
 * template theme.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory

@Factory
class DefaultGetRepublishedArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetRepublishedArticleComponentUseCase {

    override fun execute(
        detailPage: CueDetailPage,
        config: ComponentsConfig,
        idPrefix: String,
    ): ArticleComponent? {
        // A null field ends the method before any style lookup, so pages without a republished
        // field produce no component.
        val republishedData = detailPage.context.fields.republished ?: return null
        // The config's section parameters feed the conversion, and a null result here also drops
        // the component.
        val articleData = ArticleData.Republished.fromRepublishedSource(republishedData, config.sectionParameters) ?: return null
        return ArticleComponent(
            id = "${idPrefix}_republished",
            type = ArticleComponentType.Republished,
            data = articleData,
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.Republished,
                variant = config.templateConfiguration?.styleVariant,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
            theme = config.templateConfiguration?.theme,
        )
    }
}
