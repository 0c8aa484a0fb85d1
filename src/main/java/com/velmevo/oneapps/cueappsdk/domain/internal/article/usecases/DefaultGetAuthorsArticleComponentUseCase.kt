/*
 * Turns an article's CUE authors into one author component, or into null when no author has a
 * name. Each author is mapped through AuthorModel.fromAuthor using the screen density, the
 * component's displayImage setting and the free-text function and image. Authors with empty names
 * are then dropped before the component is built. Style, overlay and theme come from the style
 * factory, the overlay use case and the components config.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.AuthorModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetAuthorsArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    @Provided private val screenInformationService: ScreenInformationService
) : GetAuthorsArticleComponentUseCase {

    /**
     * Returns null when queryAuthors is null or empty, and also when every mapped author has an
     * empty name. For example, three authors of which one has an empty name yield a component
     * holding the other two, in their original order.
     */
    override fun execute(
        queryAuthors: List<CueAuthor>?,
        config: ComponentsConfig,
        componentConfig: ArticleTemplateStructure.Component.Configuration.Author?,
        freeTextAuthorFunction: String?,
        freeTextAuthorImage: CuePictureModel?
    ): ArticleComponent? {
        val authors = queryAuthors
            ?.map {
                // The same freeTextAuthorFunction and freeTextAuthorImage go to every author in
                // the list, and the density is read again for each author.
                AuthorModel.fromAuthor(
                    author = it,
                    displayImage = componentConfig?.displayImage,
                    screenDensity = screenInformationService.getDensity(),
                    freeTextAuthorFunction = freeTextAuthorFunction,
                    freeTextAuthorImage = freeTextAuthorImage
                )
            }
            ?: emptyList()

        // Only authors with a non-empty name count towards emptiness. A list where every author has
        // an empty name yields null and the warning below, rather than a component.
        return if (authors.any { author -> author.name.isNotEmpty() }) {
            // The id is fixed rather than prefixed. The style is requested without a variant,
            // unlike the error, commenting button and hero image use cases, which pass the
            // template's styleVariant.
            ArticleComponent(
                id = "article_component_authors",
                type = ArticleComponentType.Author,
                data = ArticleData.Author(authors.filter { author -> author.name.isNotEmpty() }),
                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Author),
                overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                theme = config.templateConfiguration?.theme
            )
        } else {
            // Callers receive null in this case and must handle a missing author component.
            logWarn("No authors present", mapOf("location" to "ArticleComponentFactory"))
            null
        }
    }
}
