/*
 * Contract that lays out a page from its template items, drawing components from a PageAdapter
 * under page and teaser configuration. It returns the components together with the final position
 * reached in each component source.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentGroupType
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases.GetComponentItemsFromTemplatableUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PageAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData



interface ParsePageTemplateUseCase {
    /**
     * indexes is a MutableMap supplied by the caller and keyed by TemplateItemComponentSource, so
     * positions from an earlier call are the starting point of this one. The result exposes the
     * indexes as a read-only Map, which must be copied into a mutable map before being passed to a
     * later call. This signature does not constrain isFirstPage or idPrefix.
     */
    fun execute( templateItems: List<TemplateItem>, pageAdapter: PageAdapter, indexes: MutableMap<TemplateItemComponentSource, Int>, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, isFirstPage: Boolean, idPrefix: String ): ParsedPageTemplate
}
