/*
 * Declares the tag page layout lookup; the layout may differ for the first page and is never null.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.TagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure

interface TagPageTemplateStructureRepository {
    fun get(isFirstPage: Boolean): TagPageTemplateStructure
}
