/*
 * Chooses the tag page template by page position: the first page gets its own template, and every
 * later page gets the consecutive-page template, both read from the data source on each call.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.TagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import org.koin.core.annotation.Single

@Single
class DefaultTagPageTemplateStructureRepository(
    private val tagPateTemplateMapDataSource: TagPageTemplateDataSource,
) : TagPageTemplateStructureRepository {

    override fun get(isFirstPage: Boolean): TagPageTemplateStructure =
        if (isFirstPage) {
            tagPateTemplateMapDataSource.getFirstPageTemplate()
        } else {
            tagPateTemplateMapDataSource.getConsecutivePageTemplate()
        }
}
