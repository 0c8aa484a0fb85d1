/*
 * Builds the tag section of an article: an optional headline from the config's tagsTitle, followed
 * by one Tags component holding the article's tags. The tag item style goes into
 * ArticleData.Tags.withTags, while the container style goes on the Tags component itself. The
 * result is an empty list when no tag items come out, one component when there is no title, and
 * two components, header first, when there is a title.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.adjustPadding
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import org.koin.core.annotation.Factory

@Factory
class DefaultGetTagsArticleComponentsUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) : GetTagsArticleComponentsUseCase {

    override fun execute(
        article: ArticleAdapter,
        config: ComponentsConfig,
        idPrefix: String,
    ): List<ArticleComponent> {
        val components = mutableListOf<ArticleComponent>()
        // Neither style lookup here passes a variant, so the template's style variant does not
        // change the tag container or tag item styles.
        val style = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
            type = StyleType.Article.TagContainer,
        )
        val tagStyle = getStyleFactoryUseCase.execute().articleStyle<StyleObject>(
            type = StyleType.Article.TagItem,
        )

        val tagsData = ArticleData.Tags.withTags(
            tags = article.tags,
            style = tagStyle,
        )

        if (tagsData.items.isEmpty().not()) {
            // The header gets the TagHeader style and no theme, while the Tags component below
            // does get the template theme.
            val headerComponent = config.tagsTitle?.let {
                ArticleComponent(
                    id = "${idPrefix}_tags_header",
                    type = ArticleComponentType.Headline,
                    data = ArticleData.Headline.fromHeadline(it),
                    style = getStyleFactoryUseCase.execute().articleStyle(
                        type = StyleType.Article.TagHeader,
                    ),
                    overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                )
            }
            if (headerComponent != null) components.add(headerComponent)

            // components is empty here only when no header was added. In that case the container
            // style gets 5 of top padding through adjustPadding; with a header, the style is used
            // unchanged, and a null style stays null.
            components.add(
                ArticleComponent(
                    id = "${idPrefix}_tags",
                    type = ArticleComponentType.Tags,
                    data = tagsData,
                    style = if (components.isEmpty()) style?.adjustPadding(5, listOf(PaddingType.Top)) else style,
                    overlayStyle = getOverlayStyleUseCase.execute(config.hasPopOverPaywall),
                    theme = config.templateConfiguration?.theme,
                ),
            )
        }
        return components
    }
}
