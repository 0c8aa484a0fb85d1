/*
 * Declares the contract for laying out a tag page from its template: execute returns a plain list
 * of components, with isFirstPage telling first and later pages apart, alongside the page adapter,
 * page configuration and an idPrefix.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.TagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TagPageAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData


interface BuildTagPageTemplateUseCase {
    fun execute( pageAdapter: TagPageAdapter, pageConfig: GridItemData.PageConfig, isFirstPage: Boolean, idPrefix: String, ): List<ComponentItem>
}
