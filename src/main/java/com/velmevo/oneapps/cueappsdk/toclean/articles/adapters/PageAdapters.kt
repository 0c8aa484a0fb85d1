package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable

/** A page's content by template source, for laying the page out from its template. */
interface PageAdapter {
    fun getItemWrapper(componentSource: TemplateItemComponentSource): List<Templatable>
}

/**
 * The content of a section page: its teasers, HTML blocks, opening recirculation items and
 * recirculation list groups.
 */
class SectionPageFacade(
    private val sectionItems: List<Templatable>,
    private val htmlGroups: List<Templatable>,
    private val openingRecirculationGroups: List<Templatable>,
    private val recirculationListGroups: List<Templatable.TemplatableGroup>,
) : SectionPageAdapter() {
    override fun getSectionItemsWrapper(): List<Templatable> = sectionItems
    override fun getRecirculationListGroups(): List<Templatable.TemplatableGroup> = recirculationListGroups
    override fun getHtmlGroupsWrapper(): List<Templatable> = htmlGroups
    override fun getOpeningRecirculationGroups(): List<Templatable> = openingRecirculationGroups
}

/** Navigation data of a search page: the query, null for an empty search. */
data class SearchData(val query: String?) : ContentSpecificData

/** Navigation data of a page shown in a web view; [isInternal] for the brand's own site. */
data class WebDetailData(val url: String, val injectConsent: Boolean) : ContentSpecificData

/** An article's dates as CUE sends them (ISO 8601); empty when unknown. */
data class ArticleTimeStamp(
    val published: String,
    val updated: String,
    val lastModified: String,
)
