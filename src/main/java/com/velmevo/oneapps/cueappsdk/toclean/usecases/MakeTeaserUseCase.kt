/*
 * Contract that turns a TeaserFacade into at most one GridItem, using page and teaser
 * configuration, a template name and an id prefix. A null result means no grid item for that
 * teaser.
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


interface MakeTeaserUseCase {
    /**
     * template is a plain string, so this signature checks none of its values. Every caller has to
     * cope with the null result.
     */
    fun execute( teaser: TeaserFacade, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, template: String, idPrefix: String, ): GridItem?
}
