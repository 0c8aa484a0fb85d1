/*
 * Routes section page template sources to four abstract providers that subclasses implement.
 * getItemWrapper only chooses which provider to call and returns its list unchanged.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource

abstract class SectionPageAdapter : PageAdapter {
    abstract fun getSectionItemsWrapper(): List<Templatable>
    /**
     * The only provider typed as TemplatableGroup; getItemWrapper widens its result to
     * List<Templatable>.
     */
    abstract fun getRecirculationListGroups(): List<Templatable.TemplatableGroup>
    abstract fun getHtmlGroupsWrapper(): List<Templatable>
    abstract fun getOpeningRecirculationGroups(): List<Templatable>

    /**
     * Matches the source against four SectionPageTemplateComponentSource values. Any other source,
     * such as one meant for another page kind, throws IllegalArgumentException with the source in
     * the message, so a new source value needs a branch here.
     */
    override fun getItemWrapper(componentSource: TemplateItemComponentSource): List<Templatable> {
        return when (componentSource) {
            SectionPageTemplateComponentSource.Teasers -> {
                getSectionItemsWrapper()
            }
            SectionPageTemplateComponentSource.HTML -> {
                getHtmlGroupsWrapper()
            }
            SectionPageTemplateComponentSource.RecirculationListGroups -> {
                getRecirculationListGroups()
            }
            SectionPageTemplateComponentSource.OpeningRecirculationItems -> {
                getOpeningRecirculationGroups()
            }
            else -> throw IllegalArgumentException("Unsupported component source type: $componentSource")
        }
    }
}
