/*
 * Exposes the section page layout through an interface whose default implementation passes each
 * call straight to a data source.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.SectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure

/** The section page layout of the current brand group. */
interface SectionPageTemplateStructureRepository {
    fun get(): SectionPageTemplateStructure
}

class DefaultSectionPageTemplateStructureRepository(
    private val dataSource: SectionPageTemplateStructureDataSource,
) : SectionPageTemplateStructureRepository {
    /**
     * The repository does no caching or fallback, so any failure or change in the data source
     * shows up here unchanged.
     */
    override fun get(): SectionPageTemplateStructure = dataSource.getTemplate()
}
