/*
 * Lays out one page of a section page by choosing the template's first-page or next-page items,
 * seeding a counter per content source, and handing both with the page content to
 * ParsePageTemplateUseCase, whose result it returns. The counters are created fresh on every call,
 * so no position carries over between pages except the recirculation start index the caller
 * passes.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.SectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.SectionPageFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

/**
 * Lays out a section page from the brand's section template: the first page with its header and
 * opening blocks, later pages with the shared next-page layout. Recirculation lists continue
 * from [rateLimitedRecirculationStartIndex].
 */
interface BuildSectionPageTemplateUseCase {
    fun execute(
        pageContent: SectionPageFacade,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        includeHeader: Boolean,
        idPrefix: String,
        rateLimitedRecirculationStartIndex: Int = 0,
    ): ParsedPageTemplate
}

class DefaultBuildSectionPageTemplateUseCase(
    private val sectionPageTemplateStructureRepository: SectionPageTemplateStructureRepository,
    private val parsePageTemplateUseCase: ParsePageTemplateUseCase,
) : BuildSectionPageTemplateUseCase {
    /**
     * The override cannot restate the default; it inherits 0 from the interface, even when called
     * through DefaultBuildSectionPageTemplateUseCase.
     */
    override fun execute(
        pageContent: SectionPageFacade,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        includeHeader: Boolean,
        idPrefix: String,
        rateLimitedRecirculationStartIndex: Int,
    ): ParsedPageTemplate {
        // The template is read from the repository on each call, not kept in a field.
        val template = sectionPageTemplateStructureRepository.get()
        // Teasers, HTML and opening recirculation items start at index 0 on every page, while
        // recirculation list groups start at the given index; with 3, the first group used is the
        // one at index 3. The map is mutable and handed to the parser as it is.
        val indexes: MutableMap<TemplateItemComponentSource, Int> = mutableMapOf(
            SectionPageTemplateComponentSource.Teasers to 0,
            SectionPageTemplateComponentSource.HTML to 0,
            SectionPageTemplateComponentSource.OpeningRecirculationItems to 0,
            SectionPageTemplateComponentSource.RecirculationListGroups to rateLimitedRecirculationStartIndex,
        )
        // includeHeader drives both the choice of item list and isFirstPage, so a first page is
        // always parsed with firstPageItems.
        return parsePageTemplateUseCase.execute(
            templateItems = if (includeHeader) template.firstPageItems else template.nextPageItems,
            pageAdapter = pageContent,
            indexes = indexes,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            isFirstPage = includeHeader,
            idPrefix = idPrefix,
        )
    }
}
