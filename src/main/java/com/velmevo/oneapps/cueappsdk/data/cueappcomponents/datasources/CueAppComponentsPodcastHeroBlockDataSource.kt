/*
 * Supplies one fixed podcast hero block article component with sample content, styled through the
 * style factory's article style for the PodcastHeroBlock type.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import org.koin.core.annotation.Single

@Single
class CueAppComponentsPodcastHeroBlockDataSource(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) {
    /**
     * Always returns a single-element list with the fixed id "1", and the style factory is fetched
     * again on each call.
     */
    fun getItems(): List<ArticleComponent> {
        return listOf(
            ArticleComponent(
                id = "1",
                type = ArticleComponentType.PodcastHeroBlock,
                data = podcastHeroBlock(),
                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.PodcastHeroBlock),
            )
        )
    }

    /**
     * The ratio value is read from the Width ratio itself, so the two image fields cannot
     * disagree. audioUrl is null, so no audio source is set for this block.
     */
    private fun podcastHeroBlock(): ArticleData.PodcastHeroBlock {
        return ArticleData.PodcastHeroBlock(
            title = "Op campagne | Het politieke centrum wint, maar Ninove laat niemand onverschillig",
            image = ImageRepresentation(
                url = "https://picsum.photos/id/4/600/400",
                ratio = ImageRepresentation.Ratio.Width,
                ratioValue = ImageRepresentation.Ratio.Width.value
            ),
            timeLabel = "23 min",
            audioUrl = null
        )
    }
}
