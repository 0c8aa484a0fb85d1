/*
 * Builds a full-width teaser grid item from a teaser facade and a template string. It fixes image
 * quality at COMPACT_6 with the brand's default ratio and resolves the variant from the template.
 * It then delegates data and style creation to BuildDefaultTeaserDataUseCase. If that builder
 * returns null, no item is produced.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

import java.util.UUID

import org.koin.core.annotation.Factory

@Factory
public class DefaultMakeTeaserUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
) : MakeTeaserUseCase {
    override fun execute(
        teaser: TeaserFacade,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        template: String,
        idPrefix: String,
    ): GridItem? {
        // Unlike the mapping use case, there is no per-teaser ratio override here. The ratio
        // always comes from brand info.
        val imageConfiguration = ImageConfiguration(
            quality = ImageRepresentation.Quality.COMPACT_6,
            ratio = getBrandInfoUseCase.execute().defaultImageRatio
        )

        // The navigation type is read before building, and it is carried onto the grid item
        // unchanged.
        val navigation = teaser.navigationType

        // An unrecognised template falls back to DefaultVertical rather than failing. The item id
        // is "<prefix>_teaser_<teaser id>", so prefix "home" and an empty id give "home_teaser_"
        // plus a random UUID, which differs on every call. The literal 12 sits in the position
        // where the mapping use case passes spanSize.
        return buildDefaultTeaserDataUseCase.execute(
            teaserVariant = TeaserVariant.fromString(template) ?: TeaserVariant.DefaultVertical,
            teaserFacade = teaser,
            teaserConfig = teaserConfig,
            pageConfig = pageConfig,
            styleFactory = getStyleFactoryUseCase.execute(),
            imageConfiguration = imageConfiguration,
        )?.let { response ->
            GridItem(
                "${idPrefix}_teaser_${teaser.id.nullIfEmpty() ?: UUID.randomUUID()}",
                teaser.id,
                emptyList(),
                GridItemType.Teaser,
                response.data,
                navigation,
                response.style,
                12,
                null,
                emptyList(),
            )
        }
    }
}
