/*
 * Builds the commenting button component for an article. Its label is the localised string for a
 * fixed key. Its style is the commenting-button article style with the template's variant, and its
 * overlay style depends on whether a pop-over paywall is present.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetCommentingButtonComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    @Provided private val localisationService: LocalisationService
) : GetCommentingButtonComponentUseCase {

    /**
     * No theme is passed here, unlike the error, author and hero image components, so the
     * constructor's default for theme applies. The id is the prefix plus "_commenting_button", so
     * a prefix of "main" gives "main_commenting_button".
     */
    override fun execute(idPrefix: String, config: ComponentsConfig): ArticleComponent =
         ArticleComponent(
            id = "${idPrefix}_commenting_button",
            type = ArticleComponentType.CommentingButton,
            data = ArticleData.CommentingButton(
                label = localisationService.getLocalisedString("COMMENTING_BUTTON_LABEL")
            ),
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.CommentingButton,
                variant = config.templateConfiguration?.styleVariant,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall)
        )
}
