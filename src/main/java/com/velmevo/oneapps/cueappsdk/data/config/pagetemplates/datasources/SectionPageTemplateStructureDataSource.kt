/*
 * Declares the source of the section page template. Tag pages get a first and a consecutive
 * template, but section pages get a single structure.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhaaSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhbeSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhliSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhluSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhnlSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhnrSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

interface SectionPageTemplateStructureDataSource {
    /**
     * Takes no argument, so the source itself decides which brand group's template to return.
     */
    fun getTemplate(): SectionPageTemplateStructure
}
