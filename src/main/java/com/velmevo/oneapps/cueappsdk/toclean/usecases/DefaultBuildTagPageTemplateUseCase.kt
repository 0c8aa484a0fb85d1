/*
 * Builds the component list for a tag page. It loads the template structure for the first or a
 * later page, then hands that structure's items to the page-template parser together with fresh
 * per-source position counters. Only the parser's items are returned.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.TagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TagPageAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

import org.koin.core.annotation.Factory

@Factory
class DefaultBuildTagPageTemplateUseCase(
    private val parsePageTemplateUseCase: ParsePageTemplateUseCase,
    private val templateStructureDataSource: TagPageTemplateStructureRepository,
) : BuildTagPageTemplateUseCase {
    override fun execute(
        pageAdapter: TagPageAdapter,
        pageConfig: GridItemData.PageConfig,
        isFirstPage: Boolean,
        idPrefix: String,
    ): List<ComponentItem> {
        // The structure repository is asked for the variant matching isFirstPage.
        val config = templateStructureDataSource.get(isFirstPage = isFirstPage)
        // The counters give one starting position per component source, for intro items,
        // advertisements and teasers. Because the map is created on every call, each call starts
        // all three sources at 0.
        val sources = mutableMapOf(
            TagPageTemplateComponentSource.IntroItems to 0,
            TagPageTemplateComponentSource.TagPageAdvertisements to 0,
            TagPageTemplateComponentSource.Teasers to 0,
        )
        // The parser receives a default TeaserConfig and the caller's idPrefix. Any other parts of
        // its result are discarded.
        return parsePageTemplateUseCase.execute(
            templateItems = config.firstPageItems,
            pageAdapter = pageAdapter,
            indexes = sources as MutableMap<TemplateItemComponentSource, Int>,
            pageConfig = pageConfig,
            teaserConfig = GridItemData.TeaserConfig(),
            isFirstPage = isFirstPage,
            idPrefix = idPrefix,
        ).items
    }
}
